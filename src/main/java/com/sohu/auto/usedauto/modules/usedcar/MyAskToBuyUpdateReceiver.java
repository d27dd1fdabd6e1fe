/*
 * Listens for intents aimed at MyAskToBuyActivity and prints "update" to standard output when the
 * update extra is true.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.broadcast.IntentListener;

final class MyAskToBuyUpdateReceiver implements IntentListener {
    final MyAskToBuyActivity activity;

    MyAskToBuyUpdateReceiver(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        // The expected action is the Class.toString text, which is "class " followed by the full
        // class name. Null intents and any other action return early.
        if (intent == null || !MyAskToBuyActivity.class.toString().equals(intent.getAction())) {
            return;
        }
        if (intent.getBooleanExtra("update", false)) {
            System.out.println("update");
        }
    }
}
