/*
 * Opens SimpleListActivity to choose a price range for AskToBuyAccurateFindActivity, listing the
 * display labels taken from the application's price range pairs.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class SelectPriceRangeAction extends DebouncedOnClickListener {
    final AskToBuyAccurateFindActivity activity;

    SelectPriceRangeAction(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> prices = new ArrayList<String>();
        // Each pair's second value is used as the label, so every pair must hold a String there or
        // the cast throws ClassCastException.
        for (Pair pair : activity.app.priceRanges) {
            prices.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra("title", "价格区间");
        // The cast is valid because prices was created as an ArrayList just above.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) prices);
        // The chosen row returns under request code 1, apart from brand (0) and city (2).
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }
}
