/*
 * Opens SimpleListActivity to choose a vehicle use type. The strings come from the second element
 * of each Pair in activity.app.carUseProperties, and flag 8 and a fixed title go with them; the
 * result comes back under request code 3.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenUsageListAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	OpenUsageListAction(ReleaseSellCarInfoActivity activity) {
		this.activity  = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		List<String> stringList = new ArrayList<String>();
		// The order of carUseProperties is kept, so the picker's rows follow the app list's order.
		for (Pair oPair : activity.app.carUseProperties) {
			stringList.add((String) oPair.second);
		}
		Intent intent = new Intent(activity, SimpleListActivity.class);
		intent.putExtra("title", "车辆使用性质");
		intent.putStringArrayListExtra("strings", (ArrayList<String>) stringList);
		intent.putExtra("flag", 8);
		activity.startActivityForResult(intent, 3);
		ActivityTransitions.overrideEnter(activity);
	}

}
