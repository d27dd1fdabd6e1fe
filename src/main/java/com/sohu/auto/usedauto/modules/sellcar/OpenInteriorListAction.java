/*
 * Opens SimpleListActivity to pick an interior state. The list is built from the second element of
 * each Pair in activity.app.carDamageStates and sent with a fixed title and flag 18, and the enter
 * transition follows the launch.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenInteriorListAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	OpenInteriorListAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		List<String> stringList = new ArrayList<String>();
	    for (Pair oPair : activity.app.carDamageStates) {
	    	stringList.add((String) oPair.second);
	    }
	    Intent intent = new Intent(activity, SimpleListActivity.class);
	    intent.putExtra("title", "内饰状况");
	    intent.putExtra("flag", 18);
	    intent.putStringArrayListExtra("strings", (ArrayList<String>) stringList);
	    // Request code 3 is shared with the appearance, maintenance and usage pickers, so the
	    // request code alone does not tell their results apart.
	    activity.startActivityForResult(intent, 3);
	    ActivityTransitions.overrideEnter(activity);
	}

}
