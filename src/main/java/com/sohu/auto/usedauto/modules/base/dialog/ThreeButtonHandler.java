/*
 * Applies ThreeButtonDialog's posted updates on the Looper its Handler was built on: what 0 sets
 * the message text, and 1, 2 and 3 set the OK, cancel and single buttons. For each button,
 * non-null text sets the label and an image id other than -1 sets the background; either one shows
 * that button's layout, and nothing here hides one. Every message returns false, and other what
 * values are ignored.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ThreeButtonHandler implements Handler.Callback {
	final ThreeButtonDialog dialog;

	ThreeButtonHandler(ThreeButtonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// A null or missing messageString sets null text, which empties the view.
			dialog.messageTextView.setText(msg.getData().getString("messageString"));
			break;
		case 1:
			String okString = msg.getData().getString("okString");
			int okImageId = msg.getData().getInt("imageId");
			if (null != okString) {
				dialog.okButton.setText(okString);
				if (dialog.okLayout.getVisibility() != View.VISIBLE) {
					dialog.okLayout.setVisibility(View.VISIBLE);
				}
			}
			// setOkButton and setCancelButton always send -1, so they never reach this branch or
			// the cancel one below.
			if (-1 != okImageId) {
				dialog.okButton.setBackgroundResource(okImageId);
				if (dialog.okLayout.getVisibility() != View.VISIBLE) {
					dialog.okLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 2:
			String cancelString = msg.getData().getString("cancelString");
			int cancelImageId = msg.getData().getInt("imageId");
			if (null != cancelString) {
				dialog.cancelButton.setText(cancelString);
				if (dialog.cancelLayout.getVisibility() != View.VISIBLE) {
					dialog.cancelLayout.setVisibility(View.VISIBLE);
				}
			}
			if (-1 != cancelImageId) {
				dialog.cancelButton.setBackgroundResource(cancelImageId);
				if (dialog.cancelLayout.getVisibility() != View.VISIBLE) {
					dialog.cancelLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 3:
			String singleString = msg.getData().getString("singleString");
			int singleImageId = msg.getData().getInt("imageId");
			if (null != singleString) {
				dialog.singleButton.setText(singleString);
				if (dialog.singleLayout.getVisibility() != View.VISIBLE) {
					dialog.singleLayout.setVisibility(View.VISIBLE);
				}
			}
			// Example: setSingleButton(null, someId, null) leaves the label unchanged but sets the
			// background and still shows singleLayout, since either condition shows it.
			if (-1 != singleImageId) {
				dialog.singleButton.setBackgroundResource(singleImageId);
				if (dialog.singleLayout.getVisibility() != View.VISIBLE) {
					dialog.singleLayout.setVisibility(View.VISIBLE);
				}
			}
			break;
		}
		return false;
	}
}
