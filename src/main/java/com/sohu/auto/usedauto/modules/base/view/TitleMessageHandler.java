/*
 * Applies title-bar updates on the handler's thread. TitleNavBarView posts messages whose what
 * code selects the change and whose Bundle carries text and drawable ids, and this callback writes
 * them into the owner's title, ok and cancel views. Codes 1 and 3 update the ok button, codes 2
 * and 4 the cancel button, code 0 the title, and code 5 only the ok text. Codes 1 to 4 also make
 * the button visible when they apply something.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sohu.auto.usedauto.common.DisplayUtils;

/** The message handler for title */
final class TitleMessageHandler implements Handler.Callback
{

	final TitleNavBarView owner;

	/** @param view the TitleNavBarView which is using this handler. */
	TitleMessageHandler(TitleNavBarView view)
	{
		this.owner = view;
	}

	/**
	 * Unknown codes fall through with no change.
	 */
	public final boolean handleMessage(Message msg)
	{
		final int eventCode = msg.what;
		Bundle data;
		String messageString, cancelString, okString, OkString;
		int foregroundImageId, backgroundImageId;
		switch (eventCode) {
			case 0:
				messageString = msg.getData().getString("messageString");
				owner.titleText.setText(messageString);
				// A missing id reads as -1 and is skipped; a given drawable goes to the right of
				// the text with 5 dp of padding.
				int titleLeftImageID = msg.getData().getInt("titleLeftImageId", -1);
				if(-1 != titleLeftImageID){
					owner.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, titleLeftImageID, 0);
					owner.titleText.setCompoundDrawablePadding(DisplayUtils.dpToPx(owner.context, 5));
				}
				// Gives the title focus after each update.
				owner.titleText.requestFocus();
				break;
			case 1:
				data = msg.getData();
				okString = data.getString("okString");
				// getInt without a default returns 0 when the key is absent, so only an explicit
				// -1 skips the image.
				int okImageId = data.getInt("imageId");
				if (okString != null) {
					owner.okText.setText(okString);
					if (owner.okLayout.getVisibility() != View.VISIBLE) {
						owner.okLayout.setVisibility(View.VISIBLE);
					}
				}
				if (-1 != okImageId) {
					owner.okText.setBackgroundResource(okImageId);
					if (owner.okLayout.getVisibility() != View.VISIBLE) {
						owner.okLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 2:
				data = msg.getData();
				cancelString = data.getString("cancelString");
				int cancelImageId = data.getInt("imageId");
				if (cancelString != null) {
					owner.cancelText.setText(cancelString);
					if (owner.cancelLayout.getVisibility() != View.VISIBLE) {
						owner.cancelLayout.setVisibility(View.VISIBLE);
					}
				}
				if (-1 != cancelImageId) {
					owner.cancelText.setBackgroundResource(cancelImageId);
					if (owner.cancelLayout.getVisibility() != View.VISIBLE) {
						owner.cancelLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 3:
				data = msg.getData();
				okString = data.getString("okString");
				foregroundImageId = data.getInt("foregroundImageId");
				backgroundImageId = data.getInt("backgroundImageId");
				if (okString != null) {
					owner.okText.setText(okString);
					if (owner.okLayout.getVisibility() != View.VISIBLE) {
						owner.okLayout.setVisibility(View.VISIBLE);
					}
				}
				// The two images are applied together: if either id is -1, neither is set.
				if ((-1 != foregroundImageId) && (-1 != backgroundImageId)) {
					owner.okText.setBackgroundResource(foregroundImageId);
					owner.okLayout.setBackgroundResource(backgroundImageId);
					if (owner.okLayout.getVisibility() != View.VISIBLE) {
						owner.okLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 4:
				data = msg.getData();
				cancelString = data.getString("cancelString");
				foregroundImageId = data.getInt("foregroundImageId");
				backgroundImageId = data.getInt("backgroundImageId");
				if (cancelString != null) {
					owner.cancelText.setText(cancelString);
					if (owner.cancelLayout.getVisibility() != View.VISIBLE) {
						owner.cancelLayout.setVisibility(View.VISIBLE);
					}
				}
				if ((-1 != foregroundImageId) && (-1 != backgroundImageId)) {
					owner.cancelText.setBackgroundResource(foregroundImageId);
					owner.cancelLayout.setBackgroundResource(backgroundImageId);
					if (owner.cancelLayout.getVisibility() != View.VISIBLE) {
						owner.cancelLayout.setVisibility(View.VISIBLE);
					}
				}
				break;
			case 5:
				data = msg.getData();
				// Code 5 reads the key OKString, unlike the okString used by codes 1 and 3, and
				// never changes visibility.
				OkString = data.getString("OKString");
				if (OkString != null) {
					owner.okText.setText(OkString);
				}
				break;
		}

		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}

}
