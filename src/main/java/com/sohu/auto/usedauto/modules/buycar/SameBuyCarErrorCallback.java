/*
 * Handles a failed car search for SameBuyCarActivity; a null error sends nothing.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class SameBuyCarErrorCallback
	implements ErrorCallback
{

	final SameBuyCarActivity activity;

	SameBuyCarErrorCallback(SameBuyCarActivity samebuycaractivity)
	{
		activity = samebuycaractivity;
	}

	@Override
	public final void onError(ErrorResult error, RequestHandle handle)
	{
		if(error != null)
		{
			// Code 100005 first posts message 5 for the no-result view; message 8 then ends the
			// list refresh for any non-null error.
			if(error.getCode() == 100005)
			{
				activity.handler.sendEmptyMessage(5);
			}
			activity.handler.sendEmptyMessage(8);
		}
	}
}
