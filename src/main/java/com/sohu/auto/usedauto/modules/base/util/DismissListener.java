/*
 * On the non-forced update prompt's cancel button, clears the updater's progress dialog reference
 * so a later download builds a new one.
 */
package com.sohu.auto.usedauto.modules.base.util;

import android.view.View;

final class DismissListener implements View.OnClickListener {

    final AppUpdater owner;

    DismissListener(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.progressDialog = null;
    }
}
