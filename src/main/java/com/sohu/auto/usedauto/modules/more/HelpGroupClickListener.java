/*
 * Logs help-list group clicks and returns false. ExpandableListView therefore still does its
 * default expand or collapse of the clicked group.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;
import android.widget.ExpandableListView;

final class HelpGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final HelpActivity activity;

	HelpGroupClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		System.out.println("group click");
		return false;
	}
}
