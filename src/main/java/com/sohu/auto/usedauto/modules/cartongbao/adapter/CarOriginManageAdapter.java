/*
 * Builds the rows of the car-source management list and wires each row's refresh and more buttons.
 * getView fills a row from a CarDetail and loads its picture through the application's image
 * cache. It also attaches a new RefreshClickListener and MoreClickListener bound to that row's car
 * and position. Refresh results come back through handler, whose AdapterMessageHandler reads
 * context and dateTextView from this adapter.
 */
package com.sohu.auto.usedauto.modules.cartongbao.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.modules.base.view.CustomWrapView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;

import java.util.ArrayList;

/**
 * 车源管理列表的adapter，每一项由车辆字段和刷新、更多按钮组成.
 */
public final class CarOriginManageAdapter extends BaseAdapter {
    /**
     * Taken from the context at construction so every row can reach the shared image cache.
     */
    private UsedAutoApplication app;
    Context context;
    private ArrayList carList;
    /**
     * Handler(Callback) binds to the Looper of the thread that builds the adapter. So the adapter
     * must be built on a thread with a Looper, and RefreshCallback's messages are handled on that
     * thread.
     */
    Handler handler = new Handler(new AdapterMessageHandler(this));
    /**
     * This is the target of the next date update. RefreshClickListener sets it just before sending
     * its request; getView never sets it.
     */
    TextView dateTextView;
    private ListScrollTouchListener helper;

    public CarOriginManageAdapter(Context context, ArrayList carList, ListScrollTouchListener helper) {
        this.app = (UsedAutoApplication) context.getApplicationContext();
        this.context = context;
        this.carList = carList;
        this.helper = helper;
    }

    public final void addItems(ArrayList newCarList) {
        carList.addAll(newCarList);
    }

    public final int getCount() {
        return carList.size();
    }

    public final Object getItem(int position) {
        return carList.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_car_origin_manage, null);
        }
        CarDetail carDetail = (CarDetail) carList.get(position);
        TextView priceTextView = (TextView) convertView.findViewById(R.id.carPriceTextView);
        priceTextView.setText(carDetail.salePrice);

        CustomWrapView carModelTextView = (CustomWrapView) convertView.findViewById(R.id.carModelTextView);
        carModelTextView.setText(carDetail.enterTrimmName.trim());

        TextView stateTextView = (TextView) convertView.findViewById(R.id.stateTextView);
        // flag1 values "1", "2" and "3" map to the three status labels. Any other value clears the
        // text so a recycled row does not keep the previous car's status.
        if (carDetail.flag1.equals("1")) {
            stateTextView.setText("上架");
        } else if (carDetail.flag1.equals("2")) {
            stateTextView.setText("下架");
        } else if (carDetail.flag1.equals("3")) {
            stateTextView.setText("删除");
        } else {
            stateTextView.setText("");
        }
        TextView kmTextView = (TextView) convertView.findViewById(R.id.kmTextView);
        // The unit suffix is appended to the raw mileage, so a mileage of "5000" shows as
        // "5000公里".
        kmTextView.setText(carDetail.mileage + "公里");
        TextView colorTextView = (TextView) convertView.findViewById(R.id.colorTextView);
        colorTextView.setText(carDetail.color);
        final TextView dateTextView = (TextView) convertView.findViewById(R.id.dateTextView);
        dateTextView.setText(carDetail.updateDatetime);
        ImageView carPicImageView = (ImageView) convertView.findViewById(R.id.carPicImageView);
        // Image-load errors are logged and swallowed, so one bad picture does not stop the row
        // from being returned.
        try {
            app.getImageCache().loadImage(carPicImageView, carDetail.picInfo, "Maps");
        } catch (Exception e) {
            e.printStackTrace();
        }
        View refreshView = convertView.findViewById(R.id.refreshView);
        // New listeners replace those left on a recycled view, so taps always act on this row's
        // current car, date view and position.
        refreshView.setOnClickListener(new RefreshClickListener(this, carDetail, dateTextView));
        View moreView = convertView.findViewById(R.id.moreView);
        moreView.setOnClickListener(new MoreClickListener(this, position));

        return convertView;
    }

}
