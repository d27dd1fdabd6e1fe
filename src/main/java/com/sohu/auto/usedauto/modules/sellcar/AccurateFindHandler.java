/*
 * Applies results from the accurate-find search to AskToBuyAccurateFindActivity on the Handler's
 * thread. Code 0 shows msg.obj as a short toast. Code 1 picks the results or empty view from the
 * activity's total and writes that total into its count label. Codes 2 and 3 force the results or
 * the empty view.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class AccurateFindHandler implements Handler.Callback {
    final AskToBuyAccurateFindActivity activity;

    AccurateFindHandler(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                String str = (String) msg.obj;
                Toast.makeText(activity.context, str, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // A total of exactly zero selects the empty view, and any other value, including a
                // negative one, selects the results view; the label shows the number either way.
                if (activity.total == 0) {
                    activity.showNoResults();
                } else {
                    activity.showResults();
                }
                activity.searchResultNumTextView.setText(activity.total+"");
                break;
            case 2:
                activity.showResults();
                break;
            case 3:
                activity.showNoResults();
                break;
        }
        // Returning false lets the Handler still run its own handleMessage after this callback.
        return false;
    }
}
