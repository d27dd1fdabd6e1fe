/*
 * When the check-update item on the more screen is clicked, starts an update check through the
 * shared updater singleton.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.util.AppUpdater;

final class CheckUpdateClickListener implements View.OnClickListener {

    final CarTongBaoMoreActivity activity;

    CheckUpdateClickListener(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        AppUpdater mAppUpdater = AppUpdater.getInstance();
        // The false flag is passed to startCheck unchanged.
        mAppUpdater.startCheck(activity, false);
    }
}
