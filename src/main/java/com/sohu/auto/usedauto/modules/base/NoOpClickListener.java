/*
 * Click listener with an empty body, used by MessageCallback for the OK button of message-0
 * dialogs.
 */
package com.sohu.auto.usedauto.modules.base;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final MessageCallback callback;

    NoOpClickListener(MessageCallback messagecallback)
    {
        callback = messagecallback;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
