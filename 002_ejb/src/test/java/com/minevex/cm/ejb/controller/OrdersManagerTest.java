/*
 * Exercises OrdersManager against the database behind its persistence unit. It runs a create,
 * read, update and delete round trip on a new order, ending with the delete. It checks the finder
 * and the queries by date, customer and status against known orders. A last test checks that
 * repeated calls build no new EntityManagerFactory.
 */
package com.minevex.cm.ejb.controller;

import com.minevex.cm.ejb.entities.Orderdetails;
import com.minevex.cm.ejb.entities.Orders;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.spi.PersistenceProvider;
import javax.persistence.spi.PersistenceProviderResolver;
import javax.persistence.spi.PersistenceProviderResolverHolder;

import org.junit.Assert;
import org.junit.Test;

public class OrdersManagerTest {

	/**
	 * JUnit makes a new test instance, and so a new manager, for each test method.
	 */
	private OrdersManager manager = new OrdersManager();

	/**
	 * Reduces orders to their numbers so that a query result can be compared as text, for example
	 * "[10100]".
	 */
	private static List<Short> numbers(List<Orders> orders) {
		List<Short> numbers = new ArrayList<Short>();
		for (Orders order : orders) {
			numbers.add(order.getOrdernumber());
		}
		return numbers;
	}

	@Test
	public void testCreateUpdateDelete() throws Exception {
		Orders order = new Orders();
		order.setOrdernumber((short) 20001);
		order.setCustomernumber((short) 500);
		order.setStatus("On Hold");
		order.setOrderdate(Timestamp.valueOf("2004-02-01 00:00:00"));
		List<Orderdetails> lines = new ArrayList<Orderdetails>();
		for (short number = 901; number <= 902; number++) {
			Orderdetails line = new Orderdetails();
			line.setOrderlinenumber(number);
			line.setProductcode("S10_" + number);
			line.setQuantityordered((short) 2);
			line.setPriceeach(9.5);
			// Each line points back at its order and the order holds the list, so both sides of
			// the relation are set before the create.
			line.setOrdernumber(order);
			lines.add(line);
		}
		order.setOrderdetailsCollection(lines);
		// The read below expects the order back with both of its lines.
		manager.createOrders(order);

		Orders found = manager.findOrdersByOrdernumber((short) 20001);
		Assert.assertEquals(500, found.getCustomernumber());
		Assert.assertEquals(2, found.getOrderdetailsCollection().size());

		found.setStatus("Shipped");
		manager.updateOrders(found);
		Assert.assertEquals("Shipped", manager.findOrdersByOrdernumber((short) 20001).getStatus());

		// After the delete, the finder returns null for the number rather than throwing, which the
		// next assertion relies on.
		manager.deleteOrders(found);
		Assert.assertNull(manager.findOrdersByOrdernumber((short) 20001));
	}

	@Test
	public void testFindersAndQueries() {
		// A known order yields its customer and its three lines; an unknown number yields null.
		Orders order = manager.findOrdersByOrdernumber((short) 10100);
		Assert.assertEquals(363, order.getCustomernumber());
		Assert.assertEquals(3, order.getOrderdetailsCollection().size());
		Assert.assertNull(manager.findOrdersByOrdernumber((short) 9999));

		// containsAll rather than equality, since the table may hold other orders.
		Assert.assertTrue(numbers(manager.getOrders()).containsAll(java.util.Arrays.asList((short) 10100, (short) 10101, (short) 10102)));
		Assert.assertEquals("[10100]", numbers(manager.getOrdersByOrderdate(Timestamp.valueOf("2003-01-06 00:00:00"))).toString());
		Assert.assertEquals("[10101]", numbers(manager.getOrdersByShippeddate(Timestamp.valueOf("2003-01-11 00:00:00"))).toString());
		// Only a count is checked, because two orders share this required date.
		Assert.assertEquals(2, manager.getOrdersByRequireddate(Timestamp.valueOf("2003-01-18 00:00:00")).size());
		Assert.assertEquals("[10101]", numbers(manager.getOrdersByCustomernumber((short) 128)).toString());
		Assert.assertEquals("[10102]", numbers(manager.getOrdersByStatus("In Process")).toString());
	}

	@Test
	public void testCallsReuseOneFactory() {
		// This call runs before the resolver is swapped, so any setup the manager does on first
		// use is already done when counting starts.
		manager.getOrders();
		final int[] created = {0};
		// Replaces the JPA provider lookup with one whose provider counts calls to
		// createEntityManagerFactory. Any factory built through this lookup from here on raises
		// the count.
		PersistenceProviderResolverHolder.setPersistenceProviderResolver(new PersistenceProviderResolver() {
			public List<PersistenceProvider> getPersistenceProviders() {
				return Collections.<PersistenceProvider>singletonList(new org.eclipse.persistence.jpa.PersistenceProvider() {
					@Override
					public EntityManagerFactory createEntityManagerFactory(String unit, Map properties) {
						created[0]++;
						return super.createEntityManagerFactory(unit, properties);
					}
				});
			}

			public void clearCachedProviders() {
			}
		});
		try {
			manager.getOrders();
			manager.findOrdersByOrdernumber((short) 10100);
		} finally {
			// Passing null restores the default resolver, so later tests see the normal providers
			// even if a call above throws.
			PersistenceProviderResolverHolder.setPersistenceProviderResolver(null);
		}
		// Zero means both calls reused the factory that existed before the swap.
		Assert.assertEquals(0, created[0]);
	}
}
