/*
 * Records the Umeng event release_info_complete_cancel with the label button, then finishes
 * ReleaseInfoCompleteActivity without any transition override.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class ReleaseInfoCancelListener extends DebouncedOnClickListener {

    final ReleaseInfoCompleteActivity activity;
    
    ReleaseInfoCancelListener(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
        MobclickAgent.onEvent(activity.activity, "release_info_complete_cancel", "button");
        activity.finish();
    }
}
