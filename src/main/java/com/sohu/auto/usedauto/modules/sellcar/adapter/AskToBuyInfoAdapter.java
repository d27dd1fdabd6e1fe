/*
 * Adapts a raw list of CarInfo records into rows of text fields for model, location, price, age,
 * seller type and publish time. Items are cast to CarInfo only in getView, so the list must hold
 * nothing else.
 */
package com.sohu.auto.usedauto.modules.sellcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

/**
 * 求购信息
 */
public final class AskToBuyInfoAdapter extends BaseAdapter
{
  private Context context;
  private ArrayList items;

  public AskToBuyInfoAdapter(Context context, ArrayList items)
  {
    this.context = context;
    this.items = items;
  }

  /**
   * Appends to the shared list without calling notifyDataSetChanged, so new rows appear only after
   * the caller triggers a refresh.
   */
  public final void addItems(ArrayList obj)
  {
    items.addAll(obj);
  }

  @Override
  public final int getCount()
  {
    return items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // The row position doubles as the id, so an id changes when earlier items are inserted.
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = convertView;
    if (view == null)
      view = LayoutInflater.from(this.context).inflate(R.layout.adapter_ask_to_buy_info, null);
    
    CarInfo carInfo = (CarInfo)this.items.get(position);
    ((TextView)view.findViewById(R.id.carModelTextView)).setText(new StringBuilder(String.valueOf(carInfo.brand)).append(" - ").append(carInfo.model).toString());
    ((TextView)view.findViewById(R.id.buyCityTextView)).setText(new StringBuilder(String.valueOf(carInfo.province)).append(carInfo.city).toString());
    ((TextView)view.findViewById(R.id.priceTextView)).setText(carInfo.price);
    ((TextView)view.findViewById(R.id.carAgeTextView)).setText(carInfo.usedYear);
    
    TextView carSourcesTextView = (TextView)view.findViewById(R.id.carSourcesTextView);
    // The parser already stores the seller type as "个人" or "商家".
    carSourcesTextView.setText(carInfo.carType);
    ((TextView)view.findViewById(R.id.dateTextView)).setText(carInfo.pubTime);
    
    return view;
  }
}
