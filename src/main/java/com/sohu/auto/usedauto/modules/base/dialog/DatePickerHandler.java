/*
 * Applies the UI updates that DatePickerDialog posts as Messages, running on the Looper the
 * dialog's Handler was built on. what 1 and 2 set the OK and cancel button text and an optional
 * background, and MSG_TITLE sets the title text and icon; each change also makes the matching
 * layout visible. Every message returns false, and other what values are ignored.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class DatePickerHandler implements Handler.Callback {
	final DatePickerDialog dialog;

	DatePickerHandler(DatePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String okString = msg.getData().getString("okString");
			// getInt yields 0 for a missing key; 0 is not -1, so it would reach
			// setBackgroundResource. The dialog's setters always put -1.
			int okImageId = msg.getData().getInt("imageId");
			// A null string, as from setOkButton(null, listener), leaves the button text as it
			// was.
			if (null != okString) {
				dialog.okButton.setText(okString);
				if (dialog.okLayout.getVisibility() != View.VISIBLE) {
					dialog.okLayout.setVisibility(View.VISIBLE);
				}
			}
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
		case DatePickerDialog.MSG_TITLE:
			int titleImageId = msg.getData().getInt("titleImageId");
			String titleString = msg.getData().getString("titleString");
			// Either a real icon id or a non-null title is enough to show titleLayout; this
			// handler never hides it.
			if (-1 != titleImageId) {
				dialog.titleIcon.setImageResource(titleImageId);
				dialog.titleLayout.setVisibility(View.VISIBLE);
			}

			if (null != titleString) {
				dialog.titleText.setText(titleString);
				dialog.titleLayout.setVisibility(View.VISIBLE);
			}

			break;
		}

		return false;
	}
}
