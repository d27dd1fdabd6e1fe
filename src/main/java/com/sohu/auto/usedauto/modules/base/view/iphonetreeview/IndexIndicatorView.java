/*
 * Vertical strip with one equal-height label per group name. Clicking a label selects that group
 * in an IphoneTreeView, which fills the strip through setGroups.
 */
package com.sohu.auto.usedauto.modules.base.view.iphonetreeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 列表侧边的分组索引，点一个分组名就把列表定位到该分组
 */
public class IndexIndicatorView extends LinearLayout {

	public IndexIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	final void setGroups(final IphoneTreeView treeView, List names) {
		// Old labels are removed first, so repeated calls replace the strip instead of adding to
		// it. A null list leaves the strip empty.
		removeAllViews();
		for (int i = 0; names != null && i < names.size(); i++) {
			// A copy of i is taken because the click handler needs an effectively final value.
			final int group = i;
			TextView label = new TextView(getContext());
			label.setText(String.valueOf(names.get(i)));
			label.setGravity(Gravity.CENTER);
			label.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					treeView.setSelectedGroup(group);
				}
			});
			// Zero height with weight 1 splits the strip's height equally among the labels.
			addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
	}
}
