/*
 * A click handler built on DebouncedOnClickListener for MySellCarActivity whose click callback has
 * an empty body.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MySellCarEmptyAction extends DebouncedOnClickListener {
    MySellCarEmptyAction(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
    }

    private final MySellCarActivity activity;
}
