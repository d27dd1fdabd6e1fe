/*
 * Calls markNeedRefresh, then opens ReleaseSellCarInfoActivity from MySellCarActivity and applies
 * the enter animation from ActivityTransitions.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseSellCarInfoActivity;

final class MySellCarReleaseAction extends DebouncedOnClickListener {
    MySellCarReleaseAction(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MySellCarActivity.markNeedRefresh(activity);
        Intent intent = new Intent(activity, ReleaseSellCarInfoActivity.class);
        // Forwards the activity's current finishCode, unlike MySellCarReleaseClickListener, which
        // always sends 0.
        intent.putExtra("finish", activity.finishCode);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }

    private final MySellCarActivity activity;
}
