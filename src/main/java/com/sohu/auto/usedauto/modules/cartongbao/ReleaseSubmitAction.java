/*
 * On a debounced click, asks the release form to show its discard dialog; what the dialog does is
 * decided in the activity.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSubmitAction extends DebouncedOnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseSubmitAction(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.showDiscardDialog();
    }
}
