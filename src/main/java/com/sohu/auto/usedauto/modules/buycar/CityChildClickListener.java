/*
 * Handles taps on a city row in the province list. Group 0 has no provinceList entry, so group
 * positions are shifted down by one. Child 0 stands for the whole province and later children are
 * shifted by one too. Three listed province codes get a no-data dialog instead of a selection, and
 * the click is always consumed.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;
import android.widget.ExpandableListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.dialog.MessageDialog;

final class CityChildClickListener implements ExpandableListView.OnChildClickListener {

	final CityListActivity activity;
	
	CityChildClickListener(CityListActivity cityListActivity) {
		this.activity = cityListActivity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id) {

		if (((ListQuery) activity.provinceList.get(groupPosition - 1)).city
				.equals("710000")
				|| ((ListQuery) activity.provinceList.get(groupPosition - 1)).city
						.equals("810000")
				|| ((ListQuery) activity.provinceList.get(groupPosition - 1)).city
						.equals("820000")) {

			MessageDialog
					.create(activity.activity)
					.setMessage("该地区尚无相关数据，请选择其他地区再试")
					.setCancelButton(null, new DismissClickListener(this))
					.show();

		} else {
			// 判断当前选择的是否是“全省”，若不是，则传城市id
			if (childPosition == 0) { // 选择了全省
				// -2 as the city index marks the whole province. For example, group 3 child 0
				// calls selectCity(activity, 2, -2), while group 3 child 4 calls
				// selectCity(activity, 2, 3).
				CityListActivity.selectCity(activity, groupPosition - 1, -2);
			} else { // 不是全省就点了某个具体城市
				CityListActivity.selectCity(activity, groupPosition - 1, childPosition - 1);
			}
		}
		return true;
	}
}
