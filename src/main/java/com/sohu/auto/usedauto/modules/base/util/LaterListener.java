/*
 * Listener for the forced update dialog's later button; it keeps its updater but takes no action
 * on click.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.view.View;

final class LaterListener implements View.OnClickListener {

    final AppUpdater owner;

    LaterListener(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
    }
}
