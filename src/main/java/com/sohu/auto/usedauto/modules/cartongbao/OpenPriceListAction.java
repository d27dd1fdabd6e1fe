/*
 * Builds the price-range labels from the app's price ranges and opens a simple list screen to pick
 * one, expecting a result.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class OpenPriceListAction extends DebouncedOnClickListener {
	final AskToBuyInfoMerchantActivity activity;

	OpenPriceListAction(AskToBuyInfoMerchantActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		// Every priceRanges element must be a Pair whose second value is a String, or the casts
		// below throw ClassCastException.
		List<String> pairList = new ArrayList();
		Iterator<?> pairIterator = activity.app.priceRanges.iterator();
		Pair pair;
		while(pairIterator.hasNext()) {
			pair = ((Pair)pairIterator.next());
			// Labels are added in the iteration order of priceRanges, so a picked index lines up
			// with that list.
			pairList.add((String)pair.second);
		}

		Intent intent = new Intent(this.activity, SimpleListActivity.class);
		intent.putExtra("title", "价格");
		intent.putExtra("flag", 1);
		// The raw cast is safe because pairList is built as an ArrayList.
		intent.putStringArrayListExtra("strings", (ArrayList)pairList);
		// Request code 1 separates this result from the brand picker's code 0.
		this.activity.startActivityForResult(intent, 1);
		AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
	}
}
