/*
 * Binds a list of CarListing objects to inbox rows, inflating the row layout only when no recycled
 * view is offered. Each row shows the listing's remark in the date text and its type as the title.
 * Rows with status 1 get a bold title and a fully opaque arrow. The author line appears only when
 * color holds text.
 */
package com.sohu.auto.usedauto.modules.inbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarListing;

import java.util.List;

public final class InboxMessageAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Raw list; getView casts each element to CarListing, so an element of any other type fails
	 * with a ClassCastException when its row is bound.
	 */
	private List items;
	
	public InboxMessageAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_inbox, null);
		}
		CarListing carListing = (CarListing) items.get(position);
		
		TextView title = (TextView) convertView
				.findViewById(R.id.message_title);
		ImageView imgarrow = (ImageView) convertView
				.findViewById(R.id.list_order_imgarrow);
		
		TextView publish = (TextView) convertView
				.findViewById(R.id.message_pudate);

		publish.setText(carListing.remark);

		title.setText(carListing.type);
		// Both branches set bold and alpha explicitly, so a recycled row never keeps the look of
		// its previous listing; for example status 0 gives a regular title and an arrow at alpha
		// 170 out of 255.
		if(carListing.status==1){
			title.getPaint().setFakeBoldText(true);
			imgarrow.setAlpha(255);
		}
		else{
			title.getPaint().setFakeBoldText(false);
			imgarrow.setAlpha(170);
		}

		if (carListing.color == null || carListing.color.equals("")) {
			LinearLayout layout = (LinearLayout) convertView
					.findViewById(R.id.message_author_layout);
			layout.setVisibility(View.GONE);
		}
		else{
			// a recycled row may have hidden the author layout
			convertView.findViewById(R.id.message_author_layout).setVisibility(View.VISIBLE);
			TextView publisher = (TextView) convertView
					.findViewById(R.id.message_author);
			publisher.setText(carListing.color);
		}
		
		return convertView;
	}
	
}
