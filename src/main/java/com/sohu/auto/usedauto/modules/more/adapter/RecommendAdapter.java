/*
 * List adapter that renders each RecommendItem as a row with a title, a description, a size and an
 * icon. The title and description are set only when they are non-null. The size is shown after
 * conversion from its raw value. The icon is loaded asynchronously by BitmapLoadTask, which is
 * given a per-item file path under the app's files directory together with the image URL.
 */
package com.sohu.auto.usedauto.modules.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.RecommendItem;
import com.sohu.auto.usedauto.task.BitmapLoadTask;

import java.text.DecimalFormat;
import java.util.List;

public final class RecommendAdapter extends BaseAdapter {
	private Context context;
	private List items;

	public RecommendAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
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
		View rl = LayoutInflater.from(context).inflate(R.layout.adapter_recommand, null);
		RecommendItem message =  (RecommendItem) items.get(position);  
		TextView title = (TextView) rl.findViewById(R.id.title);
		if (message.title != null) {
				title.setText(message.title);	
		}
		
		TextView describes = (TextView) rl.findViewById(R.id.descTextView);
		if (message.description != null) {
			describes.setText(message.description);
		}
		rl.findViewById(R.id.softwareSizeFlagTextView);
		TextView sizenum = (TextView) rl.findViewById(R.id.softwareSizeTextView);
		// The raw size string is printed to standard output for every row that is built.
		System.out.println("message.size : "+message.size);
		if (message.size != null) {
				float d = Float.parseFloat(message.size);
				// The size is parsed as a float, divided by 1024 and formatted to two decimals
				// with an M suffix; for example "2048" gives 2.0 and is shown as "2.00M". A
				// non-numeric size throws NumberFormatException.
				float sizenum1 = d / 1024;
				 DecimalFormat df = new DecimalFormat("0.00");
			    sizenum.setText(df.format(sizenum1) + "M");
		}
		ImageView b = (ImageView)rl.findViewById(R.id.imageurl);
		// The file name joins "appicon" with the item id, so each item id maps to one icon file
		// that rows with the same id share.
		String filepath = context.getFilesDir().getPath()+"/appicon"+message.id+".png";	
		BitmapLoadTask mBitmapTask = new BitmapLoadTask();
		mBitmapTask.execute(filepath,message.imageUrl,b, null, 1);
		return rl;
	}
}
