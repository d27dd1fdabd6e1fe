/*
 * Builds display strings from the second element of each Pair in activity.app.carColors. It then
 * opens SimpleEditListActivity with those strings and a fixed title, expects a result under
 * request code 1, and runs the enter transition.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;
import java.util.List;

final class OpenColorListAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	OpenColorListAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		List<String> stringList = new ArrayList<String>();
	       for (Pair oPair : activity.app.carColors) {
	                stringList.add((String) oPair.second);
	       }
	       Intent intent = new Intent(activity, SimpleEditListActivity.class);
	       intent.putExtra("title", "颜色");
	       // The cast holds because stringList was created as an ArrayList above; unlike the other
	       // list pickers, no flag extra is sent.
	       intent.putStringArrayListExtra("strings", (ArrayList<String>) stringList);
	       activity.startActivityForResult(intent, 1);
	       ActivityTransitions.overrideEnter(activity);
	}

}
