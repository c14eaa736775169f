/*
 * Writes a small HTML page that fetches the helloBean from the BizLayerDAO instance, prints its
 * greeting and its current visitor value, then sets that value to "webapp2". POST requests are
 * served the same way as GET.
 */
package com.minevex.web.biztest2;

import com.minevex.biz.dao.BizLayerDAO;
import com.minevex.biz.hello.Hello;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BizLayerWebApp2Servlet extends HttpServlet implements Servlet
{
    static final long	serialVersionUID	= 1L;

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        PrintWriter writer = response.getWriter();
        response.setContentType("text/html");
        writer.println("BizLayerWebApp2Servlet<BR>");

        BizLayerDAO dao = BizLayerDAO.getInstance();

        // The cast throws ClassCastException if the bean registered under this name is not a
        // Hello.
        Hello helloBean = (Hello)dao.getBean("helloBean");

        // Test methods of the Hello bean
        writer.println(helloBean.helloWorld("Robin") + "<BR>");
        writer.println(helloBean.getWhosBeenHere() + "<BR>");
        // This runs after the print, so a response shows the value that was on the bean before
        // this request.
        helloBean.setWhosBeenHere("webapp2");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        // POST gets the same output and the same change to the bean as GET.
        doGet(request, response);
    }

}
