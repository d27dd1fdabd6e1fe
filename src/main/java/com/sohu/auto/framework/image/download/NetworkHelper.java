package com.sohu.auto.framework.image.download;

import android.net.ConnectivityManager;

import com.sohu.auto.core.network.ApnInfo;
import com.sohu.auto.core.network.ProxyConfig;
import com.sohu.auto.http.RequestManager;

/**
 * The connection and proxy of the app's network provider. Without a preferred APN proxy, the
 * proxy is the system property usedauto.proxy (host:port).
 */
public final class NetworkHelper {
	public final ConnectivityManager getConnectivityManager() {
		return RequestManager.getInstance().getNetworkProvider().getConnectivityManager();
	}

	public final ProxyConfig getProxyConfig() {
		ProxyConfig config = new ProxyConfig();
		ApnInfo apn = RequestManager.getInstance().getNetworkProvider().getPreferredApnInfo();
		if (apn != null && apn.proxy != null && !apn.proxy.equals("")) {
			config.host = apn.proxy;
			config.port = apn.port;
		} else {
			String[] setting = System.getProperty("usedauto.proxy", "127.0.0.1:8080").split(":");
			config.host = setting[0];
			config.port = Integer.parseInt(setting[1]);
		}
		return config;
	}
}
