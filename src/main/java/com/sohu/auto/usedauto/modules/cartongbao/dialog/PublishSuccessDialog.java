/*
 * Bottom-anchored, full-width dialog announcing a successful publish, with a single button.
 * Instances come only from create, and setListener returns this so calls can be chained. The
 * button calls the listener's onDebouncedClick but does not dismiss the dialog itself, and the
 * back key is swallowed, so closing the dialog is left to the listener.
 */
package com.sohu.auto.usedauto.modules.cartongbao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

public final class PublishSuccessDialog extends Dialog implements View.OnClickListener {
    private DebouncedOnClickListener listener;

    private PublishSuccessDialog(Context context) {
        super(context, R.style.AnimationUpEnterDownExitDialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_publish_success);
        
        Button singleButton = (Button) findViewById(R.id.singleButton);
        singleButton.setOnClickListener(this);
    }

    public static PublishSuccessDialog create(Context context) {
        return new PublishSuccessDialog(context);
    }

    public final PublishSuccessDialog setListener(DebouncedOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the button does nothing and the dialog stays open.
        if (listener != null) {
            listener.onDebouncedClick();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false stops Dialog from starting its back-key tracking, so the key-up that
            // would cancel the dialog never acts.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void show() {
        // showing fails with BadTokenException if the owning activity's window is gone
        try {
            super.show();
            // set window size
            final Display display = getWindow().getWindowManager().getDefaultDisplay();

            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // After show succeeds, the window is widened to the full display width in pixels.
            layoutParams.width = display.getWidth();
            getWindow().setAttributes(layoutParams);
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
    }
}
