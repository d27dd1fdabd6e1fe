/*
 * Handles the dealer-entry button on the first-start screen: it records the choice in preferences,
 * then opens the dealer login screen and closes the selection screen with a fade.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;

final class CarTongBaoEnterListener extends DebouncedOnClickListener {
	final FirstStartSelectActivity activity;

	CarTongBaoEnterListener(FirstStartSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		// Only the first entry writes default as false, marking the dealer side as the chosen
		// start; later clicks leave default alone and just keep firstEnter true.
		if(!PreferenceStore.getInstance(activity.activity).getBoolean("firstEnter")){
			PreferenceStore.getInstance(activity.activity).putBoolean("default", false);
			PreferenceStore.getInstance(activity.activity).putBoolean("firstEnter", true);
		}else{
			PreferenceStore.getInstance(activity.activity).putBoolean("firstEnter", true);
		}
		Intent intent = new Intent(activity.activity,
				CarTongBaoLoginActivity.class);
		activity.activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

}
