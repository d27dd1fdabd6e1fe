/*
 * Takes an image loaded for the detail screen, runs its bitmap through BitmapUtils.processBitmap
 * and shows the returned bitmap in the target view.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sohu.auto.core.image.loader.ImageLoadCallback;
import com.sohu.auto.usedauto.common.BitmapUtils;

final class DetailImageLoadCallback implements ImageLoadCallback {

    final UsedCarDetailActivity activity;

    DetailImageLoadCallback(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(ImageView imageView, Drawable bitmapDrawable) {
        // The cast needs the loader to deliver a BitmapDrawable; any other Drawable type throws
        // ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) bitmapDrawable)
                .getBitmap();
        imageView.setImageBitmap(BitmapUtils.processBitmap(bitmap));
    }
}
