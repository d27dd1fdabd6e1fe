/*
 * Opens SimpleListActivity for a row of UpdateBuyUsedCarInfoActivity. It passes request code 3,
 * flag 19, title 外观成色 and the display strings of app.carConditions.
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
 * Click action for the "exterior condition" row in UpdateBuyUsedCarInfoActivity.
 * Opens SimpleListActivity with the app's exterior condition options.
 */
final class ExteriorColorAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    ExteriorColorAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Collects the second of each Pair in order, keeping list positions aligned with
        // carConditions.
        List<String> colorStrings = new ArrayList<String>();
        for (Pair pair : activity.app.carConditions) {
            colorStrings.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("title", "外观成色");
        intent.putExtra("flag", 19);
        intent.putStringArrayListExtra("strings", (ArrayList<String>) colorStrings);
        // InteriorConditionAction and MaintenanceRecordAction also use request code 3, so the
        // request code alone does not tell which row a result is for. The flag differs: 19 here,
        // 18 and 20 there.
        activity.startActivityForResult(intent, 3);
        ActivityTransitions.overrideEnter(activity);
    }
}
