/*
 * Opens the simple list picker with the text of each price range pair from app.priceRanges. The
 * list is sent with flag 1 and a title, and the result comes back under request code 1.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenPriceRangeList extends DebouncedOnClickListener {
    final AskToBuyInfoActivity activity;

    OpenPriceRangeList(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> list = new ArrayList<String>();
        // Only each pair's second value is shown, cast to String; a second value that is not a
        // String throws ClassCastException.
        for (Pair item : activity.app.priceRanges) {
            list.add((String) item.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra("title", "价格区间");
        intent.putStringArrayListExtra("strings", (ArrayList<String>) list);
        // OpenCityList uses code 2 in the same activity, which keeps these two results apart.
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }
}
