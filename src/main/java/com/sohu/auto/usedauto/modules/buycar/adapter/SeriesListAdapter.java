/*
 * Backs an expandable list of series Categories whose items are Option entries, with no synthetic
 * first row, so positions map straight to seriesGroups indices. Group rows and the pinned header
 * show the Category name. Child rows show the Option name and carry a PositionKey of the same
 * indices as their tag. Unlike the filter variant, both group and child views reuse convertView
 * when the list supplies one, and clicks reaching onClick go to a debounced listener when one is
 * set.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.Option;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.GroupHeaderAdapter;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IphoneTreeView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;

import java.util.List;

public class SeriesListAdapter extends BaseExpandableListAdapter implements View.OnClickListener, GroupHeaderAdapter {

	private DebouncedOnClickListener clickListener;
	private Context context;
	private List seriesGroups;
	private IphoneTreeView treeView;
	@SuppressWarnings("unused")
	private ListScrollTouchListener widgetHelper;

	public SeriesListAdapter(Context context, List seriesGroups, ListScrollTouchListener widgetHelper, IphoneTreeView treeView) {

		this.context = context;
		this.seriesGroups = seriesGroups;
		this.widgetHelper = widgetHelper;
		this.treeView = treeView;

	}

	@Override
	public List getGroupNames() {
		return null;
	}

	@Override
	public void bindGroupHeader(View headerView, int groupPosition) {

		TextView textView = (TextView) headerView.findViewById(R.id.groupTextView);
		// Uses the position as a direct index, so a position past the end of seriesGroups throws
		// IndexOutOfBoundsException.
		textView.setText(((Category) this.seriesGroups.get(groupPosition)).name);

	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return ((Category) this.seriesGroups.get(groupPosition)).items.get(childPosition);
	}

	/**
	 * Child ids are only the child index, so they repeat across groups, e.g. the first child of
	 * every group has id 0.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		// A new key is tagged on every bind, so a recycled view never keeps the indices of the row
		// it last showed.
		PositionKey positionKey = new PositionKey(groupPosition, childPosition);

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			convertView = inflater.inflate(R.layout.adapter_brand_child, null);
		}

		convertView.setTag(positionKey);

		((TextView) convertView.findViewById(R.id.childTextView)).setText(((Option) ((Category) this.seriesGroups.get(groupPosition)).items.get(childPosition)).name);

		return convertView;

	}

	public int getChildrenCount(int groupPosition) {
		return ((Category) this.seriesGroups.get(groupPosition)).items.size();
	}

	public Object getGroup(int groupPosition) {
		return this.seriesGroups.get(groupPosition);
	}

	public int getGroupCount() {
		return this.seriesGroups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		// All group rows share one layout, so a recycled view only needs its text reset.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			convertView = inflater.inflate(R.layout.adapter_series_group, null);
		}

		TextView textView = (TextView) convertView.findViewById(R.id.groupTextView);
		textView.setText(((Category) this.seriesGroups.get(groupPosition)).name);

		return convertView;

	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Forwards any click to the debounced listener when one has been assigned; the clicked view is
	 * ignored.
	 */
	@Override
	public void onClick(View view) {
		if (this.clickListener != null) {
			this.clickListener.onDebouncedClick();
		}
	}

}
