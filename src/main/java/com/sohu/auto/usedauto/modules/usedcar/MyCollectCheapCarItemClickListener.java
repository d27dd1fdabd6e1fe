/*
 * On a debounced tap in the merchant list, takes the tapped item as a DealerInfo and passes it to
 * MyCollectActivity.requestMerchantItem.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class MyCollectCheapCarItemClickListener extends DebouncedOnItemClickListener {

    final MyCollectActivity activity;

    MyCollectCheapCarItemClickListener(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onDebouncedItemClick(final AdapterView parent, final int position) {
        // The cast requires the list's adapter to return DealerInfo items; any other item type
        // throws ClassCastException.
        final DealerInfo cheapCar = (DealerInfo) parent.getItemAtPosition(position);
        MyCollectActivity.requestMerchantItem(activity, cheapCar);
    }
}
