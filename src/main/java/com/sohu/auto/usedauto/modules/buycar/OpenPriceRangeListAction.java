/*
 * Opens SimpleListActivity for a result, listing the second value of each price range pair in
 * order, with flag 1 and a title.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;
import java.util.List;

final class OpenPriceRangeListAction extends DebouncedOnClickListener {

    final AccurateFindCarActivity activity;

    OpenPriceRangeListAction(AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> priceRangeList = new ArrayList<String>();
        // The list keeps the order of app.priceRanges, so row i shows the label of pair i.
        // SamePriceSourceAction also reads pairs from this list by index.
        for (Pair<String, String> pair : activity.app.priceRanges) {
            priceRangeList.add(pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra("title", "价格区间");
        intent.putStringArrayListExtra("strings", (ArrayList<String>) priceRangeList);
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }

}
