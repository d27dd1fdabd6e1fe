/*
 * A bottom-anchored dialog with a progress bar, a percentage label, a title and optional OK,
 * cancel and single buttons. It is built only through the static create factory and set up by
 * chained setters that each return the same instance. setProgress moves the bar at once and posts
 * the value to a Handler, whose ProgressDialogHandler callback writes the percentage text on the
 * thread that built the dialog. Every button click goes through onClick, which runs the matching
 * listener if one is set and then dismisses. The cancelable flag decides whether onKeyDown
 * swallows keys or lets the back key cancel.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

/**
 * This dialog is similar to {@link android.app.ProgressDialog}.
 */
public final class CustomProgressDialog extends Dialog implements
		View.OnClickListener {

	/**
	 * Mirrors the flag passed to setCancelable and starts false, so until setCancelable(true) is
	 * called, onKeyDown consumes every key.
	 */
	private boolean cancelable;

	private Context context;

	private View.OnClickListener okListener;

	private View.OnClickListener cancelListener;

	private View.OnClickListener singleListener;

	private Button okButton;
	private Button cancelButton;
	private Button singleButton;
	private TextView titleView;

	private ProgressBar progressBar;

	/**
	 * {@link TextView} showing the progress value.
	 */
	TextView messageView;

	private LinearLayout okLayout;

	private LinearLayout cancelLayout;

	private ViewGroup buttonLayout;

	private ViewGroup singleButtonLayout;

	/**
	 * {@link Handler} updating the progress value.
	 */
	private Handler handler;

	/**
	 * Constructor
	 * @param context the context.
	 */
	private CustomProgressDialog(Context context) {
		// The constructor is private, so instances come only from create. Every view is looked up
		// once here, and all button rows start GONE, so a new dialog shows only the title, bar and
		// message.
		super(context, R.style.AnimationUpEnterDownExitDialog);
		// Handler(Callback) binds to the looper of the calling thread, so the percentage text is
		// updated on the thread that constructs the dialog.
		handler = new Handler(new ProgressDialogHandler(this));
		this.context = context;
		Window w = getWindow();
		// Pins the dialog window to the bottom edge of the screen.
		w.setGravity(Gravity.BOTTOM);
		setContentView(R.layout.dialog_custom_progress);
		buttonLayout = (ViewGroup) findViewById(R.id.dialogButtonLayout);
		buttonLayout.setVisibility(View.GONE);
		singleButtonLayout = (ViewGroup) findViewById(R.id.singleButtonLayout);
		singleButtonLayout.setVisibility(View.GONE);
		titleView = (TextView) findViewById(R.id.titleTextView);
		singleButton = (Button) findViewById(R.id.singleButton);
		singleButton.setOnClickListener(this);
		okButton = (Button) findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.messageProgressBar);
		messageView = (TextView) findViewById(R.id.messageTextView);
		okLayout = (LinearLayout) findViewById(R.id.okLinearLayout);
		okLayout.setVisibility(View.GONE);
		cancelLayout = (LinearLayout) findViewById(R.id.cancelLinearLayout);
		cancelLayout.setVisibility(View.GONE);
	}

	/**
	 * Creates an instance.
	 * 
	 * @param context the context.
	 * @return CustomProgressDialog
	 */
	public static CustomProgressDialog create(Context context) {
		return new CustomProgressDialog(context);
	}

	/**
	 * Hide the {@link ViewGroup} of dialog buttons.
	 */
	public final CustomProgressDialog hideButtonLayout() {
		// INVISIBLE keeps the row's space in the layout, unlike GONE, so the dialog height does
		// not change when the buttons are hidden.
		buttonLayout.setVisibility(View.INVISIBLE);
		return this;
	}

	/**
	 * Sets the progress to the dialog.
	 * 
	 * @param progress the progress.
	 */
	public final CustomProgressDialog setProgress(int progress) {

		// The bar is set directly on the calling thread, and only the label goes through the
		// handler. For example, setProgress(42) puts the bar at 42, and the handled message later
		// shows "42%".
		progressBar.setProgress(progress);

		// show the percentage progress
		Message message = handler.obtainMessage(0, Integer.valueOf(progress));
		handler.sendMessage(message);
		return this;
	}

	/**
	 * Sets the title to the dialog.
	 * 
	 * @param title the title text.
	 */
	public final CustomProgressDialog setTitleText(String title) {
		// A null title leaves the current text in place instead of clearing it.
		if (title != null) {
			titleView.setText(title);
		}
		return this;
	}

	public final CustomProgressDialog setSingleButton(String text,
			View.OnClickListener listener) {
		// A non-null text or a non-null listener makes the single-button row visible, and passing
		// both null changes nothing. A null listener keeps any listener set earlier.
		if (text != null) {
			singleButton.setText(text);
			if (singleButtonLayout.getVisibility() != View.VISIBLE) {
				singleButtonLayout.setVisibility(View.VISIBLE);
			}
		}
		if (listener != null) {
			singleListener = listener;
			if (singleButtonLayout.getVisibility() != View.VISIBLE) {
				singleButtonLayout.setVisibility(View.VISIBLE);
			}
		}
		return this;
	}

	@Override
	public final void onClick(View v) {
		// Dispatches by view id because this one instance is the click listener for all three
		// buttons.
		switch (v.getId()) {
		case R.id.okButton:
			if (okListener != null) {
				okListener.onClick(v);
			}
			break;
		case R.id.cancelButton:
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}
			break;
		case R.id.singleButton:
			if (singleListener != null) {
				singleListener.onClick(v);
			}
			break;
		default:
			break;
		}
		// Runs after every click, even when no listener is set, so any button press closes the
		// dialog.
		dismiss();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so a dialog that is not cancelable cannot be closed
		// with back.
		if (!cancelable) {
			return true;
		} else {
			// The back key reports through the cancel listener, passing the cancel button as if it
			// had been tapped, then dismisses. The event still goes to super for default handling.
			if (KeyEvent.KEYCODE_BACK == keyCode) {
				if (cancelListener != null) {
					cancelListener.onClick(cancelButton);
				}
				dismiss();
			}
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public final void setCancelable(boolean flag) {
		super.setCancelable(flag);
		// Kept in step with super so onKeyDown can read it.
		cancelable = flag;
	}

	@Override
	public final void show() {
		// BadTokenException is thrown when the window token is no longer valid, for example when
		// the activity is finishing. It is printed here instead of crashing the app.
		try {
			super.show();
			// After showing, widens the window to the full display width so the dialog spans the
			// screen edge to edge.
			Display display = getWindow().getWindowManager().getDefaultDisplay();
			ViewGroup.LayoutParams params = getWindow().getAttributes();
		    params.width =  display.getWidth();
		    getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
}
