/*
 * On a click, starts sharing by SMS through the more activity's static shareBySms helper.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class MoreRefreshClickListener implements View.OnClickListener {

    final CarTongBaoMoreActivity activity;

    MoreRefreshClickListener(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CarTongBaoMoreActivity.shareBySms(activity);
    }
}
