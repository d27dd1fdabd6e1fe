/*
 * Debounced row-tap handler for the buy-car info list that starts a detail request through
 * BuyCarInfoActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

/**
 * Hands the UsedCar read from the tapped row to requestUsedCar for its details.
 */
final class BuyCarInfoItemClickListener extends DebouncedOnItemClickListener {

    final BuyCarInfoActivity activity;

    BuyCarInfoItemClickListener(BuyCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView listView, int position) {
        // This reads the adapter item at position + 1, so a tap reported as position 0 reads item
        // 1. The cast requires that item to be a UsedCar.
        UsedCar usedCar = (UsedCar) listView.getItemAtPosition(position + 1);
        BuyCarInfoActivity.requestUsedCar(activity, usedCar);
    }
}
