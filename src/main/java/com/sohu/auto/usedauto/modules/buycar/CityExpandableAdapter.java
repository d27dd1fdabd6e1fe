/*
 * Backs an expandable list of provinces and their cities from CityListActivity's provinceList and
 * cityLists. Group 0 is a fixed entry with no children, so group g (g ≥ 1) maps to
 * provinceList[g-1] and cityLists[g-1]. Each non-empty province has an extra child at position 0
 * holding a fixed label, so child c (c ≥ 1) maps to element c-1 of that province's city list. Each
 * row view is inflated fresh on every call, and ids are plain positions.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.ListQuery;

import java.util.ArrayList;

public final class CityExpandableAdapter extends BaseExpandableListAdapter
{

	final CityListActivity cityListActivity;
	/**
	 * Inflates child rows and the group-0 row; the other group rows are inflated from
	 * cityListActivity.activity.
	 */
	Activity context;

	public CityExpandableAdapter(CityListActivity cityListActivity, Activity activity)
	{
		super();
		this.cityListActivity = cityListActivity;
		context = activity;
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition)
	{
		// Group 0 and child 0 of any group return fixed strings. For example, group 3, child 2
		// returns cityLists[2].get(1).
		if(groupPosition == 0)
			return "\u5168\u56FD";
		if(childPosition == 0)
			return "\u4E0D\u9650";
		else
			return ((ArrayList)cityListActivity.cityLists.get(groupPosition - 1)).get(childPosition - 1);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		// A new view is inflated on every call; the recycled convertView is not reused.
		View row = LayoutInflater.from(context).inflate(R.layout.adapter_city_child, null);
		if(childPosition == 0)
		{
			((TextView)row.findViewById(R.id.text)).setText("\u4E0D\u9650");
		} else
		{
			// Assumes each cityLists entry holds ListQuery objects; the row shows the province
			// field of the matching entry.
			String name = ((ListQuery)((ArrayList)cityListActivity.cityLists.get(groupPosition - 1)).get(childPosition - 1)).province;
			((TextView)row.findViewById(R.id.text)).setText(name);
		}
		return row;
	}

	@Override
	public final int getChildrenCount(int groupPosition)
	{
		// Group 0 is tested first, so provinceList.get(-1) is never reached. A province with
		// cityCount 0 reports no children even if its list has entries; otherwise 5 cities give 6
		// children.
		if(groupPosition == 0 || ((ListQuery)cityListActivity.provinceList.get(groupPosition - 1)).cityCount == 0)
			return 0;
		else
			return 1 + ((ArrayList)cityListActivity.cityLists.get(groupPosition - 1)).size();
	}

	@Override
	public final Object getGroup(int groupPosition)
	{
		if(groupPosition == 0)
			return "\u5168\u56FD";
		else
			return cityListActivity.provinceList.get(groupPosition - 1);
	}

	@Override
	public final int getGroupCount()
	{
		// Adds one group for the fixed entry, so an empty provinceList still yields 1 group.
		return 1 + cityListActivity.provinceList.size();
	}

	@Override
	public final long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		if(groupPosition == 0)
		{
			View row = LayoutInflater.from(context).inflate(R.layout.adapter_city_child, null);
			TextView text = (TextView)row.findViewById(R.id.text);
			// The fixed group row reuses the child layout with text_color_black applied.
			text.setTextColor(cityListActivity.activity.getResources().getColor(R.color.text_color_black));
			text.setText("\u5168\u56FD");
			return row;
		}
		String name = ((ListQuery)cityListActivity.provinceList.get(groupPosition - 1)).province;
		View row = LayoutInflater.from(cityListActivity.activity).inflate(R.layout.adapter_city_group, null);
		CheckBox checkbox = (CheckBox)row.findViewById(R.id.indicatorCheckBox);
		// The indicator reflects the isExpanded state that the list passes in.
		checkbox.setChecked(isExpanded);
		// An empty province keeps the indicator's layout space.
		if(((ListQuery)cityListActivity.provinceList.get(groupPosition - 1)).cityCount == 0)
			checkbox.setVisibility(View.INVISIBLE);
		else
			checkbox.setVisibility(View.VISIBLE);
		((TextView)row.findViewById(R.id.groupTitleTextView)).setText(name);
		return row;
	}

	@Override
	public final boolean hasStableIds()
	{
		// Ids are positions, which shift when the lists change, so they are reported as not
		// stable.
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}
}
