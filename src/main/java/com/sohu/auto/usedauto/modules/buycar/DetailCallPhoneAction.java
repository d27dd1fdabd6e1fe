/*
 * Call-button listener for the dialog that DetailMessageHandler shows for message 1. It logs a
 * Umeng event, then dials the number captured at construction through DisplayUtils.callPhone.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class DetailCallPhoneAction extends DebouncedOnClickListener {

    final DetailMessageHandler handler;
    /**
     * The handler has already checked that this number is neither null nor empty before it builds
     * this action.
     */
    private final String phone;

    DetailCallPhoneAction(DetailMessageHandler handler, String phone) {
        this.handler = handler;
        this.phone = phone;
    }

    @Override
    public final void onDebouncedClick() {
        MobclickAgent.onEvent(handler.activity.activity, "used_car_detail_call_phone", "button");
        DisplayUtils.callPhone(handler.activity.activity, phone);
    }

}
