/*
 * Binds UsedCar records to rows of the bought-car layout. For each row, getView reuses or inflates
 * the view and loads the car picture through the application's image cache, but only while the
 * ListScrollTouchListener reports the list refreshable. It then fills the name, price and a
 * review-state label. A flag2 of -1 hides the whole state area; other values pick a label.
 */
package com.sohu.auto.usedauto.modules.usedcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;

import java.util.ArrayList;

/**
 * 已经购买的车
 */
public final class BuyCarAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;
	/**
	 * Checked on every getView call to decide whether a picture load may start for that row.
	 */
	private ListScrollTouchListener callback;
	/**
	 * Application instance taken from the context in the constructor; its image cache serves the
	 * row pictures.
	 */
	private UsedAutoApplication app;

	public BuyCarAdapter(Context context, ArrayList items, ListScrollTouchListener callback) {
		// The context's application must be a UsedAutoApplication, or this cast throws
		// ClassCastException.
		this.app = (UsedAutoApplication)context.getApplicationContext();
		this.context = context;
		this.items = items;
		this.callback = callback;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public final long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		View result = arg1;
		if (result == null) {
			result = LayoutInflater.from(context).inflate(R.layout.adapter_my_buy_car, null);
		}

		UsedCar usedCar = (UsedCar) this.items.get(arg0);
		
		final ImageView carPicImagView = (ImageView) result.findViewById(R.id.carPicImageView);
		// Images are requested only while the listener reports refreshable. Otherwise no load
		// starts for this row, and a recycled row's picture is cleared.
		if(this.callback.isRefreshable())
		{
			try {
				this.app.getImageCache().loadImage(carPicImagView, usedCar.picUrl, "Maps");
			} catch (Exception E) {
				// Any failure from the loader is rethrown unchecked with its cause attached, so it
				// propagates out of getView.
				throw new RuntimeException("Caught exception retrieving image: ", E);
			}
		} else {
			carPicImagView.setImageDrawable(null);
		}

		LinearLayout statusLayout = (LinearLayout) result.findViewById(R.id.statusLayout);
		
		TextView carModelTextView = (TextView) result.findViewById(R.id.carModelTextView);
		carModelTextView.setText(usedCar.carName);
		
		TextView carPriceTextView = (TextView) result.findViewById(R.id.carPriceTextView);
		carPriceTextView.setText(usedCar.price);
		
		TextView stateTextView = (TextView) result.findViewById(R.id.stateTextView);
		if(-1 == usedCar.flag2) {  // 不显示审核状态
			statusLayout.setVisibility(View.GONE);
			stateTextView.setVisibility(View.GONE);
		} else {
			// Both views are made visible again because a recycled row may have been hidden by an
			// earlier item whose flag2 was -1.
			statusLayout.setVisibility(View.VISIBLE);
			stateTextView.setVisibility(View.VISIBLE);
			// Every value other than 0 and 1 (for example 2 or 5) reads as failed review, so each
			// visible state view gets fresh text.
			switch (usedCar.flag2) {
			case 0:
				stateTextView.setText("待审核");
				break;
			case 1:
				stateTextView.setText("审核合格");
				break;
			default:
				stateTextView.setText("审核不合格");
				break;
			}
		}
		
		return result;
	}
}
