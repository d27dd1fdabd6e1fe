/*
 * Builds the colour names from the app's carColors pairs and opens an editable list screen for
 * them from the update activity. The choice comes back under request code 1.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.sellcar.SimpleEditListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车色
 */
final class ColorListAction extends DebouncedOnClickListener {
    final UpdateBuyUsedCarInfoActivity activity;

    ColorListAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	// 颜色
	List<String> strings = new ArrayList<String>();
	for(Pair p : activity.app.carColors) {
	    // Each pair's second element is cast to String, so any other type there throws
	    // ClassCastException.
	    strings.add((String) p.second);
	}
	Intent intent = new Intent(activity, SimpleEditListActivity.class);
	intent.putExtra("title", "颜色");
	// strings is created as an ArrayList, so this cast always holds; no flag extra is sent, unlike
	// the SimpleListActivity actions.
	intent.putStringArrayListExtra("strings", (ArrayList<String>) strings);
	activity.startActivityForResult(intent, 1);
	ActivityTransitions.overrideEnter(activity);
    }
}
