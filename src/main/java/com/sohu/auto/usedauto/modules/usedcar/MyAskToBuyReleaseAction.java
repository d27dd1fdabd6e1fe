/*
 * Debounced handler that opens ReleaseAskTobuyInfoActivity from MyAskToBuyActivity and then
 * applies the enter transition.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyAskToBuyReleaseAction extends DebouncedOnClickListener {

    final MyAskToBuyActivity activity;

    MyAskToBuyReleaseAction(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // setNeedsRefresh runs before the release screen starts.
        MyAskToBuyActivity.setNeedsRefresh(activity);
        Intent intent = new Intent(activity, ReleaseAskTobuyInfoActivity.class);
        // Flag 1 is the only difference from MyAskToBuyCreateAction, which sends 0.
        intent.putExtra("flag", 1);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }
}
