/*
 * Behaves the same as ReleaseInfoLookInfoListener: it logs release_info_look_info with the label
 * button, then calls ReleaseInfoCompleteActivity.lookReleaseInfo, so both listeners report under
 * one event id.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class ReleaseInfoLookListener extends DebouncedOnClickListener {
    
    final ReleaseInfoCompleteActivity activity;

    ReleaseInfoLookListener(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }   
    
    @Override
    public void onDebouncedClick() {
        MobclickAgent.onEvent(activity.activity, "release_info_look_info", "button");
        ReleaseInfoCompleteActivity.lookReleaseInfo(activity);
    }

}
