package com.sohu.auto.core.network;

/**
 * An access point's proxy, and the addresses a request may go through instead of its own.
 */
public class ApnInfo {
	public String name;
	public String apn;
	public String proxy;
	public int port;
	public String url;
	public String alternateUrl;
	public String updateTime;
}
