/*
 * Dispatches the release screen's messages on what. 0 opens a date dialog for the Integer in obj,
 * 1 shows obj as a long toast, and 2 shows a short toast about the first-registration date. 4
 * reveals the car configuration views, and 3 and any other code are ignored.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

final class ReleaseSellCarInfoHandler implements Handler.Callback {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarInfoHandler(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case 0:
			// obj must be an Integer; a null value fails when it is unboxed.
			int whoAmI = (Integer)message.obj;
			ReleaseSellCarInfoActivity.showDateDialog(activity, whoAmI);
			break;
		case 1:
			String tipString = (String) message.obj;
			Toast tipToast = Toast.makeText(activity.context, tipString, Toast.LENGTH_LONG);
			tipToast.show();
			break;
		case 2:
			Toast toast = Toast.makeText(activity.context, "首次上牌的日期不能晚于今天的日期！", Toast.LENGTH_SHORT);
			toast.show();
			break;
		case 4:
			activity.carConfigDivider.setVisibility(View.VISIBLE);
			activity.carConfigLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

}
