/*
 * Builds greetings by prefixing "Hello " and keeps one settable string.
 */
package com.minevex.biz.hello;

public class HelloImpl implements Hello {

	private String whos_been_here = "original value";

	public HelloImpl() {
		super();
	}

	
	public String helloWorld(String aName) {
		// A null name gives "Hello null", since StringBuilder.append writes null as text.
		return new StringBuilder("Hello ").append(aName).toString();
	}
	
	public void setWhosBeenHere(String aValue) {
		whos_been_here = aValue;
	}
	
	public String getWhosBeenHere() {
		return whos_been_here;
	}
}
