/*
 * Local EJB business interface for in-process callers: fetch every order, or look one up by its
 * short order number.
 */
package com.minevex.cm.ejb.session;

import com.minevex.cm.ejb.entities.Orders;

import java.util.List;

import javax.ejb.Local;

@Local
public interface OrdersFacade {
    List<Orders> getOrders();
    Orders findOrdersByOrdernumber(short ordernumber);
}
