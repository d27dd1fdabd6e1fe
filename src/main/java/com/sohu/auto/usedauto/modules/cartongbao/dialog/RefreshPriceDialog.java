/*
 * Bottom-anchored, full-width dialog for entering a new price. The constructor focuses the price
 * field. The change button calls the listener given to setChangeListener, which can read the
 * entered text through getPriceEditText. A tap does not close this dialog, so the listener decides
 * when to dismiss it.
 */
package com.sohu.auto.usedauto.modules.cartongbao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

public final class RefreshPriceDialog extends Dialog implements View.OnClickListener {
    private Button changeButton;
    private EditText priceEditText;
    private DebouncedOnClickListener changeListener;

    public RefreshPriceDialog(Context context) {
        super(context, R.style.AnimationUpEnterDownExitDialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_refresh_price);
        changeButton = (Button) findViewById(R.id.changeButton);
        changeButton.setOnClickListener(this);
        priceEditText = (EditText) findViewById(R.id.priceEditText);
        // Focus is requested at construction so the field is active when the dialog appears.
        // Whether the soft keyboard opens depends on window settings that are not set here.
        priceEditText.requestFocus();
    }

    public final EditText getPriceEditText() {
        return priceEditText;
    }

    public final void setChangeListener(DebouncedOnClickListener changeListener) {
        this.changeListener = changeListener;
    }

    public final void onClick(View v) {
        // Only the change button is routed here; any other id is ignored and the dialog stays
        // open.
        switch (v.getId()) {
        case R.id.changeButton:
            if (changeListener != null) {
                changeListener.onDebouncedClick();
            }
            break;
        default:
            break;
        }
    }

    @Override
    public final void show() {
        // showing fails with BadTokenException if the owning activity's window is gone
        try {
            // Sizing runs only after a successful show; a BadTokenException skips it and is only
            // logged.
            super.show();
            // set window size
            final Display display = getWindow().getWindowManager().getDefaultDisplay();

            final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // The display width is in pixels, so the dialog spans the full screen width.
            layoutParams.width = display.getWidth();

            getWindow().setAttributes(layoutParams);
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
    }
}
