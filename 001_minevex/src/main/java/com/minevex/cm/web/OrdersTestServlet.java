/*
 * Serves a test page that looks up one order by the numeric "orderid" request parameter. It checks
 * a DistributedMap cache found through JNDI first, and only on a miss asks the OrdersFacade EJB,
 * then caches what it finds. It prints the order's header fields and detail lines as HTML, then
 * lists every key in the cache. POST requests are handled exactly like GET.
 */
package com.minevex.cm.web;

import com.ibm.websphere.cache.DistributedMap;
import com.minevex.cm.ejb.entities.Orderdetails;
import com.minevex.cm.ejb.entities.Orders;
import com.minevex.cm.ejb.session.OrdersFacade;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class OrdersTestServlet extends HttpServlet {
    /**
     * Injected by the container after construction, so it is only used inside request handling,
     * never in the constructor.
     */
    @EJB
    private OrdersFacade ordersFacade;
	
	static final long serialVersionUID = 1L;
    /**
     * Set once in the constructor and then shared by every request this servlet instance handles.
     */
    private DistributedMap dMap;
    
	
	public OrdersTestServlet() {
		super();
        try {
            System.out.println("in constructor - getting dMap handle");
            InitialContext ic = new InitialContext();
            dMap = (DistributedMap)ic.lookup("services/cache/orders");
            System.out.println("Cachesetup constructor... Finished");
        }
        catch (Exception e) {
            System.out.println("Cachesetup.constructor - Exception");
            e.printStackTrace();
            // Rethrowing means the servlet cannot be created without the cache, so doGet can
            // assume dMap is non-null.
            throw new IllegalStateException("services/cache/orders lookup failed", e);
        }
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            System.out.println("This is to check if I'm called...");
                PrintWriter writer = response.getWriter();
                response.setContentType("text/html");
                writer.println("OrderTestServlet using OrderFacade(Local) <br><br>");                
                Short orderid;
                try {
                    // A missing parameter or a value outside -32768..32767 (for example "40000")
                    // throws NumberFormatException and produces a 400 response.
                    orderid=Short.parseShort(request.getParameter("orderid"));
                } catch (NumberFormatException e) {
                    response.sendError(HttpServletResponse.SC_BAD_REQUEST, "orderid must be an order number");
                    return;
                }

                writer.println("Checking dmap cache for order object " + orderid + "...<br>");
                // The key is the boxed Short, so the put below must use the same type for later
                // lookups to hit.
                Orders myOrder = (Orders)dMap.get(orderid);
                if (myOrder == null){ // data not in dmap cache
                    writer.println("Not in dmap cache, retriving order data from DB...<br>");
                    myOrder = ordersFacade.findOrdersByOrdernumber(orderid);
                    if (myOrder == null) {
                        // Nothing is cached for an unknown order, so repeating the request queries
                        // the facade again.
                        response.sendError(HttpServletResponse.SC_NOT_FOUND, "No order " + orderid);
                        return;
                    }

                    writer.println("Storing retrieved order in dmap cache...<br>");
                    // Later requests for the same orderid take the cache branch and skip the
                    // facade.
                    dMap.put(orderid, myOrder);
                }else{ // data is in dmap cache
                    writer.println("Order retrieved from dmap cache successfully.</br>");
                }

                writer.println("<br><br>");
                writer.println("Ordernumber: " + myOrder.getOrdernumber() + "<br>");
                writer.println("Customernumber: " + myOrder.getCustomernumber() + "<br>");
                writer.println("Orderdate: " + myOrder.getOrderdate() + "<br>");
                writer.println("<br>order details<br>");
                List<Orderdetails> orderDetails = myOrder.getOrderdetailsCollection();
                Iterator<Orderdetails> it = orderDetails.iterator();
                while (it.hasNext()) {
                    Orderdetails od = it.next();
                    writer.print("orderlinenumber: " + od.getOrderlinenumber() + " ");
                    writer.println("item: " + od.getProductcode() + "<br>");
                }
                writer.println("<br><br>Cache Keys:<br>");
                // Lists all cached keys, including keys stored by earlier requests, not just this
                // one.
                Set set = dMap.keySet();
                Iterator it1 = set.iterator();
                while (it1.hasNext()) {
                    String value = it1.next().toString();
                    writer.println("Key: " + value + "<br>");
                }
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
            // Delegating means a POST reads orderid and uses the cache the same way a GET does.
            doGet(request, response);
	}
}
