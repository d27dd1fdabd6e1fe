/*
 * Reads the phone number stored as the phone text view's tag and posts it as message 1.
 * DetailMessageHandler then shows a call dialog unless the number is null or empty.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class PhoneTagClickAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    PhoneTagClickAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        final String phone = (String) activity.phoneNumTextView.getTag();
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(
                1, phone));
    }

}
