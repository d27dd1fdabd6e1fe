/*
 * Debounced click listener with an empty click method: a click changes nothing, and the held
 * MyCarDetailActivity is never read.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyCarDetailNoopActionA extends DebouncedOnClickListener {

    final MyCarDetailActivity activity;

    MyCarDetailNoopActionA(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick() {
    }

}
