/*
 * Sends GET or form-encoded POST requests with java.net and returns the reply body as a string.
 * Both entry points go through open, which trims and escapes the url and sets a 30 s connect and
 * 60 s read timeout. They then call readBody, which reads the normal or the error stream and
 * decodes it with the charset from Content-Type, and finally disconnect in a finally block.
 * Failures to connect or read reach the caller as exceptions; an HTTP error status does not, and
 * its body is returned instead.
 */
package com.brivitix.mobilerecharge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.NameValuePair;

public class CustomHttpClient {
	private static final int CONNECTION_TIMEOUT = 30 * 1000;
	private static final int READ_TIMEOUT = 60 * 1000;

	// GET the url and return the response body.
	public static String executeHttpGet(String url) throws Exception {
		URLConnection conn = open(url);
		try {
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).setRequestMethod("GET");
			}
			return readBody(conn);
		} finally {
			disconnect(conn);
		}
	}

	// POST the pairs as a form (application/x-www-form-urlencoded, UTF-8) and return the response body.
	public static String executeHttpPost(String url, List<NameValuePair> params) throws Exception {
		StringBuilder form = new StringBuilder();
		if (params != null) {
			for (NameValuePair pair : params) {
				// Pairs with no name are skipped, and a null value is sent as an empty value,
				// giving "name=".
				if (pair == null || pair.getName() == null) {
					continue;
				}
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(pair.getName(), "UTF-8"));
				form.append('=');
				form.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
			}
		}
		// The form is encoded before connecting so its exact byte length can be fixed in advance;
		// for example, name "a b" with value "x&y" becomes a+b=x%26y, which is 9 bytes.
		byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);

		URLConnection conn = open(url);
		try {
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).setRequestMethod("POST");
				((HttpURLConnection) conn).setFixedLengthStreamingMode(body.length);
			}
			// setDoOutput and the request headers must be set before getOutputStream, which opens
			// the connection.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
				out.flush();
			} finally {
				out.close();
			}
			return readBody(conn);
		} finally {
			disconnect(conn);
		}
	}

	private static URLConnection open(String url) throws IOException {
		URLConnection conn = new URL(escapeUrl(url.trim())).openConnection();
		conn.setConnectTimeout(CONNECTION_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		conn.setUseCaches(false);
		if (conn instanceof HttpURLConnection) {
			((HttpURLConnection) conn).setInstanceFollowRedirects(true);
		}
		return conn;
	}

	private static void disconnect(URLConnection conn) {
		if (conn instanceof HttpURLConnection) {
			((HttpURLConnection) conn).disconnect();
		}
	}

	// The body of the reply; for a status of 400 or more, the body of the error stream.
	private static String readBody(URLConnection conn) throws IOException {
		InputStream in;
		// getResponseCode sends the request if it has not been sent yet; for a status of 400 or
		// more getInputStream throws, hence the error stream.
		if (conn instanceof HttpURLConnection && ((HttpURLConnection) conn).getResponseCode() >= 400) {
			in = ((HttpURLConnection) conn).getErrorStream();
		} else {
			in = conn.getInputStream();
		}
		// getErrorStream can return null, for example when the error reply has no body, and that
		// case gives an empty string.
		if (in == null) {
			return "";
		}
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			int n;
			while ((n = in.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			// The bytes are gathered first and decoded once, so a multi-byte character split
			// across two 4096-byte reads is not broken.
			return new String(buffer.toByteArray(), charsetOf(conn));
		} finally {
			in.close();
		}
	}

	private static String charsetOf(URLConnection conn) {
		String type = conn.getContentType();
		if (type != null) {
			for (String part : type.split(";")) {
				part = part.trim();
				if (part.toLowerCase().startsWith("charset=")) {
					// For text/html; charset="ISO-8859-1" this yields ISO-8859-1; an unknown or
					// illegal name falls through to UTF-8.
					String cs = part.substring(8).trim().replace("\"", "");
					try {
						if (java.nio.charset.Charset.isSupported(cs)) {
							return cs;
						}
					} catch (Exception e) {
						// fall back to UTF-8
					}
				}
			}
		}
		return "UTF-8";
	}

	// Percent-encodes (as UTF-8) the characters that may not stand in a url as written, such as
	// spaces; everything else, including %XX escapes already present, is left as it is.
	private static String escapeUrl(String url) {
		StringBuilder sb = new StringBuilder();
		byte[] bytes = url.getBytes(StandardCharsets.UTF_8);
		for (byte b : bytes) {
			int c = b & 0xff;
			// Bytes from 0x7f up are the UTF-8 parts of non-ASCII characters, so é (C3 A9) becomes
			// %C3%A9 and a space becomes %20, while % itself is kept so existing escapes survive.
			if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) {
				sb.append('%');
				sb.append(Character.toUpperCase(Character.forDigit(c >> 4, 16)));
				sb.append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
			} else {
				sb.append((char) c);
			}
		}
		return sb.toString();
	}
}
