/*
 * Shows DealerInfo records as rows of the collected-merchant layout, with address, name, phone and
 * car count. The adapter also owns a Handler whose callback, MerchantHandlerCallback, reads this
 * adapter's package-visible context field to start an activity.
 */
package com.sohu.auto.usedauto.modules.usedcar.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.DealerInfo;

import java.util.ArrayList;

public final class MerchantAdapter extends BaseAdapter {
	/**
	 * Package-private rather than private because MerchantHandlerCallback reads it to build and
	 * start its Intent.
	 */
	Context context;
	private ArrayList items;

	public MerchantAdapter(Context context, ArrayList items) {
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
		return arg0;
	}

	@Override
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		View result = arg1;
		if (result == null) {
			result = LayoutInflater.from(context).inflate(R.layout.adapter_collect_merchant, null);
		}
		DealerInfo merchantItem = (DealerInfo)items.get(arg0);
		final TextView homeView = (TextView) result.findViewById(R.id.homeView);
		homeView.setText(merchantItem.address);
		final TextView merchantTextView = (TextView) result.findViewById(R.id.merchantTextView);
		merchantTextView.setText(merchantItem.name);
		
		final TextView phoneTextView = (TextView) result.findViewById(R.id.phoneTextView);
		
		// A phone holding the text "null" shows the no-phone label. phone itself must be non-null,
		// because equals is called on it.
		if(merchantItem.phone.equals("null"))
		{
			phoneTextView.setText("无");
		}else
		{
			phoneTextView.setText(merchantItem.phone);	
		}
		
		TextView carNumTextView = (TextView) result.findViewById(R.id.carOriginNumTextView);
		// The unit suffix is appended to carSize, so 12 becomes "12辆".
		carNumTextView.setText(merchantItem.carSize + "辆");
		
		return result;
	}
	
	
	/**
	 * 使用Handler
	 */
	private Handler handler = new Handler(new MerchantHandlerCallback(this));
}
