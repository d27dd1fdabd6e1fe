/*
 * Opens SimpleEditListActivity as the expected-colour picker, filled with the second element of
 * each pair in the application's carColors, and waits for the result under request code 3.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.sellcar.SimpleEditListActivity;

import java.util.ArrayList;
import java.util.List;

final class ReleaseAskToBuyColorAction extends DebouncedOnClickListener {
    ReleaseAskToBuyColorAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> colorList = new ArrayList<String>();
        for (Pair pair : activity.app.carColors) {
            colorList.add((String) pair.second);
        }
        Intent intent = new Intent(activity, SimpleEditListActivity.class);
        intent.putExtra("title", "期望颜色");
        intent.putStringArrayListExtra("strings", (ArrayList<String>) colorList);
        // Sends flag 0 to SimpleEditListActivity, while the age and price pickers send flags 10
        // and 1 to SimpleListActivity.
        intent.putExtra("flag", 0);
        // Code 3 keeps the colour result apart from brand (0), age and price (1) and city (2).
        activity.startActivityForResult(intent, 3);
        ActivityTransitions.overrideEnter(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
