package com.sohu.auto.core.network;

/**
 * The proxy that requests go through when not on WiFi.
 */
public final class ProxyConfig {
	public String host;
	public int port;
}
