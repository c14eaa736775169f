/*
 * Answers an HTTP GET by fetching one fixed order through a remote session facade and writing it
 * as a small HTML page. The page shows the order number, customer number and date, then one line
 * per order detail with its line number and product code. The facade is found by a JNDI lookup on
 * every request, and only a NamingException from that lookup is caught.
 */
package com.minevex.cm.order.web;

import com.minevex.cm.ejb.entities.Orderdetails;
import com.minevex.cm.ejb.entities.Orders;
import com.minevex.cm.ejb.session.OrdersFacadeRemote;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJB;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class OrderWebServlet
 */
public class OrderWebServlet extends HttpServlet implements Servlet {
    /**
     * Fixed serialization version for this Serializable servlet class.
     */
    static final long serialVersionUID = 1L;
  
    /**
     * Remote orders facade injected by the container.
     */
    @EJB
    private OrdersFacadeRemote ordersFacade;

    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

        PrintWriter writer = response.getWriter();
        response.setContentType("text/html");

        try {     	
     
        	
    		// A new JNDI context is built for each request, and the facade is looked up by its
    		// fully qualified interface name; the rest of the method calls this local reference.
    		InitialContext ic = new InitialContext();
            OrdersFacadeRemote ordersFacade = (OrdersFacadeRemote) ic
                    .lookup("com.minevex.cm.ejb.session.OrdersFacadeRemote");
            
            // The order number is fixed, so every GET shows the same order.
            Short orderid = 10100;
                    
            writer.println("OrderWebServlet using OrderFacadeRemote"+"<br><br>");
    		Orders myOrder = ordersFacade.findOrdersByOrdernumber(orderid);
    		writer.println("Ordernumber: " + myOrder.getOrdernumber()+"<br>");
            writer.println("Customernumber: " + myOrder.getCustomernumber()+"<br>");
            writer.println("Orderdate: " + myOrder.getOrderdate()+"<br>");
            writer.println("<br>order details"+"<br>");
    		// The details come from the order's own collection, so no second facade call is made,
    		// and lines print in the list's iteration order.
    		List<Orderdetails>  orderDetails = myOrder.getOrderdetailsCollection();
    		Iterator<Orderdetails> it = orderDetails.iterator();
    		
    		while (it.hasNext()) {
    			Orderdetails od  = it.next();
    			// print rather than println keeps the line number and product code on one output
    			// line, ahead of the br tag.
    			writer.print("orderlinenumber: "+ od.getOrderlinenumber() + " ");
    			writer.println("item: "+ od.getProductcode()+"<br>");
    		}

        } catch (NamingException ne) {
            // A lookup failure is printed and answered as a server error.
            ne.printStackTrace(System.out);
            throw new ServletException(ne);
        }
       
        
    }

    protected void doPost(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

    }
}
