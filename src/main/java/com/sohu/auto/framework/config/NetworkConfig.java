package com.sohu.auto.framework.config;

import android.content.Context;

/**
 * The network settings of the app.
 */
public final class NetworkConfig {
	public NetworkConfig(Context context) {
	}
}
