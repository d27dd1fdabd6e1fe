package com.sohu.auto.usedauto.model;

/**
 * The newest client version the server offers.
 */
public final class VersionInfo {
	public String productName;
	public String pubDate;
	public String version;
	public String desc;
	public String versionDesc;
	public String updateContent;
	public String url;
	public int mustUpdate;
}
