/*
 * Lazily creates one shared object that loads a Spring context from applicationContext.xml on the
 * classpath and returns its beans by name.
 */
package com.minevex.biz.dao;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BizLayerDAO {

	private static BizLayerDAO _instance = null;
	private static ApplicationContext context = null;

	protected BizLayerDAO() {
		// The context is static, so each construction replaces the shared context.
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
	}

	public static BizLayerDAO getInstance() {
		if (_instance == null) {
			_instance = new BizLayerDAO();
		}
		return _instance;
	}

	public Object getBean(String beanname) {
		return context.getBean(beanname);
	}
}
