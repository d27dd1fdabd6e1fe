package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in UpdateBuyUsedCarInfoActivity that sends message 0
 * with the value 0 to the activity's handler.
 */
final class SendZeroMessageAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    SendZeroMessageAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // obtainMessage(0, 0) sets what to 0 and obj to a boxed Integer 0, not arg1, so the
        // handler must read msg.obj.
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, 0));
    }
}
