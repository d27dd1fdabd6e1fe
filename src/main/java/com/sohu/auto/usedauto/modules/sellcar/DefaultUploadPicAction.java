/*
 * Starts a picture update on UploadPicActivity by delegating a debounced click to its static
 * updatePictures.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DefaultUploadPicAction extends DebouncedOnClickListener {
    final UploadPicActivity activity;

    DefaultUploadPicAction(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UploadPicActivity.updatePictures(activity);
    }
}
