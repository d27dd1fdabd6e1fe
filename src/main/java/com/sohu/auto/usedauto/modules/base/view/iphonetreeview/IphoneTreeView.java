/*
 * Expandable list that, after each draw, paints a pinned header for the group of the first visible
 * row on top of its children. The header view and its height come from setHeaderView, and the
 * GroupHeaderAdapter comes from setAdapter. Unless all three are present, nothing is pinned. The
 * expandAll flag stays set, so adapters set later are expanded too, and the optional index strip
 * is filled from the adapter's group names.
 */
package com.sohu.auto.usedauto.modules.base.view.iphonetreeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 分组列表，滚动时把当前分组的头固定在顶部
 */
public class IphoneTreeView extends ExpandableListView {
	private View headerView;
	private int headerHeight;
	private boolean headerVisible = true;
	private boolean expandAll;
	private GroupHeaderAdapter headerAdapter;

	public IphoneTreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setHeaderView(View view, int height) {
		headerView = view;
		headerHeight = height;
		requestLayout();
	}

	public final void hideHeader() {
		headerVisible = false;
		invalidate();
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter that does not implement GroupHeaderAdapter clears the header adapter, which
		// turns the pinned header off.
		headerAdapter = adapter instanceof GroupHeaderAdapter ? (GroupHeaderAdapter) adapter : null;
		if (expandAll) {
			// Applies an earlier expandAll call to the new adapter's groups.
			expandAll();
		}
	}

	public final void setAdapter(ExpandableListAdapter adapter, IndexIndicatorView indexView) {
		setAdapter(adapter);
		if (headerAdapter != null && indexView != null) {
			indexView.setGroups(this, headerAdapter.getGroupNames());
		}
	}

	/** 展开所有分组，之后设置的数据也全部展开 */
	public final void expandAll() {
		expandAll = true;
		ExpandableListAdapter adapter = getExpandableListAdapter();
		// With no adapter nothing expands, but the flag is still set.
		for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
			expandGroup(i);
		}
	}

	public final void release() {
		// After this, dispatchDraw stops drawing the header because headerView is null.
		headerView = null;
		headerAdapter = null;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerView == null || !headerVisible || headerAdapter == null || getChildCount() == 0) {
			return;
		}
		// getFirstVisiblePosition counts flat rows. The packed position gives that row's group,
		// which is negative when the row belongs to no group.
		int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
		if (group < 0) {
			return;
		}
		headerAdapter.bindGroupHeader(headerView, group);
		// The header is not a child and gets no layout pass, so it is measured and laid out here,
		// at the list's width and the given height, on every draw.
		headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
		headerView.layout(0, 0, getWidth(), headerHeight);
		// It is drawn after the children, so it covers the first rows.
		headerView.draw(canvas);
	}
}
