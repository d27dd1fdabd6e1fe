/*
 * Hands a loaded drawable to the caller instead of setting it on the view.
 */
package com.sohu.auto.core.image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 图片加载完成回调
 */
public interface ImageLoadCallback {
	void onImageLoaded(ImageView imageView, Drawable drawable);
}
