/*
 * Builds the usage-type names from the app's carUseProperties pairs and opens the simple list
 * screen for a result. It uses request code 3, flag 8 and the title for the vehicle's use type.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;

import java.util.ArrayList;
import java.util.List;

final class UsageTypePickAction extends DebouncedOnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    UsageTypePickAction(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> list = new ArrayList<String>();
        // Only the second element of each pair is shown, and the list order follows
        // carUseProperties, so position i here is pair i there.
        for (Pair pair : activity.app.carUseProperties) {
            list.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("title", "车辆使用性质");
        // The cast holds because list was created as an ArrayList just above.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) list);
        intent.putExtra("flag", 8);
        activity.startActivityForResult(intent, 3);
        ActivityTransitions.overrideEnter(activity);
    }
}
