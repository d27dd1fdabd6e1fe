/*
 * Applies the results of a row refresh on the adapter's handler thread. Message code 1 shows
 * msg.obj as a short toast in the adapter's context. Message code 4 writes msg.obj into the date
 * view that the adapter currently holds.
 */
package com.sohu.auto.usedauto.modules.cartongbao.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class AdapterMessageHandler implements Handler.Callback {
    final CarOriginManageAdapter adapter;

    AdapterMessageHandler(CarOriginManageAdapter adapter) {
        this.adapter = adapter;
    }

    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            String content = (String) msg.obj;
            CustomToast.makeToast(adapter.context, content, Toast.LENGTH_SHORT).show();
            break;
        case 4:
            adapter.dateTextView.setText((String) msg.obj);
            break;
        default:
            break;
        }
        // Returning false lets Handler.handleMessage run next; the plain Handler built in the
        // adapter leaves that method empty.
        return false;
    }
}
