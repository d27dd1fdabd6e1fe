/*
 * Builds the vehicle-use names from the app's carUseProperties pairs and opens a single-choice
 * list screen for them from the update activity, using flag 8 and request code 3.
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
 * 车辆使用性质 
 */
final class UsageListAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    UsageListAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	// 车辆使用性质
	List<String> strings = new ArrayList<String>();
	for(Pair p : activity.app.carUseProperties) {
	    // Each pair's second element is cast to String, so any other type there throws
	    // ClassCastException.
	    strings.add((String) p.second);
	}
	Intent intent = new Intent(activity, SimpleListActivity.class);
	intent.putExtra("title", "车辆使用性质");
	// strings is created as an ArrayList, so this cast always holds.
	intent.putStringArrayListExtra("strings", (ArrayList<String>) strings);
	intent.putExtra("flag", 8);
	activity.startActivityForResult(intent, 3);
	ActivityTransitions.overrideEnter(activity);
    }
}
