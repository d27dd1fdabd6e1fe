/*
 * A click handler built on DebouncedOnClickListener that leaves all back behaviour to
 * MySellCarActivity.handleBack.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MySellCarBackAction extends DebouncedOnClickListener {
    MySellCarBackAction(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.handleBack();
    }

    private final MySellCarActivity activity;
}
