/*
 * Lets a province with no cities be picked with one tap on its header: selectCity gets child
 * position -1 and the click is consumed. Any other group returns false, so the list expands or
 * collapses it normally.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;
import android.widget.ExpandableListView;

final class CityGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final ReleaseCityListActivity activity;
    
    CityGroupClickListener(ReleaseCityListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
            int groupPosition, long id) {
        if (activity.provinces.get(groupPosition).cityCount == 0) {
            ReleaseCityListActivity.selectCity(activity, groupPosition, -1);
            return true;
        }
        return false;
    }
}
