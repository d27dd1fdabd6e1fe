/*
 * Listener for the error message dialog's OK button; it keeps its handler but takes no action on
 * click.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.view.View;

final class VersionMessageListener implements View.OnClickListener {

    final UpdateHandler handler;

    VersionMessageListener(UpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {

    }
}
