/*
 * Debounced list-row click handler that looks up the tapped CarInfo in the adapter view and hands
 * it to AskToBuyInfoActivity to show its detail.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class ItemClickListener
        extends DebouncedOnItemClickListener {
    final AskToBuyInfoActivity activity;

    ItemClickListener(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent, int position) {
        // The lookup uses position + 1, so tapping position 0 reads the item at index 1, and
        // tapping the last position reads one past it.
        CarInfo car = (CarInfo) parent.getItemAtPosition(position + 1);
        AskToBuyInfoActivity.showBuyCarDetail(activity, car);
    }
}
