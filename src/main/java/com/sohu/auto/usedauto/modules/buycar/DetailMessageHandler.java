/*
 * Runs the detail screen's UI work from messages posted by its actions and callbacks: a hotline
 * dialog, a call dialog for a number, the collect icon and short toasts. Each case reads msg.obj
 * as the type its senders put there: a String phone for 1, an Integer for 2 and a String text for
 * 3. Any other what value falls through the switch with no effect.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class DetailMessageHandler implements Handler.Callback {

    final UsedCarDetailActivity activity;

    DetailMessageHandler(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    // what: 0 hotline dialog, 1 call dialog, 2 collect state, 3 toast
    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                ThreeButtonDialog.createWithStyle(activity.context,
                        R.style.CustomDialog).setMessage("4000000000-000")
                        .setOkButton("确定", new DialogConfirmAction(this))
                        .setCancelButton("取消", new DialogCancelAction(this)).show();
                break;
            }
            case 1: {
                String phone = (String) msg.obj;
                // A null or empty number shows no dialog at all.
                if (phone != null && !phone.equals("")) {
                    CallDialog.create(activity.activity).setPhoneNumber(phone)
                            .setCallListener(new DetailCallPhoneAction(this, phone)).show();
                }
                break;
            }
            case 2: {
                activity.updateCollectIcon((Integer) msg.obj);
                break;
            }
            case 3: {
                Toast.makeText(activity.activity, (String) msg.obj,
                        Toast.LENGTH_SHORT).show();
                break;
            }
        }
        // Returning false tells Android's Handler the message was not fully handled, so the
        // Handler's own handleMessage still runs afterwards.
        return false;
    }

}
