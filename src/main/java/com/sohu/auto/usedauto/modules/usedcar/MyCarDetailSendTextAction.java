/*
 * When clicked, reads the text typed into a RefreshPriceDialog's price field and hands it to
 * MyCarDetailActivity's handler as message code 3.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.RefreshPriceDialog;

final class MyCarDetailSendTextAction extends DebouncedOnClickListener {

    private final RefreshPriceDialog textHolder;
    final MyCarDetailActivity activity;

    MyCarDetailSendTextAction(final MyCarDetailActivity activity, final RefreshPriceDialog textHolder) {
        this.activity = activity;
        this.textHolder = textHolder;
    }

    @Override
    public void onDebouncedClick() {
        final String viewId = textHolder.getPriceEditText().getText().toString();
        // The text is read at click time, not when the listener is built, and travels as the
        // message's obj; obtainMessage takes a Message from the pool.
        activity.handler.sendMessage(activity.handler.obtainMessage(3, viewId));
    }
}
