/*
 * Posts message 0 with index 3 to the update activity's handler on each tap. UpdateHandler passes
 * the index to showDateDialog.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

/**
 * 切换到第3页
 */
final class SubmitClickListener implements View.OnClickListener {
    final UpdateBuyUsedCarInfoActivity activity;

    SubmitClickListener(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, 3));
    }
}
