/*
 * On each gallery timeout, checks whether the top of the big-picture screen's air view is visible
 * and calls the matching static notify method of UsedCarBigPicActivity.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.view.galleryzoom.TimeoutListener;

final class BigPicAutoPlayCallback implements TimeoutListener {

    final UsedCarBigPicActivity activity;

    BigPicAutoPlayCallback(
            UsedCarBigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout() {
        if (!activity.airView.isTopVisible()) {
            UsedCarBigPicActivity.notifyIfCollapsed(activity);
            // Only the branch where the top is not visible queues message 0 on the hide handler,
            // 5000 ms later.
            activity.hideHandler.sendEmptyMessageDelayed(0, 5000);
        } else {
            UsedCarBigPicActivity.notifyIfExpanded(activity);
        }
    }

}
