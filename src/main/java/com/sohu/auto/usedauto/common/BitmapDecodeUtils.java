/*
 * Decodes an image file close to a requested width and height. It picks a power-of-two or
 * multiple-of-8 sample size for a cheap first decode, scales the result with a matrix, then
 * centre-crops it to the target box.
 */
package com.sohu.auto.usedauto.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;

public final class BitmapDecodeUtils {

	/**
	 * Finds a sample size whose squared value roughly divides the pixel count down to target. For
	 * a 4000x3000 source and a target of 30000, the root of 400 is 20, which rounds up to 24. A
	 * target of -1 means no subsampling.
	 */
	private static int computeSampleSize(BitmapFactory.Options options,
			int target) {
		int roundedSize = 1;
		double w = options.outWidth;
		double h = options.outHeight;
		int candidate;
		if (target == -1) {
			candidate = 1;
		} else {
			candidate = (int) Math.ceil(Math.sqrt(w * h / target));
		}
		if (128 >= candidate && target == -1) {
			candidate = 1;
		}
		if (candidate <= 8) {
			// round up to the next power of two
			while (roundedSize < candidate) {
				roundedSize <<= 1;
			}
			return roundedSize;
		}
		return (candidate + 7) / 8 * 8;
	}

	public static Bitmap decodeScaledBitmap(File f, int width, int height) {
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight, so computeSampleSize can read the
		// source size without allocating pixels.
		o2.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), o2);
		int size = width * height;
		o2.inSampleSize = computeSampleSize(o2, size);
		o2.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(f.getAbsolutePath(), o2);
		if (bitmap != null) {
			// shrink the target size to the bitmap's aspect ratio
			if (bitmap.getWidth() < bitmap.getHeight()) {
				width = bitmap.getWidth() * height / bitmap.getHeight();
			} else if (bitmap.getWidth() > bitmap.getHeight()) {
				height = bitmap.getHeight() * width / bitmap.getWidth();
			} else if (bitmap.getWidth() == bitmap.getHeight()) {
				if (height > width) {
					height = bitmap.getHeight() * width / bitmap.getWidth();
				} else if (height < width) {
					width = bitmap.getWidth() * height / bitmap.getHeight();
				} else if (height != width) {
					height = 0;
					width = 0;
				}
			} else {
				height = 0;
				width = 0;
			}

			float scale;
			if (bitmap.getWidth() < bitmap.getHeight()) {
				scale = (float) width / bitmap.getWidth();
			} else {
				scale = (float) height / bitmap.getHeight();
			}
			Matrix mbitmap = new Matrix();
			mbitmap.setScale(scale, scale);
			bitmap.getWidth();
			bitmap.getHeight();
			float orgScale = (float) bitmap.getWidth() / (float) bitmap.getHeight();
			float targetScale = (float) width / height;
			// Scales by the side that leaves the other side at least as big as the target, so the
			// later crop never runs short.
			if (orgScale > targetScale) {
				scale = height / ((float) bitmap.getHeight());
				// A scale from 0.9 to 1.0 skips the matrix copy, and the final crop absorbs that
				// small difference.
				if (!(scale < 0.9f) && !(scale > 1.0f)) {
					mbitmap = null;
				} else {
					mbitmap.setScale(scale, scale);
				}
			} else {
				scale = width / ((float) bitmap.getWidth());
				if (!(scale < 0.9f) && !(scale > 1.0f)) {
					mbitmap = null;
				} else {
					mbitmap.setScale(scale, scale);
				}
			}

			Bitmap result;
			if (mbitmap != null) {
				result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight(), mbitmap, true);
			} else {
				result = bitmap;
			}
			if (result != bitmap) {
				bitmap.recycle();
			}

			// Any surplus beyond the target is split evenly on both sides, so the crop stays
			// centred.
			int horizontalCrop = Math.max(0, result.getWidth() - width);
			int verticalCrop = Math.max(0, result.getHeight() - height);
			bitmap = Bitmap.createBitmap(result, horizontalCrop / 2,
					verticalCrop / 2, width, height);
			if (bitmap != result) {
				result.recycle();
			}
		}

		return bitmap;
	}
}
