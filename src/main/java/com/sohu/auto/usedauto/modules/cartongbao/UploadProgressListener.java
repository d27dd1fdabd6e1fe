package com.sohu.auto.usedauto.modules.cartongbao;

/**
 * ProgressListener implementation that computes percentage and sends a progress
 * message to the activity's Handler when upload progress updates.
 */
final class UploadProgressListener implements com.sohu.auto.core.http.ProgressListener {

    final ApplyForMemberActivity activity;
    private int total;

    UploadProgressListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public final void onProgress(long progress) {
        // Float division keeps fractions: 512 of 2048 gives 25. With total 0 the cast yields
        // Integer.MAX_VALUE, or 0 when progress is also 0.
        int percentage = (int) (progress / (float) total * 100.0F);
        activity.handler17.sendMessage(activity.handler17.obtainMessage(5, percentage));
    }
}
