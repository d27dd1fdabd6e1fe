/*
 * Opens SimpleListActivity for a result with the car level names, flag 0 and a title. The price
 * and mileage actions reuse request code 1 with flags 1 and 2, so only the flag extra differs
 * between the three lists.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;
import java.util.List;

final class OpenCarLevelListAction extends DebouncedOnClickListener {

    final AccurateFindCarActivity activity;

    OpenCarLevelListAction(AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Lists each carModelLevels pair's second value, in order.
        List<String> cars = new ArrayList<String>();
        for (Pair<String, String> pair : activity.app.carModelLevels) {
            cars.add(pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 0);
        intent.putExtra("title", "车型级别");
        // The list is created as an ArrayList, so this cast matches the type that
        // putStringArrayListExtra takes.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) cars);
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }

}
