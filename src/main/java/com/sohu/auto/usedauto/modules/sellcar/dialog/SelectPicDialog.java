/*
 * A dialog anchored to the bottom of the screen offers camera, gallery and cancel buttons. The
 * dialog is the click listener for all three: it forwards camera and gallery taps to optional
 * callbacks and then always cancels itself. Callers get an instance from create(), attach
 * callbacks with the chained setters, and call show(), which stretches the window to full screen
 * width once it is visible.
 */
package com.sohu.auto.usedauto.modules.sellcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

public final class SelectPicDialog extends Dialog implements View.OnClickListener {
    private Button cameraButton;
    private Button cancelButton;
    private Button galleryButton;

    private DebouncedOnClickListener cameraListener;
    private DebouncedOnClickListener galleryListener;

    private SelectPicDialog(Context context) {
        super(context, R.style.AnimationUpEnterDownExitDialog);
        // 设置Dialog显示在屏幕的底部
        Window win = getWindow();
        // Gravity is set on the window, so the bottom placement holds whatever layout is inflated
        // next.
        win.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_select_pic);
        cameraButton = (Button) findViewById(R.id.cameraButton);
        cameraButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);
        galleryButton = (Button) findViewById(R.id.galleryButton);
        galleryButton.setOnClickListener(this);
    }

    public static SelectPicDialog create(Context context) {
        return new SelectPicDialog(context);
    }

    /**
     * Returns this so create(...).setCameraListener(...).setGalleryListener(...).show() can be
     * chained; a null listener is allowed and makes the button only close the dialog.
     */
    public SelectPicDialog setCameraListener(DebouncedOnClickListener cameraListener) {
        this.cameraListener = cameraListener;
        return this;
    }

    public SelectPicDialog setGalleryListener(DebouncedOnClickListener galleryListener) {
        this.galleryListener = galleryListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cameraButton:
                // When no callback is set, the tap skips the callback but still reaches cancel()
                // below.
                if (null != cameraListener) {
                    cameraListener.onDebouncedClick();
                }
                break;
            case R.id.galleryButton:
                if (null != galleryListener) {
                    galleryListener.onDebouncedClick();
                }
                break;
            default:
                break;
        }
        // Runs for every button, including cancel, which has no case of its own and falls to
        // default; the dialog closes after the callback has run.
        cancel();
    }

    @Override
    public void show() {
        try {
            // The window width is changed only after super.show(), and this call sits inside the
            // try so it is skipped if showing fails.
            super.show();
            // 设置宽度为屏宽、
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams wl = getWindow().getAttributes();
            wl.width = display.getWidth();
            getWindow().setAttributes(wl);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }
}
