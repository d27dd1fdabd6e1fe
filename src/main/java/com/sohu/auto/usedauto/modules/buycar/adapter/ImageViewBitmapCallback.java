/*
 * Delivers a loaded bitmap into the zoomable ImageViewTouch of a PhotoPagerAdapter page, with the
 * target view fixed at construction.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.graphics.Bitmap;

import com.sohu.auto.usedauto.modules.base.view.galleryzoom.ImageViewTouch;
import com.sohu.auto.usedauto.task.BitmapCallback;

class ImageViewBitmapCallback implements BitmapCallback {

	final PhotoPagerAdapter owner;

	private final ImageViewTouch imageView;

	ImageViewBitmapCallback(final PhotoPagerAdapter adapter, final ImageViewTouch imageViewTouch) {
		this.owner = adapter;
		this.imageView = imageViewTouch;
	}

	@Override
	public void onBitmapReady(final Bitmap bitmap) {
		// Null or recycled bitmaps are skipped, so the view keeps what it already showed instead
		// of drawing an unusable bitmap.
		if ((bitmap != null) && (!bitmap.isRecycled())) {
			this.imageView.setBitmap(bitmap);
		}
	}

}
