/*
 * Builds the maintenance record names from the app's maintenanceTypes pairs and opens a
 * single-choice list screen for them from the release activity. The pick comes back under request
 * code 3.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保养记录
 */
final class MaintenanceListAction extends DebouncedOnClickListener {

	final  ReleaseBuyUsedCarInfoActivity activity;


    MaintenanceListAction(ReleaseBuyUsedCarInfoActivity activity) {
		this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	// 保养记录
	List<String> strings = new ArrayList<String>();
	for(Pair p : activity.app.maintenanceTypes) {
	    // Each pair's second element is cast to String, so any other type there throws
	    // ClassCastException.
	    strings.add((String) p.second);
	}
	Intent intent = new Intent(activity, SimpleListActivity.class);
	intent.putExtra("title", "保养记录");
	// Request code 3 is shared with this activity's appearance and interior lists, so flag 20 is
	// what sets this one apart.
	intent.putExtra("flag", 20);
	intent.putStringArrayListExtra("strings", (ArrayList<String>) strings);
	activity.startActivityForResult(intent, 3);
	ActivityTransitions.overrideEnter(activity);
    }
}
