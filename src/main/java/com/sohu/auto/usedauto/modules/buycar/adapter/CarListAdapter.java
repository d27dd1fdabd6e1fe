/*
 * Binds UsedCar entries from a shared ArrayList to car-info rows: picture, name, price, mileage,
 * licence date and five badge icons driven by carSource, flag2, flag3 and relocation. With the
 * three-argument constructor the picture loads only while checker.isRefreshable() is true; with
 * the two-argument constructor pictures always load. Image-load failures are rethrown as
 * RuntimeException.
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
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;

import java.util.ArrayList;

public final class CarListAdapter extends BaseAdapter
{
	private UsedAutoApplication app;
	private ArrayList items;
	private Context context;
	private ListScrollTouchListener checker;
	/**
	 * Overwritten by both constructors: false without a checker, true with one.
	 */
	private boolean checkable = true;

	public CarListAdapter(Context context, ArrayList items)
	{
		app = (UsedAutoApplication) context.getApplicationContext();
		this.context = context;
		this.items = items;
		checkable = false;
	}

	public CarListAdapter(Context context, ArrayList items,
		ListScrollTouchListener checker)
	{
		app =
			(UsedAutoApplication) context.getApplicationContext();
		this.context = context;
		this.items = items;
		this.checker = checker;
		checkable = true;

	}

	public final void addItems(ArrayList items)
	{
		// Appends into the list passed to the constructor, so the caller's list grows too; the
		// adapter does not call notifyDataSetChanged itself.
		this.items.addAll(items);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView =
				LayoutInflater.from(context)
					.inflate(R.layout.adapter_car_info, null);
		}
		// The text fields below need a non-null carName, since it is trimmed; mileage gets a 公里
		// suffix, so 35000 reads 35000公里.
		UsedCar carInfo = (UsedCar) items.get(position);
	
		ImageView carPicImageView =
			(ImageView) convertView.findViewById(R.id.carPicImageView);

		// When checkable, a non-refreshable checker clears the picture instead, so a recycled row
		// does not keep the previous car's image.
		if (checkable)
		{
			if (checker.isRefreshable())
			{
				try
				{
					app.getImageCache().loadImage(carPicImageView,
						carInfo.picUrl, "Maps");
				}
				catch (Exception ex)
				{
					// Any exception from the image cache ends up as an unchecked exception that
					// propagates out of getView.
					throw new RuntimeException(
						"Caught exception retrieving image: ", ex);
				}
			}
			else
			{
				carPicImageView.setImageDrawable(null);
			}
		}
		else
		{
			try
			{
				app.getImageCache().loadImage(carPicImageView,
					carInfo.picUrl, "Maps");
			}
			catch (Exception ex)
			{
				throw new RuntimeException(
					"Caught exception retrieving image: ", ex);
			}
		}

		((TextView) convertView.findViewById(R.id.carModelTextView))
			.setText(carInfo.carName.trim());
		((TextView) convertView.findViewById(R.id.carPriceTextView))
			.setText(carInfo.price);
		((TextView) convertView.findViewById(R.id.kmTextView))
			.setText(carInfo.mileAge + "公里");
		((TextView) convertView.findViewById(R.id.dateTextView))
			.setText(carInfo.licDate);

		// Every badge gets an explicit VISIBLE or GONE because convertView may carry a previous
		// row's state; carSource 1, 4 or 6 shows icGe, 2, 3 or 5 shows icShang, and any other
		// value shows neither.
		ImageView icGeImageView =
			(ImageView) convertView.findViewById(R.id.icGeImageView);
		if (carInfo.carSource == 1 ||
			carInfo.carSource == 4 ||
			carInfo.carSource == 6)
		{
			icGeImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			icGeImageView.setVisibility(View.GONE);
		}

		ImageView icRenImageView =
			(ImageView) convertView.findViewById(R.id.icRenImageView);
		// flag3, relocation and flag2 each show their icon only when exactly 1.
		if (carInfo.flag3 == 1)
		{
			icRenImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			icRenImageView.setVisibility(View.GONE);
		}

		ImageView icYiImageView =
			(ImageView) convertView.findViewById(R.id.icYiImageView);
		if (carInfo.relocation == 1)
		{
			icYiImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			icYiImageView.setVisibility(View.GONE);
		}

		ImageView icShenImageView =
			(ImageView) convertView.findViewById(R.id.icShenImageView);
		if (carInfo.flag2 == 1)
		{
			icShenImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			icShenImageView.setVisibility(View.GONE);
		}

		ImageView icShangImageView =
			(ImageView) convertView.findViewById(R.id.icShangImageView);
		if (carInfo.carSource == 2 ||
			carInfo.carSource == 3 ||
			carInfo.carSource == 5)
		{
			icShangImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			icShangImageView.setVisibility(View.GONE);
		}

		return convertView;
	}
}
