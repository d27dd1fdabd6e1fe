/*
 * On a debounced click, opens ShamReportActivity with the current used car under the usedCar
 * extra, then applies the shared enter transition. The screen is started plainly, not for a
 * result.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenShamReportAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    OpenShamReportAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, ShamReportActivity.class);
        intent.putExtra("usedCar", activity.usedCar);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }

}
