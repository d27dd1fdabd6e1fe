/*
 * Sends the user to the app's store listing, first through a market URI. If starting that throws,
 * it falls back to the store's web page with a view intent started from the inner activity.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateAppClickListener implements View.OnClickListener {

    final CarTongBaoMoreActivity activity;

    RateAppClickListener(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        try {
            Uri uri = Uri.parse("market://details?id=com.sohu.auto.usedauto&feature=top-free");
            Intent intent = new Intent();
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.sohu.auto.usedauto");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.activity.startActivity(intent);
        }
    }
}
