/*
 * Turns byte counts from an upload into percentage messages (code 2) for UploadPicActivity's
 * progress dialog.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.core.http.ProgressListener;

final class UploadProgressListener implements ProgressListener {
    final UploadPicActivity activity;

    UploadProgressListener(UploadPicActivity activity) {
        this.activity = activity;
    }

    /**
     * setTotalSize must be called with a nonzero size before onProgress, or the division gives an
     * unusable percentage.
     */
    private int totalSize;

    @Override
    public final void setTotalSize(int i) {
        this.totalSize = i;
    }

    @Override
    public final void onProgress(long bytes) {
        // Float division avoids integer truncation to zero: 512 of 2048 bytes gives 0.25 × 100 =
        // 25.
        activity.handler.sendMessage(activity.handler.obtainMessage(2, (int) ((float) bytes / totalSize * 100)));
    }
}
