/*
 * Handles taps on a city row in ReleaseCityListActivity's expandable list. If the row's parent
 * province has one of three fixed codes, it shows a dialog with a fixed message and does not
 * select. Otherwise it passes the group and child positions to ReleaseCityListActivity.selectCity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;
import android.widget.ExpandableListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class CityChildClickListener implements ExpandableListView.OnChildClickListener {
    final ReleaseCityListActivity activity;
    
    CityChildClickListener(ReleaseCityListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
            int groupPosition, int childPosition, long id) {
        // The test reads the group's code, not the child's, so every row under those three
        // provinces is blocked. Each province's city must be non-null, or equals throws.
        if(activity.provinces.get(groupPosition).city.equals("710000") 
                || activity.provinces.get(groupPosition).city.equals("810000")
                || activity.provinces.get(groupPosition).city.equals("820000")) {
            ThreeButtonDialog.createWithStyle(activity.activity, R.style.CustomDialog)
                .setMessage("\u8BE5\u5730\u533A\u5C1A\u65E0\u76F8\u5173\u6570\u636E\uFF0C\u8BF7\u9009\u62E9\u5176\u4ED6\u5730\u533A\u518D\u8BD5")
                .setCancelButton(null, new CityErrorDialogListener(this))
                .show();
        } else {
            ReleaseCityListActivity.selectCity(activity, groupPosition, childPosition);
        }
        return true;
    }
}
