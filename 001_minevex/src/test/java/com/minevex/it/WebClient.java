/*
 * Sends GET and form POST requests to the deployed application and returns each response body as
 * text. Both calls go through send, which fails on any status but 200. A cookie manager installed
 * for the whole JVM carries the session cookie, so later calls reuse the session of earlier ones.
 */
package com.minevex.it;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Calls the application on the server that the build starts, keeping the session cookie.
 */
public class WebClient {
	private static final String BASE = "http://localhost:9080/minevex/";

	static {
		// Runs once when the class loads; HttpURLConnection stores and resends cookies through the
		// default handler.
		CookieHandler.setDefault(new CookieManager());
	}

	public static String get(String path) throws IOException {
		return send(path, null);
	}

	/** Posts the form fields, given as name, value, name, value ... */
	public static String post(String path, String... fields) throws IOException {
		StringBuilder form = new StringBuilder();
		// Fields must come in pairs, since fields[i + 1] is read for each name. For example,
		// ("orderid", "10101") encodes to orderid=10101, and no fields give an empty body.
		for (int i = 0; i < fields.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		return send(path, form.toString());
	}

	private static String send(String path, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
		// A null form means GET; any non-null form, even an empty one, turns on output and so
		// makes the request a POST.
		if (form != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Any other status is thrown before the body is read, with the path and code in the
		// message.
		if (connection.getResponseCode() != 200) {
			throw new IOException(path + " answered " + connection.getResponseCode());
		}
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads until read returns -1 at end of stream; the body is decoded as UTF-8 whatever
			// charset the server declares.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		}
	}
}
