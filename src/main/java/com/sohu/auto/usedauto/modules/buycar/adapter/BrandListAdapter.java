/*
 * Backs a two-level expandable list of brands grouped into BrandGroup entries, each holding a
 * groupName and a children list of SelectedBrand items. Group rows and the pinned group header
 * both show the group name. Child rows show the brand name minus its first character and carry the
 * brand's brandPosition as their view tag. The brands list is read again on every call, so it must
 * not change under the list while it is displayed.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.GroupHeaderAdapter;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;
import com.sohu.auto.usedauto.modules.buycar.SelectedBrand;
import com.sohu.auto.usedauto.modules.buycar.BrandGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BrandListAdapter extends BaseExpandableListAdapter implements View.OnClickListener, GroupHeaderAdapter {

	private Context context;
	/**
	 * Holds BrandGroup elements; every accessor casts to that type, so any other element type
	 * throws ClassCastException.
	 */
	private List brands;
	private DebouncedOnClickListener clickListener;
	private BrandActivity activity;

	public BrandListAdapter(Context context, List brands) {

		this.context = context;
		this.brands = brands;
		// The cast means the constructor throws ClassCastException unless the context is a
		// BrandActivity.
		this.activity = (BrandActivity) context;

	}

	/**
	 * Collects group names in list order, e.g. groups named "A" and "B" yield ["A", "B"]; an empty
	 * brand list yields an empty result.
	 */
	@Override
	public List getGroupNames() {

		List result = new ArrayList();

		for (Iterator iter = this.brands.iterator(); iter.hasNext();) {

			BrandGroup brandGroup = (BrandGroup) iter.next();
			result.add(brandGroup.groupName);

		}

		return result;

	}

	@Override
	public void bindGroupHeader(View headerView, int groupPosition) {

		TextView textView = (TextView) headerView.findViewById(R.id.groupTextView);
		textView.setText(((BrandGroup) this.brands.get(groupPosition)).groupName);

	}

	/**
	 * Returns the full brandName, not the shortened text that getChildView puts on screen.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return ((SelectedBrand) ((BrandGroup) this.brands.get(groupPosition)).children.get(childPosition)).brandName;
	}

	/**
	 * Ids are only the child index, so they repeat across groups, e.g. the first child of every
	 * group has id 0.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		// A recycled child view is reused as it is, and only a missing one is inflated; the tag
		// and text below are reset either way.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			convertView = inflater.inflate(R.layout.adapter_brand_child, null);
		}

		// The tag lets a click handler read the brand's brandPosition from the tapped row. The
		// shown text drops the first character of brandName, e.g. "Kabc" appears as "abc", and an
		// empty name throws StringIndexOutOfBoundsException.
		convertView.setTag(((SelectedBrand) ((BrandGroup) this.brands.get(groupPosition)).children.get(childPosition)).brandPosition);

		((TextView) convertView.findViewById(R.id.childTextView)).setText(((SelectedBrand) ((BrandGroup) this.brands.get(groupPosition)).children.get(childPosition)).brandName
				.substring(1));

		convertView.findViewById(R.id.brandImageView);

		return convertView;

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ((BrandGroup) this.brands.get(groupPosition)).children.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return ((BrandGroup) this.brands.get(groupPosition)).groupName;
	}

	@Override
	public int getGroupCount() {
		return this.brands.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		// Group views are inflated new on every call and convertView is ignored.
		convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_brand_group, null);

		TextView textView = (TextView) convertView.findViewById(R.id.groupTextView);
		textView.setText(((BrandGroup) this.brands.get(groupPosition)).groupName);

		return convertView;

	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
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
