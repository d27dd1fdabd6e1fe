/*
 * Plain click listener, not a debounced one, that closes MyCollectActivity by calling finish.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.view.View;

final class MyCollectBackListener implements View.OnClickListener {

    final MyCollectActivity activity;

    MyCollectBackListener(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
