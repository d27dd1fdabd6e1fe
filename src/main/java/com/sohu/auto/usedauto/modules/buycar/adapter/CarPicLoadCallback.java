/*
 * Receives images loaded for UsedCarPicAdapter cells and places them into the target ImageView as
 * a bitmap.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sohu.auto.core.image.loader.ImageLoadCallback;

class CarPicLoadCallback implements ImageLoadCallback {

	final UsedCarPicAdapter owner;

	CarPicLoadCallback(UsedCarPicAdapter usedcarpicadapter) {
		this.owner = usedcarpicadapter;
	}

	/**
	 * The drawable is cast to BitmapDrawable, so any other Drawable type throws
	 * ClassCastException.
	 */
	public void onImageLoaded(ImageView imageview, Drawable drawable) {
		imageview.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
	}

}
