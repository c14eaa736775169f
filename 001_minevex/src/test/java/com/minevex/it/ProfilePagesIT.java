/*
 * Drives the JSF profile pages through the create, review and saved views, posting each form as a
 * browser would. Each step passes the page just returned into press, which copies that page's view
 * state into the next post. The steps must therefore run in the order shown, and a missing view
 * state fails the test at once.
 */
package com.minevex.it;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Assert;
import org.junit.Test;

public class ProfilePagesIT {
	/**
	 * Group 1 captures the value attribute of the hidden javax.faces.ViewState input, which may
	 * appear after other attributes of the same tag.
	 */
	private static final Pattern VIEW_STATE = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"");

	/**
	 * The given fields are name, value pairs as WebClient.post takes them; the pressed button and
	 * the view state are appended after them.
	 */
	private static String press(String page, String view, String button, String... fields) throws Exception {
		Matcher viewState = VIEW_STATE.matcher(page);
		Assert.assertTrue(page, viewState.find());
		// The six extra slots hold three pairs: the button as form1:button with any value, the
		// form1_SUBMIT marker and the view state. With the eight strings from review, the array
		// holds fourteen.
		String[] form = new String[fields.length + 6];
		System.arraycopy(fields, 0, form, 0, fields.length);
		System.arraycopy(new String[] { "form1:" + button, "x", "form1_SUBMIT", "1", "javax.faces.ViewState",
				viewState.group(1) }, 0, form, fields.length, 6);
		return WebClient.post(view, form);
	}

	/**
	 * Fills the create form and presses its button, returning the review page; only the first name
	 * varies between the tests.
	 */
	private static String review(String firstName) throws Exception {
		return press(WebClient.get("createProfile.faces"), "createProfile.faces", "createProfileButton",
				"form1:textCustomerID", "C12", "form1:textFirstName", firstName, "form1:textLastName", "Tribbiani",
				"form1:textBirthDate", "1968-01-09");
	}

	@Test
	public void testJoeyIsSaved() throws Exception {
		String review = review("Joey");
		Assert.assertTrue(review, review.contains("<title>Review Profile</title>"));
		Assert.assertTrue(review, review.contains(">C12_0000</span>"));

		String saved = press(review, "reviewProfile.faces", "saveProfileButton");
		Assert.assertTrue(saved, saved.contains("<title>Profile Saved</title>"));
		Assert.assertTrue(saved, saved.contains(">Tribbiani</span>"));

		String edit = press(saved, "profileSaved.faces", "button1");
		Assert.assertTrue(edit, edit.contains("value=\"C12_0000\""));
	}

	@Test
	public void testOtherNameIsNotSaved() throws Exception {
		String review = press(review("Chandler"), "reviewProfile.faces", "saveProfileButton");
		Assert.assertTrue(review, review.contains("<title>Review Profile</title>"));
		Assert.assertTrue(review, review.contains("Hey, you're not Joey! Please edit this profile and try again."));
		// Once the name check fails, the save button is rendered disabled, so the only way on is
		// the edit button.
		Assert.assertTrue(review, review.contains("value=\"Save\" disabled=\"disabled\""));

		String edit = press(review, "reviewProfile.faces", "editProfileButton");
		Assert.assertTrue(edit, edit.contains("<title>Create Profile</title>"));
	}
}
