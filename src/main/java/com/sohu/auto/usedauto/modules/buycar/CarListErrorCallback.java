/*
 * Handles a failed TranslateRequest from MapHandler. For a non-null error it posts message 5 with
 * the error text, which MapHandler shows as a short toast, and then prints the text to standard
 * output; a null error sends nothing.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Message;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class CarListErrorCallback
	implements ErrorCallback
{

	final MapHandler parent;

	CarListErrorCallback(MapHandler maphandler)
	{
		parent = maphandler;
	}

	@Override
	public final void onError(ErrorResult error, RequestHandle handle)
	{
		if(error != null)
		{
			Message message = parent.activity.handler.obtainMessage(5, error.getMessage());
			parent.activity.handler.sendMessage(message);
			String s = (new StringBuilder("arg0.getErrorDesc() : ")).append(error.getMessage()).toString();
			System.out.println(s);
		}
	}
}
