/*
 * Opens SimpleListActivity as a picker for the expected vehicle age. It passes the strings built
 * from the application's vehicleAges, and the choice comes back through onActivityResult with
 * request code 1.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class ReleaseAskToBuyAgeAction extends DebouncedOnClickListener {
    ReleaseAskToBuyAgeAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> ageList = new ArrayList<String>();
        // Only each pair's second element is shown, in vehicleAges order.
        for (Pair pair : activity.app.vehicleAges) {
            // The cast assumes each pair's second element is a String; three pairs give three list
            // entries.
            ageList.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 10);
        intent.putExtra("title", "期望车龄");
        intent.putStringArrayListExtra("strings", (ArrayList<String>) ageList);
        // Request code 1 is shared with the price picker; the "flag" extra (10 here, 1 there) is
        // what tells the two apart.
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
