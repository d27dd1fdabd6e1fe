/*
 * Listener for the already-latest dialog's button; it keeps its handler but takes no action on
 * click.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.view.View;

final class LatestVersionListener implements View.OnClickListener {

    final UpdateHandler handler;

    LatestVersionListener(UpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {

    }
}
