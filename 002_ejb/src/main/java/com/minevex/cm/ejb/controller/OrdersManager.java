/*
 * Runs create, read, update and delete operations and named-query lookups for Orders entities
 * through JPA. Every method takes a fresh EntityManager from one shared, lazily created factory
 * and closes it in a finally block. As a result, entities it returns or accepts are detached once
 * the call ends. The three write methods each wrap their change in a resource-local transaction
 * and roll it back on failure before rethrowing; the read methods open no transaction.
 */
package com.minevex.cm.ejb.controller;

import com.minevex.cm.ejb.entities.Orders;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;
import javax.persistence.TemporalType;

public class OrdersManager {
  // One factory, made on first use, serves every call.
  private static EntityManagerFactory emf;

  /**
   * The lock makes the null check and factory creation one step, so two threads arriving first at
   * once cannot build two factories; each call still gets its own EntityManager.
   */
  private EntityManager getEntityManager() {
    synchronized (OrdersManager.class) {
      if (emf == null)
        emf = Persistence.createEntityManagerFactory ("ClassicModelsDataEJB");
    }
     
    return emf.createEntityManager();
  }

	/**
	 * Persists a new order in one transaction; any lines in its list go in with it, and a
	 * duplicate order number surfaces as an exception. The returned string is always empty.
	 */
	public String createOrders(Orders orders) throws Exception {
		EntityManager em = getEntityManager();
		
		try {
			em.getTransaction().begin();
			em.persist(orders);
			em.getTransaction().commit();
		}
		catch(Exception ex) {
		  // Rollback runs only while the transaction is still active, since a failed commit may
		  // already have ended it. If the rollback itself fails, the original exception is printed
		  // and the rollback exception is thrown in its place.
		  try {
		    if(em.getTransaction().isActive())
			    em.getTransaction().rollback();
		  }
		  catch(Exception exRb) {
		    ex.printStackTrace();
		    throw exRb;
		  }
		  
		  throw ex;
		}
		finally {
		  em.close();
		}
		
		return "";
	}

	public String deleteOrders(Orders orders) throws Exception {
		EntityManager em = getEntityManager();
		
		try {
			em.getTransaction().begin();
			// remove accepts only a managed instance, so the detached argument is merged first and
			// the managed copy merge returns is what gets removed.
			orders = em.merge(orders);
			em.remove(orders);
			em.getTransaction().commit();
		}
    catch(Exception ex) {
      try {
         if(em.getTransaction().isActive())
           em.getTransaction().rollback();
      }
      catch(Exception exRb) {
        ex.printStackTrace();
        throw exRb;
      }
      
      throw ex;
    }
		finally {
		  em.close();
		}
		
		return "";
	}

	public String updateOrders(Orders orders) throws Exception {
		EntityManager em = getEntityManager();
		
		try {
			em.getTransaction().begin();
			// merge copies the detached state onto a managed instance that commit writes out; the
			// caller's own object is left detached.
			orders = em.merge(orders);
			em.getTransaction().commit();
		}
    catch(Exception ex) {
      try {
         if(em.getTransaction().isActive())
           em.getTransaction().rollback();
      }
      catch(Exception exRb) {
        ex.printStackTrace();
        throw exRb;
      }
      
      throw ex;
    }
		finally {
		  em.close();
		}
		
		return "";
	}
	
	/**
	 * Looks up by primary key; a missing order gives null rather than an exception.
	 */
	public Orders findOrdersByOrdernumber(short ordernumber) {
	  Orders orders = null;
	  EntityManager em = getEntityManager();
    
	  try {
	    orders = em.find(Orders.class, ordernumber);
	  }
	  finally {
	    em.close();
	  }

	  return orders;
	}
	
  public List<Orders> getOrders() {
    EntityManager em = getEntityManager();
    List<Orders> results = null;
    
    try {
      Query query = em.createNamedQuery("getOrders");
      results = query.getResultList();
    }
    finally {
      em.close();
    }
    
    return results;
  }
  
  public List<Orders> getOrdersByOrderdate(Date orderdate) {
    EntityManager em = getEntityManager();
    List<Orders> results = null;

    try {
      Query query = em.createNamedQuery("getOrdersByOrderdate");
      // Because the query tests equality on a full timestamp, a Date for midnight of a day misses
      // an order stamped at noon that same day.
      query.setParameter("orderdate", orderdate, TemporalType.TIMESTAMP);
      results = query.getResultList();
    }
    finally {
      em.close();
    }
    
    return results;
  }
  
  public List<Orders> getOrdersByShippeddate(Date shippeddate) {
    EntityManager em = getEntityManager();
    List<Orders> results = null;

    try {
      Query query = em.createNamedQuery("getOrdersByShippeddate");
      query.setParameter("shippeddate", shippeddate, TemporalType.TIMESTAMP);
      results = query.getResultList();
    }
    finally {
      em.close();
    }
    
    return results;
  }
  
  public List<Orders> getOrdersByCustomernumber(short customernumber) {
    EntityManager em = getEntityManager();
    List<Orders> results = null;

    try {
      Query query = em.createNamedQuery("getOrdersByCustomernumber");
      query.setParameter("customernumber", customernumber);
      results = query.getResultList();
    }
    finally {
      em.close();
    }
    
    return results;
  }
  
  public List<Orders> getOrdersByRequireddate(Date requireddate) {
    EntityManager em = getEntityManager();
    List<Orders> results = null;

    try {
      Query query = em.createNamedQuery("getOrdersByRequireddate");
      query.setParameter("requireddate", requireddate, TemporalType.TIMESTAMP);
      results = query.getResultList();
    }
    finally {
      em.close();
    }
    
    return results;
  }

  public List<Orders> getOrdersByStatus(String status) {
    EntityManager em = getEntityManager();
    List<Orders> results = null;
    
    try {
      Query query = em.createNamedQuery("getOrdersByStatus");
      query.setParameter("status", status);
      results = query.getResultList();
    }
    finally {
      em.close();
    }
    
    return results;
  }
}
