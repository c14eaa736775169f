/*
 * Checks the order servlets over HTTP. One shows a fixed order with its lines. The other looks an
 * order up by the orderid parameter, sent in the query string or as a form post, and reports
 * whether it came from its cache.
 */
package com.minevex.it;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class OrdersServletsIT {

	@Test
	public void testOrderWebServletShowsOrder10100() throws Exception {
		String page = WebClient.get("OrderWebServlet");
		Assert.assertTrue(page, page.contains("Ordernumber: 10100<br>\nCustomernumber: 363<br>"));
		Assert.assertTrue(page, page.contains("orderlinenumber: 1 item: S18_1749<br>"));
		Assert.assertTrue(page, page.contains("orderlinenumber: 3 item: S18_4409<br>"));
	}

	@Test
	public void testOrdersTestServletCachesTheOrder() throws Exception {
		// This request must come before the post below: it expects a cache miss, and that miss
		// makes the second request for the same id a hit.
		String miss = WebClient.get("OrdersTestServlet?orderid=10101");
		Assert.assertTrue(miss, miss.contains("Not in dmap cache"));
		Assert.assertTrue(miss, miss.contains("Customernumber: 128<br>"));
		Assert.assertTrue(miss, miss.contains("orderlinenumber: 5 item: S18_2795<br>"));

		String hit = WebClient.post("OrdersTestServlet", "orderid", "10101");
		Assert.assertTrue(hit, hit.contains("Order retrieved from dmap cache successfully."));
		Assert.assertTrue(hit, hit.contains("orderlinenumber: 4 item: S18_2325<br>"));
		Assert.assertTrue(hit, hit.contains("Key: 10101<br>"));

		// WebClient.send turns any status other than 200 into an IOException whose message is the
		// path plus the code, so the unknown id is checked through that message.
		try {
			WebClient.get("OrdersTestServlet?orderid=9999");
			Assert.fail("an unknown order was shown");
		} catch (IOException e) {
			Assert.assertEquals("OrdersTestServlet?orderid=9999 answered 404", e.getMessage());
		}
	}
}
