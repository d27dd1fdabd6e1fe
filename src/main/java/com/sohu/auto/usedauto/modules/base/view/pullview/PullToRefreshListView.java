/*
 * Pull-to-refresh list whose hint labels sit inside the ListView as non-selectable header and
 * footer rows, so they scroll with the items. The list counts as at the top when its first row
 * starts at or below the top edge. It counts as at the bottom when its last row, the footer, is
 * visible.
 */
package com.sohu.auto.usedauto.modules.base.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 可拉动刷新的列表。提示栏是列表的头和尾，所以点击回调收到的位置减去了头一行
 */
public class PullToRefreshListView extends PullToRefreshBase {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return new ListView(context);
	}

	@Override
	protected void addRefreshableView(View header, View footer, View content) {
		// 提示栏各包一层，隐藏时不占列表的高度
		LinearLayout top = new LinearLayout(getContext());
		top.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		LinearLayout bottom = new LinearLayout(getContext());
		bottom.addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		((ListView) content).addHeaderView(top, null, false);
		((ListView) content).addFooterView(bottom, null, false);
		// The content fills the whole view because the labels are inside the list.
		addInternal(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	protected boolean isAtTop() {
		ListView list = (ListView) refreshableView;
		// An empty list counts as being at the top.
		return list.getFirstVisiblePosition() == 0 && (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= 0);
	}

	@Override
	protected boolean isAtBottom() {
		ListView list = (ListView) refreshableView;
		// getCount includes the header and footer rows, so the footer row must be visible.
		return list.getLastVisiblePosition() >= list.getCount() - 1;
	}

	/**
	 * The header and footer rows are added during construction, before any adapter is set here.
	 */
	public final void setAdapter(ListAdapter adapter) {
		((ListView) refreshableView).setAdapter(adapter);
	}

	/**
	 * This position counts the header row, unlike the positions given to the click listener.
	 */
	public final void setSelection(int position) {
		((ListView) refreshableView).setSelection(position);
	}

	public final void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
		((ListView) refreshableView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// Subtracting the header row makes position 0 the first item; the id is passed on
				// unchanged.
				listener.onItemClick(parent, view, position - 1, id);
			}
		});
	}
}
