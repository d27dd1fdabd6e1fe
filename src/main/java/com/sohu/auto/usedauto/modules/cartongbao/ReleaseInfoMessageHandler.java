/*
 * Runs UI work for the buy-car release form on the handler's thread, keyed by msg.what. Code 0
 * opens the date picker for the Integer flag in obj, and 1 shows a long custom toast with the
 * String in obj. Code 2 shows or hides the brand rows, 3 warns that the first registration date is
 * later than today, and 4 reveals the car config rows. It always returns false.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class ReleaseInfoMessageHandler implements Handler.Callback {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseInfoMessageHandler(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // obj must be an Integer: ReleaseRefreshAction sends 2 and
                // ReleaseSubmitClickListener sends 3.
                int flag = (Integer) msg.obj;
                ReleaseBuyUsedCarInfoActivity.showDatePickerDialog(activity, flag);
                break;
            case 1:
                CustomToast.makeToast(activity.activity, (String) msg.obj,
                        Toast.LENGTH_LONG).show();
                break;
            case 2:
                // The brand rows are shown only if mainBrand contains extraInfo followed by a
                // comma. For example, mainBrand "12,34," with extraInfo "34" matches through
                // "34,".
                if (activity.preCondition.mainBrand.contains(activity.extraInfo + ",")) {
                    activity.brandLayout.setVisibility(View.VISIBLE);
                    activity.includeBrandView.setVisibility(View.VISIBLE);
                } else {
                    activity.brandLayout.setVisibility(View.GONE);
                    activity.includeBrandView.setVisibility(View.GONE);
                }
                break;
            case 3:
                Toast.makeText(activity.context, "首次上牌的日期不能晚于今天的日期！",
                        Toast.LENGTH_SHORT).show();
                break;
            case 4:
                activity.carConfigDivider.setVisibility(View.VISIBLE);
                activity.carConfigLayout.setVisibility(View.VISIBLE);
                break;
        }
        return false;
    }
}
