/*
 * Validates the two registration passwords. When they pass, it opens the SMS composer with a
 * number chosen from the SIM's operator and a body of au followed by the password. Any failure
 * ends in a single-button dialog showing activity.errorMessage.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.Carrier;
import com.sohu.auto.usedauto.common.ValidateUtils;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class RegisterClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterClickListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		String password = activity.passwordEdit.getEditText().getText().toString();
		String againPassword = activity.againPasswordEdit.getEditText().getText().toString();
	
		// ValidateUtils writes its error text into this buffer, which is copied to errorMessage
		// for the dialog.
		StringBuffer message = new StringBuffer();
		if (!ValidateUtils.validatePassword(password, message)) {
			activity.errorMessage = message.toString();
		} else if (!ValidateUtils.validatePasswordPair(password, againPassword, message)) {
			activity.errorMessage = message.toString();
		} else {
			if(password.equals(againPassword)){
				// Stays ERROR when the SIM is not ready, the operator string is null, or it
				// matches none of the listed codes.
				Carrier carrier = Carrier.ERROR;
				TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
				if (TelephonyManager.SIM_STATE_READY == telManager.getSimState()) {
					// getSimOperator returns the network operator code, compared below against a
					// fixed list for each carrier.
					String IMSI = telManager.getSimOperator();
					if (IMSI != null) {
						if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007")) {
							carrier = Carrier.CHINA_MOBILE;
						} else if (IMSI.equals("46001") || IMSI.equals("46006")) {
							carrier = Carrier.CHINA_UNICOM;
						} else if (IMSI.equals("46003") || IMSI.equals("46005")) {
							carrier = Carrier.CHINA_TELECOM;
						}
					}
				}
				// Default destination, kept when the carrier stays ERROR.
				String phoneNumber = "106900000000";
				switch(carrier){
				case CHINA_MOBILE:
					System.out.println("中国移动");
					phoneNumber = "106900000000";
					break;
				case CHINA_UNICOM:
					phoneNumber = "106900000000";
					System.out.println("中国联通");
					break;
				case CHINA_TELECOM:
					phoneNumber = "951300000000000";
					System.out.println("中国电信");
					break;
				case ERROR:
					System.out.println("出错");
					break;
				default:
					break;
					}
				String uriString = "smsto:"+phoneNumber;
				Uri smsToUri = Uri.parse(uriString);
				Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);   
				// For example, password abc123 gives the message body auabc123.
				intent.putExtra("sms_body", "au"+password); 
				// RegisterActivity.onActivityResult checks request code 0; returning here skips
				// the error dialog below.
				activity.startActivityForResult(intent, 0);
				return;
			}
		}
		
		final ThreeButtonDialog dlg = ThreeButtonDialog.createWithStyle(activity.activity, R.style.CustomDialog);
		dlg.setMessage(activity.errorMessage).setSingleButton("确定", -1, new NoOpClickListener(activity)).show();
	}
	
	
}
