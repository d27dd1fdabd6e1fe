/*
 * Supplies zoomable photo pages to a ViewPager. In mode 0 each URL is rewritten to a large-size
 * variant and loaded through ImageLoader into a cache file; in mode 1 each entry is a local file
 * path decoded directly. Every page's ImageViewTouch and derived cache path are kept by position
 * in imageViews and picPaths until destroyItem removes them.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.modules.base.util.FlagStore;
import com.sohu.auto.usedauto.modules.base.view.galleryzoom.ImageViewTouch;
import com.sohu.auto.usedauto.modules.base.view.galleryzoom.ZoomPagerAdapter;
import com.sohu.auto.usedauto.modules.base.view.galleryzoom.internal.ViewPager;
import com.sohu.auto.usedauto.task.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhotoPagerAdapter extends ZoomPagerAdapter
{
	private List urls;
	private Context context;
	private UsedAutoApplication app;
	/**
	 * Holds the position most recently instantiated, which need not be the page on screen since
	 * the pager also builds neighbouring pages.
	 */
	private int currentPosition = 0;
	private int mode = 0;

	private Map picPaths = new HashMap();

	public PhotoPagerAdapter(Context context, UsedAutoApplication app, List urls, int mode)
	{
		this.urls = urls;
		this.context = context;
		this.app = app;
		this.mode = mode;

		FlagStore.clear();
	}

	@Override
	public int getCount()
	{
		return urls.size();
	}

	@Override
	public Object instantiateItem(View container, int position)
	{
		System.out.println("instantiateItem position : " + position);

		currentPosition = position;

		View view =
			LayoutInflater.from(context).inflate(R.layout.adapter_image_view_pager, null);
		ImageViewTouch image =
			(ImageViewTouch) view.findViewById(R.id.imageViewTouch);

		image.setBackgroundColor(android.graphics.Color.TRANSPARENT);

		image.setFocusableInTouchMode(true);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();

		String loadUrl;
		String loadUrlPrefix;

		loadUrlPrefix = (String) urls.get(position);

		// Everything from the first underscore anywhere in the URL onward is dropped and a size
		// suffix added; for example ".../auto/abc_s.jpg" becomes ".../auto/abc_z648x432" before
		// the /auto/ segment is rewritten.
		loadUrlPrefix = loadUrlPrefix.split("_")[0];

		loadUrl = loadUrlPrefix + "_z648x432";

		loadUrl =
			loadUrl.replace("/auto/",
				"/x/m_-135x55_1_2sc-logo1.png/auto/");

		// The file name is the text after the last slash, in the example "abc_z648x432".
		String picName = loadUrl.substring(loadUrl.lastIndexOf("/") + 1);
		String bitmapCachePath = "usedAuto" + File.separator + "cache/tukucache";

		String picFilePath = null;
		String picFileAbsPath = null;

		Bitmap bitmap = null;

		String sdCardState = null;
		String sdCardDirectory = null;

		// stays null when no external storage is mounted
		String cachePath = null;
		boolean isSdCardExists = false;

		sdCardState = Environment.getExternalStorageState();
		isSdCardExists = sdCardState.equals(Environment.MEDIA_MOUNTED);

		File parentF = null;

		// When external storage is mounted, the cache folder tree is created there; otherwise the
		// file goes straight into the app's cache directory.
		if (isSdCardExists)
		{
			sdCardDirectory = Environment.getExternalStorageDirectory() +
				File.separator +
				"SohuAuto" +
				File.separator;

			parentF = new File(sdCardDirectory);

			if (!parentF.exists())
			{
				parentF.mkdirs();
			}

			cachePath = sdCardDirectory + bitmapCachePath +
				File.separator;

			parentF = new File(cachePath);

			if (!parentF.exists())
			{
				parentF.mkdirs();
			}
		}

		picFilePath = (cachePath != null ? cachePath :
			context.getCacheDir() + File.separator) + picName;

		picFileAbsPath = picFilePath;

		System.out.println("picFileAbsPath : " + picFileAbsPath);

		ViewGroup waitLayout =
			(ViewGroup) view.findViewById(R.id.waitLayout);

		// Mode 0 hands the image, the wait layout and a callback to ImageLoader; mode 1 hides the
		// wait layout itself and shows the decoded file.
		if (mode == 0)
		{
			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

			ImageLoader.load(loadUrl, picFileAbsPath, image,
				waitLayout,
				new ImageViewBitmapCallback(this, image));
		}
		else if (1 == mode)
		{
			waitLayout.setVisibility(View.GONE);
			image.setVisibility(View.VISIBLE);

			// An OutOfMemoryError while decoding is swallowed, leaving the page without a bitmap.
			try
			{
				bitmap =
					BitmapFactory.decodeFile((String) urls.get(position));

				image.setBitmap(bitmap);
			}
			catch (OutOfMemoryError ex)
			{
			}
		}

		// The derived cache path is recorded in both modes, even though mode 1 reads its file from
		// urls.
		picPaths.put(position, picFileAbsPath);

		((ViewPager) container).addView(view);
		imageViews.put(position, image);

		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		// Pages are detached only when the pager holds more than four children; otherwise the view
		// and its map entries stay in place.
		if (((ViewPager) container).getChildCount() > 4)
		{
			ImageViewTouch image =
				(ImageViewTouch) ((View) object).findViewById(R.id.imageViewTouch);

			image.bitmapHolder.getBitmap();
			// Clears the image before removal; the map entries for this position are dropped
			// afterwards.
			image.clear();

			((ViewPager) container).removeView((View) object);

			imageViews.remove(position);
			picPaths.remove(position);
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
}
