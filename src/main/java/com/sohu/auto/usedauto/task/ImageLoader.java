/*
 * Fetches an image for an ImageView on the shared task pool. It prefers a cached file and
 * otherwise downloads the image through RequestManager, reporting progress. load packs arguments
 * in a fixed order (0 URL, 1 format, 2 ImageView, 3 loading view, 4 callback, 5 cache path) that
 * fetchBitmap unpacks by index. Progress is posted through handler2 to ProgressHandlerCallback.
 * onPostExecute clears the URL's FlagStore entry, delivers the bitmap, and hides the loading view.
 */
package com.sohu.auto.usedauto.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.core.util.FileUtils;
import com.sohu.auto.usedauto.api.request.ResponseBody;
import com.sohu.auto.usedauto.api.request.StringRequest;
import com.sohu.auto.usedauto.modules.base.util.FlagStore;

public final class ImageLoader extends BackgroundTask implements DownloadErrorListener {
	
	View view;
    private String imageUrl;
	private String cachePath;
	private BitmapCallback callback;
	private ImageView imageView = null;
	
	// 下载进度
   	private int progress = 0;
   	/**
   	 * Built together with the ImageLoader, so it posts to the looper of the thread that calls
   	 * load. Percentages sent from onProgress are handled there.
   	 */
   	private Handler handler2 = new Handler(new ProgressHandlerCallback(this));
	
	/**
	 * Returns at once while url is flagged in FlagStore. The flag is set when background work
	 * starts and cleared on failure or delivery.
	 */
	public static synchronized void load(String url, String path,
			ImageView imageView, ViewGroup loadingLayout, BitmapCallback callback) {

		if (FlagStore.isEnabled(url)) {
			return;
		}

		// A new task is created for each call, because a BackgroundTask can run only once.
		ImageLoader task = new ImageLoader();

		task.execute(url, Bitmap.CompressFormat.JPEG, imageView, loadingLayout, callback, path);
	}
	
	private Bitmap fetchBitmap(Object... params) {
		progress = 0;
		view = (View) params[3];
		callback = (BitmapCallback) params[4];
    	this.cachePath = (String) params[5];
    	
        Bitmap bitmap = null;
    	Bitmap.CompressFormat fmt = Bitmap.CompressFormat.JPEG;
    	this.imageUrl = (String) params[0];
    	FlagStore.enable(this.imageUrl);
    	
		imageView = (ImageView) params[2];
		
		try
		{
			if (this.cachePath != null) {
			    bitmap = FileUtils.loadBitmap(this.cachePath);
			}

			if (bitmap == null) {
            	
            	RequestManager.init();
                ApiResult data = RequestManager.execute(new StringRequest((String) params[0]),
                		this);
                
                // On a request error the flag is cleared at once and bitmap stays null.
                // onPostExecute then only hides the loading view.
                if (data instanceof ErrorResult) {

                	ErrorResult errResult = (ErrorResult) data;
                    String s = (new StringBuilder()).append("baseResponse : ").append(errResult.getMessage()).toString();
                    System.out.println(s);
                    FlagStore.disable(this.imageUrl);
                }
                else {
                	ResponseBody body = (ResponseBody) data;
                	
                	byte[] buf = body.getBytes();
    				bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
    				
    				// When the body was also stored to a file, the bitmap decoded from that file
    				// replaces the one decoded from the bytes.
    				if (body.getFilePath() != null) {
    				    bitmap = BitmapFactory.decodeFile(body.getFilePath());
    				}
    				
    				// A decoded bitmap is written to the cache path when one was given, so a later
    				// call finds it in the first step.
    				if (bitmap != null && this.cachePath != null)
    				{
    				    if (params.length==5 && params[1]!=null) {
    				        fmt = (Bitmap.CompressFormat) params[1];
    				    }
    				    
    				    FileUtils.saveBitmap(bitmap, this.cachePath, fmt);
    				}
                }
			}
			
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			FlagStore.disable(this.imageUrl);
			// After an OutOfMemoryError a collection is requested, and the task still returns
			// null.
			if (e instanceof OutOfMemoryError) {
				System.gc();
			}
		}

		
		return bitmap;
	}

    @Override
    protected final void onPostExecute(Object bmp)
    {
		Bitmap bitmap = (Bitmap) bmp;
		FlagStore.disable(this.imageUrl);
		// A callback, when given, receives the bitmap instead of the view. The view is made
		// visible in both cases and is left untouched when the bitmap is null.
		if (null != bitmap) {
			imageView.setVisibility(View.VISIBLE);
			if (callback != null) {
				callback.onBitmapReady(bitmap);
			} else {
				imageView.setImageBitmap(bitmap);
			}
	    }
		if (null != view) {
			view.setVisibility(View.GONE);
		}
    }

	@Override
	protected final void onPreExecute() {
		
	}

	@Override
	protected final Object doInBackground(Object... params) {
        return fetchBitmap(params);
	}

	@Override
	public final void onComplete() {}

	@Override
	public final void onConnected(RequestHandle handle) {}

	@Override
	public final void onProgress(ApiRequest request, RequestHandle handle,
			int length) {
		// request.userAgent is used as the expected total here, and -1 skips reporting. For
		// example, chunks totalling 500 of 2000 give 25, posted as message 0.
		if (null != view && request.userAgent != -1) {
			progress += length;
			int  percent = (int) (progress * 100 / request.userAgent);
			
			Message msg = handler2.obtainMessage(0, percent);
			handler2.sendMessage(msg);
		}
	}

	@Override
	public final void onComplete(ApiRequest request, RequestHandle handle) {}

	@Override
	public final void onFinish() {}
	
	
}
