package com.sohu.auto.usedauto.model;

/**
 * A report of a false car listing.
 */
public final class ReportInfo {
	public String infoId;
	public String tag;
}
