/*
 * Runs as the detail activity's Handler callback and turns message codes into UI actions: 0 shows
 * a confirm dialog with a fixed number, 1 offers to call the number in msg.obj, 2 refreshes the
 * collect button from an Integer in msg.obj, and 3 toasts the String in msg.obj.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class BaseUsedCarDetailMessageHandler implements Handler.Callback
{
	final BaseUsedCarDetailActivity activity;

	BaseUsedCarDetailMessageHandler(BaseUsedCarDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 0:
				ThreeButtonDialog
					.createWithStyle(activity.context, R.style.CustomDialog)
					.setMessage("4000000000-000")
					.setOkButton("确定", new ConfirmNoOpAction(this))
					.setCancelButton("取消", new CancelNoOpAction(this)).show();
				break;
			case 1:
				String phoneNumber = (String) msg.obj;
				// A null or empty number is ignored, so no call dialog appears.
				if (phoneNumber != null && !phoneNumber.equals(""))
				{
					CallDialog.create(activity.activity)
						.setPhoneNumber(phoneNumber)
						.setCallListener(new BaseUsedCarDialAction(this, phoneNumber))
						.show();
				}
				break;
			case 2:
				activity.updateCollectButton((Integer) msg.obj);
				break;
			case 3:
				Toast.makeText(activity.activity, (String) msg.obj,
							Toast.LENGTH_SHORT)
					.show();
				break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback; codes
		// other than 0 to 3 fall through with no action.
		return false;
	}
}
