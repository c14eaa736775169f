package com.minevex.cm.ejb.session;

import com.minevex.cm.ejb.controller.OrdersManager;
import com.minevex.cm.ejb.entities.Orders;

import java.util.List;

import javax.ejb.Stateless;

/**
 * The orders session bean behind both views; each call is handed to OrdersManager.
 */
@Stateless
public class OrdersFacadeBean implements OrdersFacade, OrdersFacadeRemote {
    private OrdersManager ordersManager = new OrdersManager();

    public List<Orders> getOrders() {
        return ordersManager.getOrders();
    }

    public Orders findOrdersByOrdernumber(short ordernumber) {
        return ordersManager.findOrdersByOrdernumber(ordernumber);
    }
}
