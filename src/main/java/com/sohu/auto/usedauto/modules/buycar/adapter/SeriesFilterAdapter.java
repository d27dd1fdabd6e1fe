/*
 * Backs an expandable series filter list in which position 0 is a synthetic "不限" row, and every
 * later position maps to the seriesGroups entry one lower. Each group is a Category whose items
 * are Option entries. Child rows show the option name, carry a PositionKey into seriesGroups as
 * their tag, and show or hide a next-level arrow according to indicatorVisibility. The synthetic
 * row has no children and is drawn as a child-style row whose text forwards clicks to the
 * debounced listener. Every view is inflated new, so a hideIndicators call applies to all rows
 * built afterwards.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.Option;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.GroupHeaderAdapter;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IphoneTreeView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;

import java.util.List;

public class SeriesFilterAdapter extends BaseExpandableListAdapter implements View.OnClickListener, GroupHeaderAdapter {

	private DebouncedOnClickListener clickListener;
	private Context context;
	/**
	 * Visibility applied to each next-level arrow; it starts visible and hideIndicators switches
	 * it to GONE.
	 */
	private int indicatorVisibility = View.VISIBLE;
	private List seriesGroups;
	private IphoneTreeView treeView;
	@SuppressWarnings("unused")
	private ListScrollTouchListener widgetHelper;

	public SeriesFilterAdapter(Context context, List seriesGroups, ListScrollTouchListener widgetHelper, IphoneTreeView treeView) {

		this.context = context;
		this.seriesGroups = seriesGroups;
		this.widgetHelper = widgetHelper;
		this.treeView = treeView;

	}

	@Override
	public List getGroupNames() {
		return null;
	}

	/**
	 * The header for position 0 shows the fixed text; others use the Category name one index
	 * lower, e.g. position 3 reads seriesGroups index 2.
	 */
	@Override
	public void bindGroupHeader(View headerView, int groupPosition) {

		TextView textView = (TextView) headerView.findViewById(R.id.groupTextView);
		if (groupPosition == 0) {
			textView.setText("不限");
		} else {
			textView.setText(((Category) this.seriesGroups.get(groupPosition - 1)).name);
		}

	}

	public void setClickListener(DebouncedOnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void hideIndicators() {
		this.indicatorVisibility = View.GONE;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Position 0 has no backing Category, so the fixed text stands in as its child.
		if (groupPosition == 0) {
			return "不限";
		}
		return ((Category) this.seriesGroups.get(groupPosition - 1)).items.get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		View view;

		if (groupPosition == 0) {
			// Group 0 reports zero children, so this empty TextView is built only if a caller asks
			// for a child beyond that count.
			view = new TextView(this.context);
		} else {

			// The key stores the already shifted Category index, so a handler reading the tag
			// indexes seriesGroups directly without subtracting again.
			PositionKey positionKey = new PositionKey(groupPosition - 1, childPosition);

			LayoutInflater inflater = LayoutInflater.from(this.context);
			// Child views are always inflated new rather than reused, so each one reads the
			// current indicatorVisibility.
			view = inflater.inflate(R.layout.adapter_brand_child, null);

			view.setTag(positionKey);

			((ImageView) view.findViewById(R.id.icon_next_level)).setVisibility(this.indicatorVisibility);

			((TextView) view.findViewById(R.id.childTextView)).setText(((Option) ((Category) this.seriesGroups.get(positionKey.groupIndex)).items.get(positionKey.childIndex)).name);
		}

		return view;

	}

	public int getChildrenCount(int groupPosition) {
		// With two categories, getGroupCount is 3 and getChildrenCount(2) returns the item count
		// of seriesGroups index 1.
		return groupPosition == 0 ? 0 : ((Category) this.seriesGroups.get(groupPosition - 1)).items.size();
	}

	public Object getGroup(int groupPosition) {
		return groupPosition == 0 ? "不限" : this.seriesGroups.get(groupPosition - 1);
	}

	public int getGroupCount() {
		// One extra group for the synthetic row at position 0; an empty seriesGroups still yields
		// one group.
		return this.seriesGroups.size() + 1;
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		// The series-group layout is inflated first, and for position 0 it is replaced by the
		// child-style layout.
		convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_series_group, null);

		if (groupPosition == 0) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_brand_child, null);
			TextView textView = (TextView) convertView.findViewById(R.id.childTextView);

			// Only the synthetic row's text is wired to onClick; category group rows get no
			// listener here.
			textView.setOnClickListener(this);
			textView.setText("不限");

			((ImageView) convertView.findViewById(R.id.icon_next_level)).setVisibility(this.indicatorVisibility);
		} else {

			TextView textView = (TextView) convertView.findViewById(R.id.groupTextView);
			textView.setText(((Category) this.seriesGroups.get(groupPosition - 1)).name);

		}

		return convertView;

	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Forwards to the listener set through setClickListener, when one is present, whichever view
	 * was clicked.
	 */
	@Override
	public void onClick(View view) {
		if (this.clickListener != null) {
			this.clickListener.onDebouncedClick();
		}
	}

}
