/*
 * Gives two ways to reach the servers. GetData opens a GET and returns the live response stream
 * for a parser to read. The login and register helpers build a UTF-8 form POST through post and
 * return the whole body as a trimmed string. Every failure, including connection errors and
 * timeouts, is printed and becomes null, so callers must check for null. All calls block, so they
 * must run off the main thread, as MyLocations and YaoYao do.
 */
package com.edu.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Plain HTTP access to the job, user and shop servers.
 */
public class GetHttpData {
	/**
	 * Used as both the connect and the read timeout, in milliseconds: 15 seconds each.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * GETs the address and returns the response body as a stream, or null when the request
	 * fails.
	 */
	public InputStream GetData(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			// The caller reads and closes this stream. An error status of 400 or above makes
			// getInputStream throw, which also ends in null.
			return conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String GetDataPost_login(String user, String password) {
		return post("http://api.service.example:3007/users/user_login_submit",
				"username", user, "password", password);
	}

	public String GetDataPost_regist(String user, String password) {
		return post("http://api.service.example:3007/users/user_register_submit",
				"username", user, "password", password);
	}

	/** Shop login: the user's id, or the server's error text. */
	public String GetDataPost2(String email, String password) {
		return post("http://t.shop.example/api/login.php", "email", email, "password", password);
	}

	/** Shop register: "0" for a new account, else the server's message. */
	public String GetDataPost(String email, String name, String password, String dpassword,
			String phone, String readEveryDay) {
		return post("http://t.shop.example/api/register.php", "email", email, "name", name,
				"password", password, "dpassword", dpassword, "phone", phone, "readeveryday",
				readEveryDay);
	}

	/**
	 * POSTs the name/value pairs as a UTF-8 form and returns the trimmed body, or null when the
	 * request fails.
	 */
	private String post(String url, String... pairs) {
		try {
			StringBuilder form = new StringBuilder();
			// pairs alternate between name and value. For example, ("username", "a b", "password",
			// "x") gives username=a+b&password=x. Only values are encoded, not names. An odd count
			// throws on pairs[i + 1], which is caught, so the call returns null.
			for (int i = 0; i < pairs.length; i += 2) {
				if (i > 0) {
					form.append('&');
				}
				form.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] chunk = new byte[1024];
			for (int n; (n = in.read(chunk)) != -1;) {
				body.write(chunk, 0, n);
			}
			in.close();
			// Trimmed so that whitespace around the answer, such as a trailing newline, doesn't
			// spoil exact comparisons like the shop register's "0".
			return body.toString("UTF-8").trim();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
