/*
 * Debounced confirm action for AccurateFindCarActivity. It returns searchCar and usedCars to the
 * caller as result extras with RESULT_OK, finishes the activity, and then records the exit
 * animation pair in AnimState.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ConfirmSelectionAction extends DebouncedOnClickListener {

	final AccurateFindCarActivity activity;
	
	ConfirmSelectionAction(AccurateFindCarActivity accurateFindCarActivity) {
		this.activity = accurateFindCarActivity;
	}

	@Override
	public void onDebouncedClick() {
		Intent intent = new Intent();
		intent.putExtra("SearchCar", activity.searchCar);
		intent.putExtra("UsedCars", activity.usedCars);
		// The result has to be set before finish, or the caller would not receive these extras.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
		AnimState
				.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
	}
}
