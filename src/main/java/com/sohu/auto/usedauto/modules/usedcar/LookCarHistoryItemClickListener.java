/*
 * Debounced row-tap handler for LookCarHistoryActivity that opens UsedCarDetailActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;
import com.sohu.auto.usedauto.modules.buycar.UsedCarDetailActivity;

final class LookCarHistoryItemClickListener extends DebouncedOnItemClickListener {

    final LookCarHistoryActivity activity;

    LookCarHistoryItemClickListener(LookCarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView listView, int position) {
        // No extras are attached, and neither listView nor position is read, so every row opens
        // the same screen with a plain intent.
        Intent intent = new Intent(activity, UsedCarDetailActivity.class);
        activity.startActivity(intent);
    }
}
