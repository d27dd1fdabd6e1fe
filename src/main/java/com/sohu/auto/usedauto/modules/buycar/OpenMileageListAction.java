/*
 * Opens SimpleListActivity for a result, listing the second value of each mileage display pair in
 * order, with flag 2 and a title. Request code 1 is shared with the level and price list actions.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;
import java.util.List;

final class OpenMileageListAction extends DebouncedOnClickListener {

    final AccurateFindCarActivity activity;

    OpenMileageListAction(AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        List<String> mileageList = new ArrayList<String>();
        for (Pair<String, String> pair : activity.app.mileageDisplays) {
            mileageList.add(pair.second);
        }
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 2);
        intent.putExtra("title", "表显里程");
        // The list is built as an ArrayList, so the cast matches putStringArrayListExtra. An empty
        // mileageDisplays still opens the screen, with an empty list.
        intent.putStringArrayListExtra("strings", (ArrayList<String>) mileageList);
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }

}
