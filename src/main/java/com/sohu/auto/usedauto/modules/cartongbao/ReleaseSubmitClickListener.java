/*
 * On a click, posts message 0 with flag 3 to the release form's handler to open the date picker
 * for that flag. This listener is not debounced.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class ReleaseSubmitClickListener implements View.OnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseSubmitClickListener(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0,
        Integer.valueOf(3)));
    }
}
