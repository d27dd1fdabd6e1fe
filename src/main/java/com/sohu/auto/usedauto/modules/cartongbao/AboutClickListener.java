/*
 * Opens the about screen when a view on the more screen is clicked, using the more activity both
 * as the intent's context and as the activity that starts it.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.more.AboutActivity;

final class AboutClickListener implements View.OnClickListener {

    final CarTongBaoMoreActivity activity;

    AboutClickListener(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }
}
