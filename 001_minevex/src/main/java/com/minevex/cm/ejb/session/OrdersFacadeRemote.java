/*
 * Remote EJB counterpart with the same two lookups, for clients in another JVM; arguments and
 * results pass by value.
 */
package com.minevex.cm.ejb.session;

import com.minevex.cm.ejb.entities.Orders;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface OrdersFacadeRemote {
    List<Orders> getOrders();
    Orders findOrdersByOrdernumber(short ordernumber);
}
