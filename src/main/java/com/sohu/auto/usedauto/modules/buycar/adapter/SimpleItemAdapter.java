/*
 * Shows a flat list of strings, one per row, each with an indicator image that is visible only
 * when the mode is 13. Items must be CharSequence values, since getView casts each one before
 * setting it as text.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

import java.util.List;

/**
 * 简单的ListAdapter
 * 
 */
public class SimpleItemAdapter extends BaseAdapter {

	private Context context;
	private List items;
	/**
	 * Defaults to 0, which hides indicators; only the three-argument constructor sets another
	 * value.
	 */
	private int mode = 0;

	public SimpleItemAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public SimpleItemAdapter(Context context, List items, int mode) {
		this.context = context;
		this.items = items;
		this.mode = mode;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled rows are reused, and both the text and the indicator are set again below for
		// the new position.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.adapter_simple_item, null);
		}

		((TextView) convertView.findViewById(R.id.textView)).setText((CharSequence) items.get(position));

		ImageView indicatorImageView = (ImageView) convertView.findViewById(R.id.indicatorImageView);

		// Visibility is set in both branches because a recycled row may carry the other state;
		// mode 13 shows the indicator, and 0 or any other value hides it.
		if (13 == mode) {
			indicatorImageView.setVisibility(View.VISIBLE);
		} else {
			indicatorImageView.setVisibility(View.GONE);
		}

		return convertView;

	}

}
