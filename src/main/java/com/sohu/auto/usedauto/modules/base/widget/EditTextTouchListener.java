/*
 * A touch listener for CustomOnClickEditText that calls the field's clickListener, when one is
 * set, each time a finger lifts. It returns false, so the EditText still handles the touch itself.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.view.MotionEvent;
import android.view.View;

final class EditTextTouchListener implements View.OnTouchListener {

	EditTextTouchListener(CustomOnClickEditText editText) {
		this.editText = editText;
		return;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		switch (motionevent.getAction()) {
			case MotionEvent.ACTION_UP:
				if (editText.clickListener != null) {
					editText.clickListener.onClick(editText);
				}
				break;
		}
		return false;
	}

	private final CustomOnClickEditText editText;

}
