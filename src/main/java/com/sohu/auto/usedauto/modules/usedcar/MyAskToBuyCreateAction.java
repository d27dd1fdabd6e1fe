/*
 * Debounced handler that opens ReleaseAskTobuyInfoActivity in create mode from MyAskToBuyActivity.
 * It marks the owning screen through setNeedsRefresh, starts the release screen and then applies
 * the enter transition.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyAskToBuyCreateAction extends DebouncedOnClickListener {

    final MyAskToBuyActivity activity;

    MyAskToBuyCreateAction(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MyAskToBuyActivity.setNeedsRefresh(activity);
        Intent intent = new Intent(activity, ReleaseAskTobuyInfoActivity.class);
        // Flag 0 marks a create, against 1 from MyAskToBuyReleaseAction; setNeedsRefresh still runs
        // first.
        intent.putExtra("flag", 0);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }
}
