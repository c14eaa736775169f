package com.minevex.web.biztest1;

import com.minevex.biz.dao.BizLayerDAO;
import com.minevex.biz.hello.Hello;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class for Servlet: BizLayerWebApp1Servlet
 *
 */
 public class BizLayerWebApp1Servlet extends HttpServlet implements Servlet {
    static final long serialVersionUID = 1L;
    
	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#HttpServlet()
	 */
	public BizLayerWebApp1Servlet() {
		super();
	}   	
	
	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */    
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	PrintWriter out = response.getWriter();

	  response.setContentType("text/html");
	  
	  out.println("BizLayerWebApp1Servlet" + "<BR>");
	  // Example of accessing the Biz layer from the Web layer
	  BizLayerDAO bizLayerDAO = BizLayerDAO.getInstance();	  
	  // The cast throws ClassCastException if the bean registered as "helloBean" is not a Hello.
	  Hello helloBean = (Hello) bizLayerDAO.getBean("helloBean");
	  // invoke a method on com.minevex.biz.hello.Hello to print hello world
	  out.println(helloBean.helloWorld("Sam")+ "<BR>");
	  // Read before the set below, so the page shows whatever an earlier call stored rather than
	  // this request's "webapp1".
	  out.println(helloBean.getWhosBeenHere()+ "<BR>");
	  helloBean.setWhosBeenHere("webapp1");
	}   	 

	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
	 */    
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	    // POST gets the same output as GET, including overwriting the stored visitor name.
	    doGet(request, response);
	}   	  	    
}
