/*
 * Builds the list of color names from the app's color pairs and opens the simple editable list
 * screen for a result, under request code 1 and titled "color".
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.sellcar.SimpleEditListActivity;

import java.util.ArrayList;
import java.util.List;

final class ColorPickAction extends DebouncedOnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ColorPickAction(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> list = new ArrayList<String>();
        // Only the second element of each pair is shown, and the list order follows carColors, so
        // position i here is pair i there.
        for (Pair pair : activity.app.carColors) {
            list.add((String) pair.second);
        }
        Intent intent = new Intent(activity,
                SimpleEditListActivity.class);
        intent.putExtra("title", "颜色");
        // The cast holds because list was created as an ArrayList just above.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) list);
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }
}
