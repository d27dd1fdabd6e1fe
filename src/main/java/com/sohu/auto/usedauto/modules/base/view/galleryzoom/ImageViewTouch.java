/*
 * One gallery image. setBitmap wraps the bitmap in a BitmapDrawable, keeps it in bitmapHolder and
 * shows it fit-centred; clear removes the image and puts an empty holder in its place.
 */
package com.sohu.auto.usedauto.modules.base.view.galleryzoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 大图浏览中的一张图，bitmapHolder 持有当前显示的图片
 */
public class ImageViewTouch extends ImageView {
	public BitmapDrawable bitmapHolder = new BitmapDrawable();

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public final void setBitmap(Bitmap bitmap) {
		// Passing getResources gives the drawable the screen's density.
		bitmapHolder = new BitmapDrawable(getResources(), bitmap);
		setImageDrawable(bitmapHolder);
	}

	public final void clear() {
		setImageDrawable(null);
		// An empty drawable instead of null keeps bitmapHolder non-null after clearing.
		bitmapHolder = new BitmapDrawable();
	}
}
