/*
 * A full-width sheet pinned to the bottom of the screen, offering three sort choices and a cancel
 * button. setSortOrder marks the current order by showing one of three marker images. Each click
 * on a sort button is forwarded to that button's debounced listener if one has been set, and then
 * the dialog cancels. Listeners are plain fields read at click time, so they can be set or
 * replaced at any point before a click. show() widens the window to the display width once it is
 * visible.
 */
package com.sohu.auto.usedauto.modules.buycar.order;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

public final class SortDialog extends Dialog implements OnClickListener
{

    private Button cancelButton;

    private Button priceUpButton;

    private Button priceDownButton;

    private Button freshnessDownButton;
    
    private ImageView priceUpImageView;

    private ImageView priceDownImageView;

    private ImageView freshnessDownImageView;

    /**
     * Callbacks for the three sort buttons. Any of them may stay null, in which case its button
     * only closes the dialog.
     */
    private DebouncedOnClickListener priceUpListener;

    private DebouncedOnClickListener priceDownListener;

    private DebouncedOnClickListener freshnessDownListener;

    public SortDialog(Context context)
    {
        super(context, R.style.AnimationUpEnterDownExitDialog);
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        setContentView(R.layout.dialog_select_order);
        
	    // Cancel and the three sort buttons all route to onClick. The image views only show which
	    // order is current.
	    cancelButton = (Button) findViewById(R.id.cancelButton);
	    cancelButton.setOnClickListener(this);
	    priceUpButton = (Button) findViewById(R.id.priceUpButton);
	    priceUpButton.setOnClickListener(this);
	    priceDownButton = (Button) findViewById(R.id.priceDownButton);
	    priceDownButton.setOnClickListener(this);
	    freshnessDownButton = (Button) findViewById(R.id.freshnessDownButton);
	    freshnessDownButton.setOnClickListener(this);
	    priceUpImageView = (ImageView) findViewById(R.id.priceUpImageView);
	    priceDownImageView = (ImageView) findViewById(R.id.priceDownImageView);
	    freshnessDownImageView = (ImageView) findViewById(R.id.freshnessDownImageView);
    }

    /**
     * Shows exactly one marker image matching order and hides the other two. A null order throws
     * NullPointerException at the switch, because a Java enum switch dereferences its value.
     */
    public final void setSortOrder(SortOrder order)
    {
        switch (order)
        {
        case PRICE_UP:
            priceUpImageView.setVisibility(View.VISIBLE);
            priceDownImageView.setVisibility(View.GONE);
            freshnessDownImageView.setVisibility(View.GONE);
            break;
        case PRICE_DOWN:
            priceUpImageView.setVisibility(View.GONE);
            priceDownImageView.setVisibility(View.VISIBLE);
            freshnessDownImageView.setVisibility(View.GONE);
            break;
        case FRESHNESS_DOWN:
            priceUpImageView.setVisibility(View.GONE);
            priceDownImageView.setVisibility(View.GONE);
            freshnessDownImageView.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

    public final void setPriceUpListener(DebouncedOnClickListener listener)
    {
        this.priceUpListener = listener;
    }

    public final void setPriceDownListener(DebouncedOnClickListener listener)
    {
        this.priceDownListener = listener;
    }

    public final void setFreshnessDownListener(DebouncedOnClickListener listener)
    {
        this.freshnessDownListener = listener;
    }

    @Override
    public final void onClick(View v)
    {
        // Dispatches on the clicked view's id. cancelButton falls into default, so it only reaches
        // the cancel() below.
        switch (v.getId())
        {
            case R.id.priceUpButton:
                if (priceUpListener != null)
                {
                    priceUpListener.onDebouncedClick();
                }
                break;
            
            case R.id.priceDownButton:
                if (priceDownListener != null)
                {
                    priceDownListener.onDebouncedClick();
                }
                break;
            
            case R.id.freshnessDownButton:
                if (freshnessDownListener != null)
                {
                    freshnessDownListener.onDebouncedClick();
                }
                break;
            
            default:
                break;
        }
        // Runs after every click, so the dialog closes whether a sort or cancel was pressed and
        // whether or not a listener was set.
        cancel();
    }
    
    @Override
    public final void show()
    {
        try
        {
            // If this throws BadTokenException, the width step below is skipped and the stack
            // trace is only printed.
            super.show();
            
            /*
             * 设置宽度全屏
             */
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            // Sets the width to the display width so the sheet spans the screen. This is applied
            // after the window is shown.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = display.getWidth();
            getWindow().setAttributes(lp);
        } catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
        }
    }
}
