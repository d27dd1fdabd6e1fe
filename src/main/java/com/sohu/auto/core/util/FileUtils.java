/*
 * Loads a bitmap from a path and saves one there, creating any missing parent folders first.
 */
package com.sohu.auto.core.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads and writes cached bitmaps.
 */
public final class FileUtils {
	/** @return null when the file is missing or unreadable. */
	public static Bitmap loadBitmap(String path) {
		return new File(path).exists() ? BitmapFactory.decodeFile(path) : null;
	}

	public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format)
			throws IOException {
		File file = new File(path);
		// A bare file name has no parent, so no folders are made.
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try {
			// Quality 100 is the highest, and the stream is closed even when compressing throws.
			bitmap.compress(format, 100, out);
		} finally {
			out.close();
		}
	}
}
