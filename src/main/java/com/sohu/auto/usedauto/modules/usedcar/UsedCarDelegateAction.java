/*
 * Debounced click handler that calls UsedCarActivity.showLogoutDialog to show the logout dialog.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarDelegateAction extends DebouncedOnClickListener {

    final UsedCarActivity activity;

    UsedCarDelegateAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UsedCarActivity.showLogoutDialog(activity);
    }
}
