/*
 * Handles a debounced tap on a row of the ask-to-buy list. It fetches the CarInfo from the adapter
 * view and passes it to loadBuyInfoDetail on AskToBuyInfoMerchantActivity.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

/**
 * Listener wrapper that forwards item clicks to activity to open the car detail page.
 */
final class AskToBuyItemClickListener extends DebouncedOnItemClickListener {

    final AskToBuyInfoMerchantActivity activity;

    AskToBuyItemClickListener(AskToBuyInfoMerchantActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView parent, int position) {
        // Reads the item at position + 1 rather than position; the cast throws ClassCastException
        // if that item is not a CarInfo.
        CarInfo car = (CarInfo) parent.getItemAtPosition(position + 1);
        activity.loadBuyInfoDetail(car);
    }
}
