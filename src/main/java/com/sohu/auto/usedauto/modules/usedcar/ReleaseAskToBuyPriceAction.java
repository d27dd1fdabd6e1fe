/*
 * Opens SimpleListActivity as the price-range picker, listing the second element of each pair in
 * the application's priceRanges, and expects the choice back under request code 1.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class ReleaseAskToBuyPriceAction extends DebouncedOnClickListener {
    ReleaseAskToBuyPriceAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> priceList = new ArrayList<String>();
        for (Pair pair : activity.app.priceRanges) {
            priceList.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        // Flag 1 tells this launch apart from the age picker, which shares request code 1 but
        // sends flag 10.
        intent.putExtra("flag", 1);
        intent.putExtra("title", "价格区间");
        // putStringArrayListExtra needs an ArrayList, and the cast holds because priceList was
        // built as one.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) priceList);
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
