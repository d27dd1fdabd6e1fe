/*
 * Debounced click handler that records UsedCarActivity on the shared ActivityStack and opens
 * MoreActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.more.MoreActivity;

final class UsedCarMoreAction extends DebouncedOnClickListener {

    final UsedCarActivity activity;

    UsedCarMoreAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // The activity is pushed onto ActivityStack's single instance before the new screen
        // starts.
        ActivityStack.getInstance().pushActivity(activity);
        Intent intent = new Intent(activity, MoreActivity.class);
        activity.startActivity(intent);

    }
}
