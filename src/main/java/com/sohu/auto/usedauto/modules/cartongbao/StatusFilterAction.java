/*
 * Debounced click that offers the app's car-origin states for selection. It collects the second
 * value of each pair, opens SimpleListActivity for result with title, flag 11 and those strings,
 * and sets a bottom-to-top enter animation.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class StatusFilterAction extends DebouncedOnClickListener {

	StatusFilterAction(CarOriginManageActivity carOriginManageActivity) {
		this.activity = carOriginManageActivity;
	}

	final CarOriginManageActivity activity;

	@Override
	public void onDebouncedClick() {
		List<String> statusList = new ArrayList<String>();
		for (Pair pair : this.activity.app.carOriginStates) {
			// second must hold a String, or the cast throws; the list keeps the order of
			// carOriginStates.
			statusList.add((String) pair.second);
		}
		Intent intent = new Intent(this.activity, SimpleListActivity.class);
		intent.putExtra("title", "状态");
		intent.putExtra("flag", 11);
		// This cast succeeds because statusList was created as an ArrayList.
		intent.putStringArrayListExtra("strings",
				(ArrayList<String>) statusList);
		this.activity.startActivityForResult(intent, 1);
		AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
	}
}
