/*
 * Checks through the Spring-backed singleton that the bean named helloBean turns "Joey" into
 * "Hello Joey".
 */
package com.minevex.biz.test;

import com.minevex.biz.dao.BizLayerDAO;
import com.minevex.biz.hello.Hello;

import org.junit.Assert;
import org.junit.Test;

public class HelloTest {

	@Test
	public void testHelloWorld() {
		BizLayerDAO dao = BizLayerDAO.getInstance();
		// The cast throws ClassCastException if the configured bean is not a Hello.
		Hello helloBean = (Hello) dao.getBean("helloBean");
		Assert.assertEquals("Result should append name to Hello", "Hello Joey", helloBean.helloWorld("Joey"));
	}
	
	
}
