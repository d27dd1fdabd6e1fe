/*
 * On a debounced click, posts an empty message with code 0 to the activity's handler; in
 * MyCarDetailHandler that code shows the car dialog.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyCarDetailRefreshAction extends DebouncedOnClickListener {

    final MyCarDetailActivity activity;

    MyCarDetailRefreshAction(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick() {
        activity.handler.sendEmptyMessage(0);
    }
}
