/*
 * Forwards a debounced click to the static MyCarDetailActivity.openCollect for the activity given
 * at construction, which does all the work.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyCarDetailCollectOpener extends DebouncedOnClickListener {

    final MyCarDetailActivity activity;

    MyCarDetailCollectOpener(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick() {
        MyCarDetailActivity.openCollect(activity);
    }
}
