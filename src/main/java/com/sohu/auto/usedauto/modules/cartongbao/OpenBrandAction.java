/*
 * Opens the brand picker for a result, then records the enter and exit animations to use.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

final class OpenBrandAction extends DebouncedOnClickListener {
	final AskToBuyInfoMerchantActivity activity;

	OpenBrandAction(AskToBuyInfoMerchantActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		Intent intent = new Intent(this.activity, BrandActivity.class);
		// Request code 0 keeps the brand result apart from the price list, which
		// OpenPriceListAction opens with code 1 from the same activity.
		this.activity.startActivityForResult(intent, 0);
		AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
	}
}
