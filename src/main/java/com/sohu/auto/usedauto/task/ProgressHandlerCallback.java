/*
 * Shows download progress for an ImageLoader. Message 0 carries a whole percent, written for
 * example as "25%" into percentTextView inside the loading view. Returning false lets the Handler
 * run its own handleMessage as well.
 */
package com.sohu.auto.usedauto.task;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

final class ProgressHandlerCallback implements Handler.Callback {
	final ImageLoader owner;

	ProgressHandlerCallback(ImageLoader task) {
		this.owner = task;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			int percent = (Integer) msg.obj;
			if (null != owner.view) {
				TextView view = (TextView) owner.view.findViewById(R.id.percentTextView);
				view.setText((new StringBuilder()).append(percent).append("%").toString());
			}
			break;
		}
		}
		return false;
	}
}
