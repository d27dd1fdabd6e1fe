/*
 * Feeds ReleaseCityListActivity's expandable city list from two lists on the activity. The
 * provinces list supplies one ListQuery per group, and the cities list supplies, at the same
 * index, the ListQuery rows shown under it. Group views show the province text with an expansion
 * checkbox, child views show each row's province field, and ids are plain positions. Both lists
 * are read on every call, so they must stay index-aligned.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.ListQuery;

/**
 * 城市列表
 * 
 */
public final class CityExpandableAdapter extends BaseExpandableListAdapter {
    final ReleaseCityListActivity activity;
    /**
     * Used only to inflate child rows; group rows are inflated from activity.activity instead.
     */
    Activity context;

    public CityExpandableAdapter(ReleaseCityListActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activity.cities.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {

        View view = convertView;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with a null parent means the root layout parameters from the row XML are
            // not applied.
            view = inflater.inflate(R.layout.adapter_city_child, null);
        }

        ListQuery item = activity.cities.get(groupPosition).get(childPosition);
        String city = item.province;

        TextView textView = (TextView) view.findViewById(R.id.text);
        textView.setText(city);

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Group 0 never expands, and a province with cityCount 0 has no rows. Otherwise the count
        // is the size of its cities list, not cityCount: cityCount 5 with 12 entries in
        // cities.get(3) gives 12 for group 3, while group 0 gives 0 whatever its list holds.
        return groupPosition == 0 || activity.provinces.get(groupPosition).cityCount == 0 ? 0 
                : activity.cities.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.provinces.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return activity.provinces.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        ListQuery item = activity.provinces.get(groupPosition);
        String province = item.province;
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(activity.activity).inflate(R.layout.adapter_city_group, null);
        }
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.indicatorCheckBox);
        // Views are recycled, so the checked state and the visibility are both set on every call
        // rather than left over from an earlier group.
        checkBox.setChecked(isExpanded);
        if (activity.provinces.get(groupPosition).cityCount == 0) {
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        TextView groupTitleTextView = (TextView) v.findViewById(R.id.groupTitleTextView);
        groupTitleTextView.setText(province);

        return v;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable when the lists change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
