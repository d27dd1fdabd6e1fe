/*
 * Opens SimpleListActivity for a row of UpdateBuyUsedCarInfoActivity. It passes request code 3,
 * flag 18, title 内饰状况 and the display strings of app.carDamageStates.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click action for the "interior condition" row in UpdateBuyUsedCarInfoActivity.
 * Opens SimpleListActivity pre-populated with the app's interior condition options.
 */
final class InteriorConditionAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    InteriorConditionAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // The second of each Pair is taken in order, so a chosen position indexes straight back
        // into carDamageStates.
        List<String> conditionStrings = new ArrayList<String>();
        for (Pair pair : activity.app.carDamageStates) {
            conditionStrings.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("title", "内饰状况");
        intent.putExtra("flag", 18);
        intent.putStringArrayListExtra("strings", (ArrayList<String>) conditionStrings);
        // Shares request code 3 with the exterior and maintenance rows; the flag, 18 here, differs
        // between them.
        activity.startActivityForResult(intent, 3);
        ActivityTransitions.overrideEnter(activity);
    }
}
