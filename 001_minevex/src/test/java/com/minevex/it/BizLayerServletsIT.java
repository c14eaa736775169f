/*
 * Checks two servlets in one cookie session, called in a fixed order: each page greets its own
 * name and then shows the name of the servlet called just before it.
 */
package com.minevex.it;

import org.junit.Assert;
import org.junit.Test;

public class BizLayerServletsIT {

	@Test
	public void testServletsShareTheHelloBean() throws Exception {
		String first = WebClient.get("BizLayerWebApp1Servlet");
		Assert.assertTrue(first, first.contains("BizLayerWebApp1Servlet<BR>\nHello Sam<BR>"));

		String second = WebClient.post("BizLayerWebApp2Servlet");
		Assert.assertTrue(second, second.contains("Hello Robin<BR>\nwebapp1<BR>"));

		String third = WebClient.get("BizLayerWebApp1Servlet");
		Assert.assertTrue(third, third.contains("Hello Sam<BR>\nwebapp2<BR>"));
	}
}
