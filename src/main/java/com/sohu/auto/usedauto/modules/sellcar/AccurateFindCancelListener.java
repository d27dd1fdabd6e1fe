/*
 * Closes AskToBuyAccurateFindActivity when its cancel control is clicked: onDebouncedClick
 * finishes the activity and then hands it to ActivityTransitions.overrideExit for the shared exit
 * transition.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class AccurateFindCancelListener extends DebouncedOnClickListener {
    
    final AskToBuyAccurateFindActivity activity;
    
    AccurateFindCancelListener(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
        activity.finish();
        ActivityTransitions.overrideExit(activity);
    }
}
