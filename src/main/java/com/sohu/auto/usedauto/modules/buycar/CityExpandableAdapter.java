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
	Activity context;

	public CityExpandableAdapter(CityListActivity cityListActivity, Activity activity)
	{
		super();
		this.cityListActivity = cityListActivity;
		context = activity;
	}

	/**
	 * Group 0 is a fixed leading entry. Group i maps to provinceList[i - 1]; within it child 0 is
	 * a fixed entry and child j maps to cityLists[i - 1][j - 1].
	 */
	@Override
	public final Object getChild(int i, int j)
	{
		if(i == 0)
			return "\u5168\u56FD";
		if(j == 0)
			return "\u4E0D\u9650";
		else
			return ((ArrayList)cityListActivity.cityLists.get(i - 1)).get(j - 1);
	}

	@Override
	public final long getChildId(int i, int j)
	{
		return (long)j;
	}

	@Override
	public final View getChildView(int i, int j, boolean flag, View view, ViewGroup viewgroup)
	{
		// A new view is inflated on every call; the recycled view argument is not reused.
		View view1 = LayoutInflater.from(context).inflate(R.layout.adapter_city_child, null);
		if(j == 0)
		{
			((TextView)view1.findViewById(R.id.text)).setText("\u4E0D\u9650");
		} else
		{
			String s = ((ListQuery)((ArrayList)cityListActivity.cityLists.get(i - 1)).get(j - 1)).province;
			((TextView)view1.findViewById(R.id.text)).setText(s);
		}
		return view1;
	}

	/**
	 * Group 0 and provinces with total 0 have no children. Otherwise the count is the fixed entry
	 * plus the cities, e.g. 5 cities give 6.
	 */
	@Override
	public final int getChildrenCount(int i)
	{
		if(i == 0 || ((ListQuery)cityListActivity.provinceList.get(i - 1)).cityCount == 0)
			return 0;
		else
			return 1 + ((ArrayList)cityListActivity.cityLists.get(i - 1)).size();
	}

	@Override
	public final Object getGroup(int i)
	{
		if(i == 0)
			return "\u5168\u56FD";
		else
			return cityListActivity.provinceList.get(i - 1);
	}

	@Override
	public final int getGroupCount()
	{
		return 1 + cityListActivity.provinceList.size();
	}

	@Override
	public final long getGroupId(int i)
	{
		return (long)i;
	}

	@Override
	public final View getGroupView(int i, boolean flag, View view, ViewGroup viewgroup)
	{
		if(i == 0)
		{
			View view1 = LayoutInflater.from(context).inflate(R.layout.adapter_city_child, null);
			TextView textview = (TextView)view1.findViewById(R.id.text);
			textview.setTextColor(cityListActivity.activity.getResources().getColor(R.color.text_color_black));
			textview.setText("\u5168\u56FD");
			return view1;
		}
		String s = ((ListQuery)cityListActivity.provinceList.get(i - 1)).province;
		View view2 = LayoutInflater.from(cityListActivity.activity).inflate(R.layout.adapter_city_group, null);
		CheckBox checkbox = (CheckBox)view2.findViewById(R.id.indicatorCheckBox);
		checkbox.setChecked(flag);
		// 4 is INVISIBLE and 0 is VISIBLE, so an empty province keeps the indicator's layout
		// space.
		if(((ListQuery)cityListActivity.provinceList.get(i - 1)).cityCount == 0)
			checkbox.setVisibility(4);
		else
			checkbox.setVisibility(0);
		((TextView)view2.findViewById(R.id.groupTitleTextView)).setText(s);
		return view2;
	}

	@Override
	public final boolean hasStableIds()
	{
		// Ids are plain positions, so they are not reported as stable.
		return false;
	}

	@Override
	public final boolean isChildSelectable(int i, int j)
	{
		return true;
	}
}
