/*
 * Shows car pictures from a list of path strings, sizing each cell to a third of the screen width
 * with a 3:2 width-to-height ratio. getView reuses or inflates the cell, resizes its background
 * layout and then asks the application's image cache to load the path into the image view, with
 * CarPicLoadCallback setting the result. Cell sizes are computed once in the constructor, so a
 * later change in screen width is seen only by a newly built adapter.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;

import java.util.List;

public class UsedCarPicAdapter extends BaseAdapter {

	private UsedAutoApplication app;
	private Context context;
	private int screenWidth;
	private int itemWidth;
	private int itemHeight;

	/**
	 * Elements must be Strings, since getView casts each one to a path.
	 */
	private List paths = null;

	public UsedCarPicAdapter(Context context, List paths) {
		this.screenWidth = 0;
		// The application context must be a UsedAutoApplication, since it supplies the image cache
		// used in getView.
		this.app = (UsedAutoApplication) context.getApplicationContext();
		this.context = context;
		this.paths = paths;
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		itemWidth = screenWidth / 3;
		// Integer arithmetic drops remainders: a 1080-pixel screen gives itemWidth 360 and
		// itemHeight 360 * 100 / 150 = 240, and a 1000-pixel screen gives 333 and 222.
		itemHeight = (itemWidth * 100) / 150;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.adapter_used_car_pic, null);
		}

		String path = (String) paths.get(position);

		RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.pic_bg_layout);
		// The existing layout params are edited in place and set back, so the new size is applied
		// whatever parent type created them.
		android.view.ViewGroup.LayoutParams linearParams = relativeLayout.getLayoutParams();
		linearParams.width = itemWidth;
		linearParams.height = itemHeight;
		relativeLayout.setLayoutParams(linearParams);

		ImageView imageView = (ImageView) convertView.findViewById(R.id.carPicImageView);

		// Any exception from the image cache is rethrown unchecked, so a failed load request
		// escapes getView rather than leaving a blank cell.
		try {
			app.getImageCache().loadImage(imageView, path, "Maps", new CarPicLoadCallback(this));
		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ", e);
		}

		return convertView;
	}
}
