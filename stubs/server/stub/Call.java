// Replacement backend: one request (host, path, parameters, caller) and its reply in the app's formats.
package stub;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class Call {
	public final HttpExchange ex;
	public final String host, path;
	/** Query and URL-encoded form parameters. */
	public final Map<String, String> params = new HashMap<String, String>();
	public final byte[] body;
	private final Store store;

	Call(HttpExchange ex, Store store) throws IOException {
		this.ex = ex;
		this.store = store;
		URI uri = ex.getRequestURI();
		String h = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
		// The debug switch's test hosts ("test." + host) get the same answers.
		host = h == null ? "" : h.replaceAll(":\\d+$", "").replaceFirst("^test\\.", "");
		path = uri.getRawPath();
		body = ex.getRequestBody().readAllBytes();
		// The client escapes a query's non-ASCII characters as UTF-8; a form names its charset (GBK).
		parse(uri.getRawQuery(), "UTF-8");
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded"))
			parse(new String(body, "ISO-8859-1"), type.contains("charset=") ? type.split("charset=")[1].trim() : "GBK");
	}

	private void parse(String s, String charset) throws IOException {
		if (s == null) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) params.put(URLDecoder.decode(kv.substring(0, i), charset), URLDecoder.decode(kv.substring(i + 1), charset));
		}
	}

	public String param(String name) {
		return params.get(name);
	}

	/** The user of the request's Basic credentials when they match a registered account, else null. */
	public String basicUser() throws JSONException {
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		if (auth == null || !auth.startsWith("Basic ")) return null;
		String[] up = new String(Base64.getMimeDecoder().decode(auth.substring(6).trim())).split(":", 2);
		JSONObject a = store.account(up[0]);
		return up.length == 2 && a != null && a.getString("password").equals(up[1]) ? up[0] : null;
	}

	/** The caller: the Basic credentials' user, else the user of the SessionId header, else null. */
	public String user() throws JSONException {
		String u = basicUser();
		return u != null ? u : store.sessions.get(ex.getRequestHeaders().getFirst("SessionId"));
	}

	/** Replies {"STATUS":0,"RESULT":result}. */
	public void ok(Object result) throws Exception {
		send(new JSONObject().put("STATUS", 0).put("RESULT", result).toString());
	}

	/** Replies {"STATUS":1,"ERRCODE":code,"ERRMSG":msg}. */
	public void fail(int code, String msg) throws Exception {
		send(new JSONObject().put("STATUS", 1).put("ERRCODE", code).put("ERRMSG", msg).toString());
	}

	/** Replies {"STATUS":2}: the app's "no data" (an empty list or page). */
	public void none() throws IOException {
		send("{\"STATUS\":2}");
	}

	/** Replies raw bytes (pictures, files). */
	public void bytes(byte[] b, String type) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, b.length);
		ex.getResponseBody().write(b);
		ex.getResponseBody().close();
	}

	public void send(String text) throws IOException {
		reply(200, text, "GBK");
	}

	void status(int code, String text) throws IOException {
		reply(code, text, "GBK");
	}

	public void reply(int code, String text, String charset) throws IOException {
		byte[] b = text.getBytes(charset);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=" + charset);
		ex.sendResponseHeaders(code, b.length);
		OutputStream os = ex.getResponseBody();
		os.write(b);
		os.close();
	}
}
