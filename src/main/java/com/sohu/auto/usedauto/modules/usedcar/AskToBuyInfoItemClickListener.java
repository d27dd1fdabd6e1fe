/*
 * Turns a tap on the ask-to-buy list into a buy-car request: the tapped row's CarInfo is read from
 * the adapter and passed, with the activity, to AskToBuyInfoListActivity.requestBuyCar.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class AskToBuyInfoItemClickListener extends DebouncedOnItemClickListener {
    AskToBuyInfoItemClickListener(AskToBuyInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent, int position) {
        // Reads the item one past the tapped index, so a tap at position 0 reads item 1.
        CarInfo info = (CarInfo) parent.getItemAtPosition(position + 1);
        AskToBuyInfoListActivity.requestBuyCar(activity, info);
    }

    private final AskToBuyInfoListActivity activity;
}
