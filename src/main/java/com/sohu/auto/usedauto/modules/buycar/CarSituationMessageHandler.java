/*
 * Handler callback for the car situation screen. Message 0 shows the fixed hotline confirmation
 * dialog with OK and cancel listeners. Message 1 shows a dial dialog for the number carried in
 * msg.obj.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class CarSituationMessageHandler implements Handler.Callback {

	final CarSituationInfoActivity activity;

	CarSituationMessageHandler(CarSituationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// 热线电话
			ThreeButtonDialog.createWithStyle(activity.context,R.style.CustomDialog).setMessage("4000000000-000")
					.setOkButton("确定", new ConfirmCallAction(this))
					.setCancelButton("取消", new CancelCallAction(this)).show();
			break;
		case 1:
			String number = (String) msg.obj;
			// A null or empty number shows no dialog, so a call button without a tag opens
			// nothing.
			if(number != null&& ! number.equals(""))
			{
				// The call listener gets the same number that the dialog displays.
				CallDialog.create(activity.activity)
						.setPhoneNumber(number).setCallListener(new CarSituationCallPhoneAction(this,number)).show();
			}
			break;
		default:
			break;
		}
		return false;
	}
}
