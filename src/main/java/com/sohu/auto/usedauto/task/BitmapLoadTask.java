/*
 * Loads a bitmap for an ImageView, first from a local file and otherwise by downloading it, then
 * sets it on the view. Arguments are positional: 0 is the cache path, 1 the URL, 2 the ImageView,
 * and an optional fifth entry selects PNG when saving.
 */
package com.sohu.auto.usedauto.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.sohu.auto.core.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public final class BitmapLoadTask extends BackgroundTask {
	
	private ImageView imageView = null;
	
	private Bitmap loadBitmap(Object... params) {
		Bitmap bitmap = null;
		String path = null;
    	Bitmap.CompressFormat fmt = Bitmap.CompressFormat.JPEG;
    	 

		if(params[0] != null)
			path = (String) params[0];
		imageView = (ImageView) params[2];

		try
		{
			if (path != null) {
			    bitmap = FileUtils.loadBitmap(path);
			}

			// Reached when there is no cache path or the file could not be decoded. A downloaded
			// image is written back to the cache path, so the next load finds it there.
			if (bitmap == null) {
				InputStream in = new URL((String) params[1]).openStream();
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (bitmap != null)
				{
				    if (path != null) {
				        // Only an argument array of exactly five entries with a non-null last
				        // entry switches to PNG. With four entries the image is saved as JPEG.
				        boolean isTrans = params.length==5&&params[4]!=null;
				        if (isTrans) {
				            fmt = Bitmap.CompressFormat.PNG;
				        }
				        
				        FileUtils.saveBitmap(bitmap, path, fmt);
				    }
				}

			}
		}
		catch (UnknownHostException e)
		{
			e.printStackTrace();
		} 
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (Throwable e)
		{
			// Every failure is only logged, so the task yields null and onPostExecute clears the
			// view's image.
			e.printStackTrace();
		}


		return bitmap;
	}

    @Override
    protected final void onPostExecute(Object bmp)
    {
		Bitmap bitmap = (Bitmap) bmp;
    	imageView.setImageBitmap(bitmap);
    }

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... params) {
        return loadBitmap(params);
	}
	
}
