/*
 * Builds the appearance condition names from the app's carConditions pairs and opens a
 * single-choice list screen for them from the release activity. The chosen item comes back as an
 * activity result with request code 3.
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
 * 外观成色 
 */
final class AppearanceListAction extends DebouncedOnClickListener {

    final  ReleaseBuyUsedCarInfoActivity activity;


    AppearanceListAction(ReleaseBuyUsedCarInfoActivity activity) {
		this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	// 外观成色
	List<String> strings = new ArrayList<String>();
	for(Pair p : activity.app.carConditions) {
	    // Only the second element of each pair is sent, and it is cast to String, so a pair
	    // holding another type there throws ClassCastException.
	    strings.add((String) p.second);
	}
	Intent intent = new Intent(activity, SimpleListActivity.class);
	intent.putExtra("title", "外观成色");
	// Request code 3 is also used by this activity's interior and maintenance lists, so flag 19 is
	// what sets this request apart.
	intent.putExtra("flag", 19);
	intent.putStringArrayListExtra("strings", (ArrayList<String>) strings);
	activity.startActivityForResult(intent, 3);
	ActivityTransitions.overrideEnter(activity);
    }
}
