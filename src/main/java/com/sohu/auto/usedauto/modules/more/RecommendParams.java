/*
 * Holds a keyword and a raw item list alongside the RecommendListActivity it was created for.
 */
package com.sohu.auto.usedauto.modules.more;

import java.util.List;

public final class RecommendParams {
 	final RecommendListActivity  activity;
	public RecommendParams(RecommendListActivity  activity) {
		this.activity = activity; 
	}
	public String keyword;
	public List items;
}
