/*
 * On a debounced click, leaves the detail screen through the activity's finishWithAnim instead of
 * a plain finish call.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DetailRetryAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    DetailRetryAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finishWithAnim();
    }

}
