/*
 * Handles taps on a group header in the city list. Group 0, and any province with no cities,
 * select at once. Other provinces fall through so the list expands their children.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;
import android.widget.ExpandableListView;

import com.sohu.auto.usedauto.model.ListQuery;

final class CityGroupClickListener implements ExpandableListView.OnGroupClickListener {

	final CityListActivity activity;
	
	CityGroupClickListener(CityListActivity cityListActivity) {
		this.activity = cityListActivity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
		boolean result = false;
		if (groupPosition == 0) {
			
			// Group 0 has no provinceList entry and is selected with -1 for both indexes.
			CityListActivity.selectCity(activity, -1, -1);
			result = true;
		} else {
			
			ListQuery item = (ListQuery) activity.provinceList.get(groupPosition - 1);
			
			if (item.cityCount == 0) { // 如果该城市下没有城市，直接进入选择，否则展开子项让选择
				CityListActivity.selectCity(activity, groupPosition - 1, -1);
				result = true;
			} 
		}

		// false leaves the default expand or collapse to the ExpandableListView.
		return result;
	}
}
