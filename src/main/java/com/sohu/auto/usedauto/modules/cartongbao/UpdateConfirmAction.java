package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.common.DisplayUtils;

/**
 * Click action for the confirm/update button in UpdateBuyUsedCarInfoActivity.
 * Hides the keyboard and submits the car information.
 */
final class UpdateConfirmAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    UpdateConfirmAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Hides the keyboard tied to the car intro field before submitCarInfo runs, so it is
        // closed whatever the submit does next.
        DisplayUtils.hideKeyboard(activity.activity, activity.carIntroEditText);
        UpdateBuyUsedCarInfoActivity.submitCarInfo(activity);
    }
}
