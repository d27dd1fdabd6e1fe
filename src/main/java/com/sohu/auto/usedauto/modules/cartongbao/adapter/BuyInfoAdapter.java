/*
 * Feeds a list view with purchase-request rows. Each list element is cast to CarInfo, and its
 * fields are written into a row inflated from the buy-info layout, reusing convertView when the
 * list passes one back. addItems appends to the same list the adapter was built with, so the
 * caller has to call notifyDataSetChanged afterwards for the list to redraw.
 */
package com.sohu.auto.usedauto.modules.cartongbao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

public final class BuyInfoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList buyInfoList;

    public BuyInfoAdapter(Context context, ArrayList buyInfoList) {
        this.context = context;
        this.buyInfoList = buyInfoList;
    }

    public final void addItems(ArrayList newBuyInfoList) {
        buyInfoList.addAll(newBuyInfoList);
    }

    public final int getCount() {
        return buyInfoList.size();
    }

    public final Object getItem(int position) {
        return buyInfoList.get(position);
    }

    public final long getItemId(int position) {
        // The row id is just the position, so ids move when items are inserted ahead of a row.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent, the layout_* attributes on the layout's root are not applied to
            // the inflated row.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_car_tong_bao_buy_info, null);
        }

        CarInfo buyInfo = (CarInfo) buyInfoList.get(position);
        
        // 个人求购与商家求购
        TextView askToBuyTypeTextView = (TextView) convertView.findViewById(R.id.askToBuyTypeTextView);
        // Only type "1" gets the individual-buyer label; any other value, including an empty
        // string, gets the dealer label.
        if (buyInfo.type.equals("1")) {
            askToBuyTypeTextView.setText("【个人求购】");
        } else {
            askToBuyTypeTextView.setText("【商家求购 】");
        }
        TextView carModelTextView = (TextView) convertView.findViewById(R.id.carModelTextView);
        carModelTextView.setText(buyInfo.model);
        TextView priceTextView = (TextView) convertView.findViewById(R.id.priceTextView);
        priceTextView.setText(buyInfo.price);
        TextView carAgeTextView = (TextView) convertView.findViewById(R.id.carAgeTextView);
        // The literal text "null", not a Java null, is blanked so the row does not show the word.
        // Every other value is shown as is, and both branches set the text so a recycled row loses
        // its old age.
        if (buyInfo.usedYear.equals("null")) {
            carAgeTextView.setText("");
        } else {
            carAgeTextView.setText(buyInfo.usedYear);
        }
        TextView dateTextView = (TextView) convertView.findViewById(R.id.dateTextView);
        dateTextView.setText(buyInfo.pubTime);
        TextView cityTextView = (TextView) convertView.findViewById(R.id.cityTextView);
        cityTextView.setText(buyInfo.city);

        return convertView;
    }
}
