package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in UpdateBuyUsedCarInfoActivity that sends message 0
 * with the value 1 to the activity's handler.
 */
final class SendOneMessageAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    SendOneMessageAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Same what code 0 as SendZeroMessageAction; only the boxed obj value 1 tells the two
        // clicks apart in the handler.
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, 1));
    }
}
