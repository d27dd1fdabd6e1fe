/*
 * Passes bitmaps to the views unchanged, since processBitmap returns its argument as is.
 */
package com.sohu.auto.usedauto.common;

import android.graphics.Bitmap;

/**
 * 显示前的图片处理：图片在解码时已按显示尺寸缩放，这里按原样交给界面
 */
public final class BitmapUtils {

	public static Bitmap processBitmap(Bitmap bitmap) {
		return bitmap;
	}
}
