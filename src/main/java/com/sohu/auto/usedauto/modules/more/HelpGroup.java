/*
 * Holds one help group's title and child strings, filled in by HelpActivity.onCreate.
 */
package com.sohu.auto.usedauto.modules.more;

import java.util.List;

public final class HelpGroup {
	final HelpActivity owner;

	public String title;

	public List children;

	public HelpGroup(HelpActivity activity) {
		owner = activity;
	}
}
