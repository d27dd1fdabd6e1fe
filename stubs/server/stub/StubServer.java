// Replacement for the app's backend: an HTTP proxy on a free loopback port that answers by host and path.
package stub;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
	public interface Route {
		void handle(Call call) throws Exception;
	}

	public final Store store;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private HttpServer http;

	private StubServer(Store store) {
		this.store = store;
		InitApi.register(this);
	}

	/** Adds an endpoint; key is "host/path", or "/path" for any host. */
	public void route(String key, Route route) {
		routes.put(key, route);
	}

	/** Starts a server seeded from stubs/server/seed.json and points the app at it (usedauto.proxy). */
	public static StubServer start() throws Exception {
		StubServer s = new StubServer(Store.seed());
		s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.http.createContext("/", ex -> {
			Call call = new Call(ex, s.store);
			Route r = s.routes.get(call.host + call.path);
			if (r == null) r = s.routes.get(call.path);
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
		return s;
	}

	public void stop() {
		http.stop(0);
		System.clearProperty("usedauto.proxy");
	}
}
