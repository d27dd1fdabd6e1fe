/*
 * Image-load callback for the detail screen that runs each loaded bitmap through
 * BitmapUtils.processBitmap before setting it on the target view.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sohu.auto.core.image.loader.ImageLoadCallback;
import com.sohu.auto.usedauto.common.BitmapUtils;

final class CarImageLoadCallback implements ImageLoadCallback {
	CarImageLoadCallback(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onImageLoaded(final ImageView view,
			final Drawable drawable) {
		// The cast assumes the loader delivers a BitmapDrawable; any other Drawable type throws
		// ClassCastException.
		Bitmap bmap = ((BitmapDrawable) drawable).getBitmap();

		view.setImageBitmap(BitmapUtils.processBitmap(bmap));
	}
}
