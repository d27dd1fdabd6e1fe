/*
 * Handler callback for DetailConfigActivity. Message 1 carries a phone number, posted by
 * PhoneCallAction from the call button's tag, and opens a call dialog. Message 0 opens a dialog
 * wired to ConfirmAction and CancelAction. Returning false lets the Handler run its own
 * handleMessage as well.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class DetailConfigHandler
	implements Handler.Callback
{

	final DetailConfigActivity activity;

	DetailConfigHandler(DetailConfigActivity detailconfigactivity)
	{
		activity = detailconfigactivity;
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				String s = (String)message.obj;
				// A null or empty number opens no dialog.
				if(s != null && !s.equals(""))
					CallDialog.create(activity.activity).setPhoneNumber(s).setCallListener(new DetailConfigCallAction(this, s)).show();
				break;
			case 0:
				ThreeButtonDialog.createWithStyle(activity.context, R.style.CustomDialog).setMessage("4000000000-000").setOkButton("\u786E\u5B9A", new ConfirmAction(this)).setCancelButton("\u53D6\u6D88", new CancelAction(this)).show();
				break;
		}
		return false;
	}
}
