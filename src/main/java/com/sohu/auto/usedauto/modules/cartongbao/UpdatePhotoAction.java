package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in UpdateBuyUsedCarInfoActivity that opens the photo picker
 * for the placeholder text view.
 */
final class UpdatePhotoAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    UpdatePhotoAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Every click opens the picker again for the same placeholderText view; no check for an
        // existing photo is made here.
        UpdateBuyUsedCarInfoActivity.showCarConfig(activity, activity.placeholderText);
    }
}
