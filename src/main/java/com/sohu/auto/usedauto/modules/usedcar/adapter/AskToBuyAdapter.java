/*
 * Binds a list of CarInfo records to rows of the ask-to-buy layout, one row per list entry.
 * getView reuses the recycled row when it is given one, or else inflates a new one. It then fills
 * the model, location, price and review-state text from the item at that position.
 */
package com.sohu.auto.usedauto.modules.usedcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

public final class AskToBuyAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Holds the caller's list by reference, so getCount and getView see the caller's changes once
	 * the list is redrawn. Entries are cast to CarInfo in getView, so any other element type fails
	 * there.
	 */
	private ArrayList items;

	public AskToBuyAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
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
		// The position is used as the id, so an item's id changes when items before it are added
		// or removed.
		return arg0;
	}

	@Override
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		View result = arg1;
		if (result == null) {
			// The row is inflated with a null parent, so the layout params of the row layout's
			// root are not resolved against the list.
			result = LayoutInflater.from(context).inflate(R.layout.adapter_my_ask_to_buy, null);
		}

		CarInfo carInfo = (CarInfo) this.items.get(arg0);

		TextView carModelTextView = (TextView) result.findViewById(R.id.carModelTextView);
		// brand and model must be non-null. When both are empty, the "any brand" label is
		// shown.
		if(carInfo.brand.equals("") && carInfo.model.equals("")) {
			carModelTextView.setText("不限品牌");
		} else {
			carModelTextView.setText(carInfo.brand + carInfo.model);
		}
		TextView cityTextView = (TextView) result.findViewById(R.id.cityTextView);
		// A null city and the text "null" are both treated as no city. For example, province
		// "A" with city "null" shows "A".
		cityTextView.setText(carInfo.province + (carInfo.city == null ? "" : carInfo.city.equals("null") ? "" : carInfo.city));

		TextView priceTextView = (TextView) result.findViewById(R.id.priceTextView);
		priceTextView.setText(carInfo.price);

		TextView stateTextView = (TextView) result.findViewById(R.id.stateTextView);
		// flag2 values 0, 1 and 2 map to pending, passed and failed review. Any other value leaves
		// the text untouched, so a recycled row keeps the previous row's state text.
		switch (carInfo.flag2) {
		case 0:
			stateTextView.setText("待审核");
			break;
		case 1:
			stateTextView.setText("审核合格");
			break;
		case 2:
			stateTextView.setText("审核不合格");
			break;
		default:
			break;
		}

		return result;
	}
}
