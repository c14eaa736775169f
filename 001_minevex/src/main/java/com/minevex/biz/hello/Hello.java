/*
 * Declares a greeting call plus a get/set pair for one string value.
 */
package com.minevex.biz.hello;

public interface Hello {

	public String helloWorld(String aName);
	public void setWhosBeenHere(String aValue);
	public String getWhosBeenHere();
}
