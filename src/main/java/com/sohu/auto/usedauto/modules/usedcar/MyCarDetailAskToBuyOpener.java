/*
 * Forwards a debounced click to the static MyCarDetailActivity.openAskToBuy for the activity given
 * at construction, which does all the work.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyCarDetailAskToBuyOpener extends DebouncedOnClickListener {

    final MyCarDetailActivity activity;

    MyCarDetailAskToBuyOpener(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick() {
        MyCarDetailActivity.openAskToBuy(activity);
    }
}
