/*
 * A full-width wait dialog showing one line of text. The back key dismisses it and then notifies
 * an optional CancelListener, and both setTitle overloads write into that text line.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

public class WaitDialog extends Dialog {

	private CancelListener cancelListener;
	private Context context;
	private TextView waitTextView;

	public WaitDialog(Context context) {
		super(context, R.style.CustomDialog);
		this.context = context;
		setContentView(R.layout.dialog_custom_wait);
		waitTextView = (TextView) findViewById(R.id.waitTextView);
	}

	public final void setCancelListener(CancelListener action) {
		this.cancelListener = action;
	}

	public final void setWaitText(String text) {
		waitTextView.setText(text);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("Dialog onCreate");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Dismisses before calling the listener and returns true, so the back press goes no
		// further. Other keys get the default handling.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			dismiss();
			if (cancelListener != null) {
				cancelListener.onCancel();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setTitle(int resId) {
		// Resolves the resource through the stored context and passes the text to the CharSequence
		// overload.
		setTitle(context.getString(resId));
	}

	@Override
	public void setTitle(CharSequence title) {
		// Writes into the wait text view instead of a title bar. The title must be non-null
		// because toString is called on it.
		setWaitText(title.toString());
	}

	@Override
	public void show() {
		// Shows the dialog at full display width, as CustomProgressDialog does, and prints
		// BadTokenException instead of throwing it.
		try {
			super.show();
			Display display = getWindow().getWindowManager()
					.getDefaultDisplay();
			ViewGroup.LayoutParams params = getWindow().getAttributes();
			params.width = display.getWidth();
			getWindow().setAttributes(
					(android.view.WindowManager.LayoutParams) params);
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
}
