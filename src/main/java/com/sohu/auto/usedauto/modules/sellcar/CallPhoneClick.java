/*
 * Logs a call event to Umeng analytics and then dials the number stored as the tag on the detail
 * screen's call button.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CallPhoneClick extends DebouncedOnClickListener {
    final AskToBuyDetailActivity activity;

    CallPhoneClick(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MobclickAgent.onEvent(activity.activity, "ask_to_buy_detail_call_phone", "button");
        // The phone number travels as the call button's tag, so the tag must be a String (or null)
        // when this runs, or the cast throws.
        DisplayUtils.callPhone(activity.context, (String)activity.callButton.getTag());
    }
}
