/*
 * Frees every picture bitmap held by UploadPicActivity and then ends the upload screen, for a
 * second control with the same behaviour as RecycleBitmapsAction.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.sellcar.adapter.UploadPic;

final class RecycleBitmapsSecondAction extends DebouncedOnClickListener {
    final UploadPicActivity activity;

    RecycleBitmapsSecondAction(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        for (UploadPic pic : activity.pictures) {
            // Null bitmaps are skipped.
            if (pic.bitmap != null) {
                pic.bitmap.recycle();
                // The field is cleared after recycle() so a recycled bitmap is not drawn again.
                pic.bitmap = null;
            }
        }
        activity.finishUpload();
    }
}
