/*
 * Bottom-anchored, full-width action sheet for one car source. The constructor sets the layout and
 * routes all five buttons to this dialog's onClick. Callers supply behaviour for the four action
 * buttons through the setters before the user taps. onClick dispatches by view id to the matching
 * listener and then cancels the dialog every time, so any tap closes the sheet whether or not a
 * listener was set.
 */
package com.sohu.auto.usedauto.modules.cartongbao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 车源管理操作dialog：更新图片、改价、状态、删除四个操作button和一个取消button.
 */
public final class CarOriginDialog extends Dialog implements View.OnClickListener {
    /**
     * Holds the button found by the updatePicButton id.
     */
    private Button changeButton;
    private Button updatePriceButton;
    private Button stateButton;
    private Button deleteButton;
    private Button cancelButton;

    /**
     * Each of these may stay null; onClick checks for null before calling, so an unset action only
     * closes the dialog.
     */
    private DebouncedOnClickListener updatePicListener;
    private DebouncedOnClickListener updatePriceListener;
    private DebouncedOnClickListener stateListener;
    private DebouncedOnClickListener deleteListener;

    public CarOriginDialog(Context context) {
        super(context, R.style.AnimationUpEnterDownExitDialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_car_origin_manage);
        changeButton = (Button) findViewById(R.id.updatePicButton);
        changeButton.setOnClickListener(this);
        updatePriceButton = (Button) findViewById(R.id.updatePriceButton);
        updatePriceButton.setOnClickListener(this);
        stateButton = (Button) findViewById(R.id.stateButton);
        stateButton.setOnClickListener(this);
        deleteButton = (Button) findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
    }

    public final Button getStateButton() {
        return stateButton;
    }

    public final void setUpdatePicListener(DebouncedOnClickListener updatePicListener) {
        this.updatePicListener = updatePicListener;
    }

    public final void setUpdatePriceListener(DebouncedOnClickListener updatePriceListener) {
        this.updatePriceListener = updatePriceListener;
    }

    public final void setStateListener(DebouncedOnClickListener stateListener) {
        this.stateListener = stateListener;
    }

    public final void setDeleteListener(DebouncedOnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
        case R.id.updatePicButton:
            if (updatePicListener != null) {
                // The stored listener's onDebouncedClick is called directly from this dialog's own
                // click handler.
                updatePicListener.onDebouncedClick();
            }
            break;
        case R.id.updatePriceButton:
            if (updatePriceListener != null) {
                updatePriceListener.onDebouncedClick();
            }
            break;
        case R.id.stateButton:
            if (stateListener != null) {
                stateListener.onDebouncedClick();
            }
            break;
        case R.id.deleteButton:
            if (deleteListener != null) {
                deleteListener.onDebouncedClick();
            }
            break;
        default:
            break;
        }

        // cancel runs after the listener, so the listener still sees the dialog showing.
        // Dialog.cancel also fires any OnCancelListener set on the dialog.
        cancel();
    }

    @Override
    public final void show() {
        // showing fails with BadTokenException if the owning activity's window is gone
        try {
            // The width is applied only after show. If show throws, the sizing is skipped too and
            // the exception is only logged.
            super.show();
            // set window size
            final Display display = getWindow().getWindowManager().getDefaultDisplay();

            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // The display width is in pixels, so the sheet spans the full screen width.
            layoutParams.width = display.getWidth();

            getWindow().setAttributes(layoutParams);
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
    }
}
