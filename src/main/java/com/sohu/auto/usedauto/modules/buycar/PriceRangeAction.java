/*
 * Opens the generic list picker titled with the price range label. The picker is filled with the
 * second element of each app price range pair and started under request code 1.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;

final class PriceRangeAction extends DebouncedOnClickListener {

	final BuyCarActivity activity;

	PriceRangeAction(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		ArrayList<String> items = new ArrayList<String>();
		// Labels keep the order of priceRanges, so a picked row index maps back to the same Pair.
		// Each second element must be a String, or the cast throws ClassCastException.
		for (Pair price : activity.app.priceRanges) {
			items.add((String) price.second);
		}
		Intent intent = new Intent(activity, SimpleListActivity.class);
		intent.putExtra("title", "价格区间");
		intent.putStringArrayListExtra("strings", items);
		activity.startActivityForResult(intent, 1);
		AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
	}
}
