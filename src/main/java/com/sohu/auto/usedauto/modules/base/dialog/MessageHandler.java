/*
 * Applies the updates that MessageDialog posts, on the Looper its Handler was built on: what 0
 * sets the message, 1 and 2 the OK and cancel buttons, MSG_TITLE (3) the title and icon, and 4 a
 * description from the "desc" key. A non-null text or a real image id shows the matching layout;
 * this handler never hides one. Every message returns false, and other what values are ignored.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class MessageHandler implements Handler.Callback {
	final MessageDialog dialog;

	MessageHandler(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// A missing or null messageString sets null text, which empties the view.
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
			// setOkButton and setCancelButton always send -1, so they never reach the background
			// branches.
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
		case MessageDialog.MSG_TITLE:
			int titleImageId = msg.getData().getInt("titleImageId");
			String titleString = msg.getData().getString("titleString");
			// Either a real icon id or non-null text shows titleLayout; setTitleText sends -1, so
			// only text does so for that setter.
			if (-1 != titleImageId) {
				dialog.titleImageView.setImageResource(titleImageId);
				dialog.titleLayout.setVisibility(View.VISIBLE);
			}

			if (null != titleString) {
				dialog.titleTextView.setText(titleString);
				dialog.titleLayout.setVisibility(View.VISIBLE);
			}

			break;
		// Unlike the other cases, a null desc leaves descTextView untouched, and no layout
		// visibility changes.
		case 4:
			String desctring = msg.getData().getString("desc");
			if (null != desctring){
				dialog.descTextView.setText(desctring);
			}
			break;
		}

		return false;
	}
}
