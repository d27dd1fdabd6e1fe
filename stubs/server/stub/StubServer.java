// Replacement for the app's backend: an HTTP proxy on a free loopback port that answers by host and path.
package stub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class StubServer {
	public interface Route {
		void handle(Call call) throws Exception;
	}

	public final Store store;
	private final Map<String, List<Route>> routes = new HashMap<String, List<Route>>();
	private final Map<Route, Predicate<Call>> guards = new HashMap<Route, Predicate<Call>>();
	private HttpServer http;

	private StubServer(Store store) {
		this.store = store;
		InitApi.register(this);
		ImageApi.register(this);
		MoreApi.register(this);
		PersonalApi.register(this);
		BuyApi.register(this);
		DetailApi.register(this);
		SellApi.register(this);
		DealerApi.register(this);
	}

	/** Adds an endpoint; key is "host/path", "/path" for any host, or "host/*" for any path of the host. */
	public void route(String key, Route route) {
		route(key, null, route);
	}

	/** Adds an endpoint for the calls of key that when accepts (two jobs on one URL); these are tried first. */
	public void route(String key, Predicate<Call> when, Route route) {
		List<Route> l = routes.computeIfAbsent(key, k -> new ArrayList<Route>());
		if (when == null) l.add(route);
		else {
			guards.put(route, when);
			l.add(0, route);
		}
	}

	private Route find(Call c, String key) {
		List<Route> l = routes.get(key);
		if (l != null)
			for (Route r : l)
				if (!guards.containsKey(r) || guards.get(r).test(c)) return r;
		return null;
	}

	/** Starts a server seeded from stubs/server/seed.json and points the app at it (usedauto.proxy). */
	public static StubServer start() throws Exception {
		StubServer s = new StubServer(Store.seed());
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.http.createContext("/", ex -> {
			Call call = new Call(ex, s.store);
			Route r = s.find(call, call.host + call.path);
			if (r == null) r = s.find(call, call.path);
			if (r == null) r = s.find(call, call.host + "/*");
			try {
				if (r == null) call.status(404, "no route " + call.host + call.path);
				else r.handle(call);
			} catch (Exception e) {
				e.printStackTrace();
				call.status(500, String.valueOf(e));
			}
		});
		s.http.start();
		System.setProperty("usedauto.proxy", "127.0.0.1:" + s.http.getAddress().getPort());
		// The device's own proxy too, for the app's plain URL fetches (pictures).
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.http.getAddress().getPort()));
		return s;
	}

	public void stop() {
		http.stop(0);
		System.clearProperty("usedauto.proxy");
		System.clearProperty("http.proxyHost");
	}
}
