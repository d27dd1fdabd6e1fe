/*
 * Returns to CarTongBaoMainActivity from the publish-success dialog shown by
 * UploadPicMessageHandler.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenCarTongBaoMainAction extends DebouncedOnClickListener {
    final UploadPicMessageHandler handler;

    OpenCarTongBaoMainAction(UploadPicMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDebouncedClick() {
        // The context is reached through the handler's UploadPicActivity, which is why this class
        // holds the handler and not the activity.
        Intent intent = new Intent(handler.activity.activity, CarTongBaoMainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP means that if the main activity is already in the back stack,
        // every activity above it is removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        handler.activity.activity.startActivity(intent);
    }
}
