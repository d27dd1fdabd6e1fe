/*
 * A title bar inflated from view_title_nav_bar with a title, an ok button and a cancel button;
 * both buttons start hidden. The show and set methods store the click listener and, when one is
 * given, show the button at once. They then queue a Message whose what code and Bundle
 * TitleMessageHandler applies later on the handler's thread. hideCancel and setOkVisibility act
 * immediately instead, so their order relative to still-queued messages matters. onClick routes
 * clicks by view id to the stored listeners.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

/**
 * The title navigation bar(title bar)
 * 
 */
public class TitleNavBarView extends LinearLayout implements View.OnClickListener {

	/**
	 * Package-private for TitleMessageHandler, which uses it to convert dp values.
	 */
	Context context;

	/****** instance variables ******/
	private View rootView;
	/**
	 * Package-private so that TitleMessageHandler can update them.
	 */
	RelativeLayout cancelLayout, okLayout;
	TextView cancelText, okText, titleText;
	/**
	 * Created without a Looper, so it binds to the looper of the thread that builds the view, and
	 * every queued update runs on that thread.
	 */
	private Handler handler = new Handler(new TitleMessageHandler(this));
	private OnClickListener cancelClickListener, okClickListener, titleClickListener;

	/****** constructors ******/
	public TitleNavBarView(Context context) {
		super(context);
		initView(context);
	}

	public TitleNavBarView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		initView(context);
	}

	/****** private helper functions ******/
	private void initView(Context context) {
		this.context = context;

		// Attaches the inflated layout to this view, so the findViewById calls below search it.
		rootView = LayoutInflater.from(this.context).inflate(R.layout.view_title_nav_bar, this, true);

		okLayout = (RelativeLayout) rootView.findViewById(R.id.okRelativeLayout);
		okLayout.setOnClickListener(this);
		okLayout.setVisibility(View.GONE); // set this as invisible by default
		okText = (TextView) rootView.findViewById(R.id.okTextView);

		cancelLayout = (RelativeLayout) rootView.findViewById(R.id.cancelRelativeLayout);
		cancelLayout.setOnClickListener(this);
		cancelLayout.setVisibility(View.GONE); // set this as invisible by
												// default
		cancelText = (TextView) rootView.findViewById(R.id.cancelTextView);

		titleText = (TextView) rootView.findViewById(R.id.titleMessageTextView);
		titleText.setOnClickListener(this);
	}

	/****** public helper functions ******/

	/**
	 * Hides the cancel button. Unlike showing, hiding is done immediately on
	 * the calling thread.
	 */
	public final void hideCancel() {
		cancelLayout.setVisibility(View.GONE);
	}

	/**
	 * Takes effect now: hiding ok right after showOkWithImage with text is undone when the queued
	 * code 1 message makes the button visible again.
	 */
	public final void setOkVisibility(int visibility) {
		this.okLayout.setVisibility(visibility);
	}

	/**
	 * Shows a text label as the title of the bar.
	 */
	public final void setTitle(String title) {

		// A null title posts nothing and leaves the current title in place.
		if (title != null) {
			Message message = handler.obtainMessage(0);
			Bundle data = new Bundle();
			data.putString("messageString", title);
			message.setData(data);
			handler.sendMessage(message);
		}
	}

	/**
	 * Shows the OK button with the given text and image and sets a handler for
	 * its click.
	 */
	public final void showOkWithImage(String okString, int imagedId, OnClickListener clickListener) {
		// A null listener keeps any listener set earlier and does not show the button here, though
		// the queued message can still show it.
		if (clickListener != null) {
			okClickListener = clickListener;
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		// Code 1; an imagedId of -1 leaves the background unchanged.
		Message message = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", okString);
		data.putInt("imageId", imagedId);
		message.setData(data);
		handler.sendMessage(message);
	}

	/**
	 * Shows the cancel button and sets its click listener.
	 */
	public final void showCancel(String cancelString, OnClickListener clickListener) {
		if (clickListener != null) {
			cancelClickListener = clickListener;
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}
		}
		// Code 4, with the fixed cancel and circle drawables.
		Message message = handler.obtainMessage(4);
		Bundle data = new Bundle();
		data.putString("cancelString", cancelString);
		data.putInt("foregroundImageId", R.drawable.btn_title_cancel);
		data.putInt("backgroundImageId", R.drawable.btn_title_nav_bar_circle);
		message.setData(data);
		handler.sendMessage(message);
	}

	public final void setOkText(String text) {
		// Code 5 only replaces the text; a hidden ok button stays hidden.
		Message message = handler.obtainMessage(5);
		Bundle bundle = new Bundle();
		bundle.putString("OKString", text);
		message.setData(bundle);
		handler.sendMessage(message);

	}

	public final void showOkStyled(String okString, int foregroundImageId, OnClickListener clickListener) {
		if (clickListener != null) {
			okClickListener = clickListener;
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		// Code 3: a foreground chosen by the caller with the fixed circle background.
		Message message = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("okString", okString);
		data.putInt("foregroundImageId", foregroundImageId);
		data.putInt("backgroundImageId", R.drawable.btn_title_nav_bar_circle);
		message.setData(data);
		handler.sendMessage(message);
	}

	public final void showCancelWithImage(String cancelString, int imagedId, OnClickListener clickListener) {
		if (clickListener != null) {
			cancelClickListener = clickListener;
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}
		}
		// Code 2; mirrors showOkWithImage for the cancel button.
		Message message = handler.obtainMessage(2);
		Bundle data = new Bundle();
		data.putString("cancelString", cancelString);
		data.putInt("imageId", imagedId);
		message.setData(data);
		handler.sendMessage(message);
	}

	/****** overriden functions ******/
	@Override
	public void onClick(View v) {
		// Clicks with no stored listener are ignored.
		switch (v.getId()) {
		case R.id.titleMessageTextView:
			if ((titleClickListener != null)) {
				this.titleClickListener.onClick(v);
			}
			break;
		case R.id.cancelRelativeLayout:
			if (cancelClickListener != null) {
				this.cancelClickListener.onClick(v);
			}
			break;
		case R.id.okRelativeLayout:
			if (okClickListener != null) {
				this.okClickListener.onClick(v);
			}
			break;
		}
	}

}
