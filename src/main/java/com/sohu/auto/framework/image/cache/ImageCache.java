/*
 * Shows a placeholder in an image view, then loads the image on a new thread, from a cache file or
 * else from the network, and posts it back on the main thread. loadImage tags the view with the
 * URL. fetch deletes an expired file, downloads the image when no file is left, and decodes the
 * file. The main-thread step drops any result whose URL no longer matches the view's tag, so a
 * reused view keeps only the image it last asked for.
 */
package com.sohu.auto.framework.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.sohu.auto.core.image.loader.ImageLoadCallback;
import com.sohu.auto.core.storage.file.FileMatcher;
import com.sohu.auto.framework.image.download.NetworkHelper;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * 网络图片的文件缓存：先读缓存目录下的文件，过期（matcher 命中）或没有时再下载
 */
public final class ImageCache {
	private File cacheDir;
	private NetworkHelper networkHelper;
	private FileMatcher expiredMatcher;
	private Drawable placeholder;
	private Handler handler = new Handler(Looper.getMainLooper());

	public ImageCache(File cacheDir, NetworkHelper networkHelper, FileMatcher expiredMatcher, Drawable placeholder) {
		this.cacheDir = cacheDir;
		this.networkHelper = networkHelper;
		this.expiredMatcher = expiredMatcher;
		this.placeholder = placeholder;
	}

	public void displayImage(ImageView imageView, String url, String subdir) {
		loadImage(imageView, url, subdir, null);
	}

	public void loadImage(ImageView imageView, String url, String subdir) {
		loadImage(imageView, url, subdir, null);
	}

	public void loadImage(final ImageView imageView, final String url, String subdir, final ImageLoadCallback callback) {
		imageView.setTag(url);
		imageView.setImageDrawable(placeholder);
		if (url == null || url.length() == 0) {
			return;
		}
		// The file name is the URL's hash code in hex; a hash of -255, for example, gives
		// ffffff01.
		final File file = new File(new File(cacheDir, subdir), Integer.toHexString(url.hashCode()));
		new Thread() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(url, file);
				if (bitmap == null) {
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The view may have been given another URL while this one was loading.
						if (!url.equals(imageView.getTag())) {
							return;
						}
						Drawable drawable = new BitmapDrawable(imageView.getResources(), bitmap);
						if (callback != null) {
							callback.onImageLoaded(imageView, drawable);
						} else {
							imageView.setImageDrawable(drawable);
						}
					}
				});
			}
		}.start();
	}

	private Bitmap fetch(String url, File file) {
		// An expired file is removed so that the next check downloads the image again.
		if (file.exists() && expiredMatcher.matches(file)) {
			file.delete();
		}
		if (!file.exists()) {
			NetworkInfo network = networkHelper.getConnectivityManager().getActiveNetworkInfo();
			// Without an available network the image is not loaded and nothing is posted.
			if (network == null || !network.isAvailable()) {
				return null;
			}
			InputStream in = null;
			FileOutputStream out = null;
			File tmp = null;
			try {
				in = new URL(url).openStream();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int len; (len = in.read(buf)) != -1;) {
					bytes.write(buf, 0, len);
				}
				in.close();
				file.getParentFile().mkdirs();
				// Each thread writes its own temporary file, so two downloads of the same URL do
				// not mix, and the cache file appears only after it is fully written.
				tmp = new File(file.getParentFile(), file.getName() + "." + Thread.currentThread().getId() + ".tmp");
				out = new FileOutputStream(tmp);
				out.write(bytes.toByteArray());
				out.close();
				tmp.renameTo(file);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				closeQuietly(in);
				closeQuietly(out);
				if (tmp != null) {
					// After a successful rename this file no longer exists; otherwise the partial
					// copy is removed.
					tmp.delete();
				}
			}
		}
		// Returns null when the file cannot be decoded, and then nothing is posted.
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (Exception e) {
			// ignore
		}
	}
}
