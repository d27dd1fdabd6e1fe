/*
 * Closes MyCarDetailActivity when its debounced click fires, by calling finish on the activity
 * held since construction.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyCarDetailFinisher extends DebouncedOnClickListener {

    final MyCarDetailActivity activity;

    MyCarDetailFinisher(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick() {
        activity.finish();
    }

}
