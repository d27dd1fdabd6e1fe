package com.sohu.auto.framework.http;

import android.net.ConnectivityManager;

import com.sohu.auto.core.network.ApnInfo;

/**
 * What the app tells the network core about the phone's connection.
 */
public interface NetworkProvider {
	ConnectivityManager getConnectivityManager();

	ApnInfo getPreferredApnInfo();

	boolean isNetworkAvailable();
}
