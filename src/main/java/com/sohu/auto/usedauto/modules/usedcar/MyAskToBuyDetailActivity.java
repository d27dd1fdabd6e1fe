/*
 * A read-only detail screen for one buy request. It takes the "buyCar" argument and copies its
 * fields into labelled text views. Of the title bar, only the back action is shown.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

public class MyAskToBuyDetailActivity extends BaseActivity {
    private TextView releaseDateView;
    private TextView nameView;
    private TextView cityView;
    private TextView priceView;
    private TextView carModelView;
    private TextView levelView;
    private TextView carAgeView;
    private TextView colorView;
    private TextView otherView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_ask_to_buy_detail);

        // The argument must be present: a null here throws at the first field read below.
        CarInfo buyCar = (CarInfo) getSerializableArg("buyCar");

        releaseDateView = (TextView) findViewById(R.id.releaseDateTextView);
        releaseDateView.setText(buyCar.pubTime);

        nameView = (TextView) findViewById(R.id.nameTextView);
        nameView.setText(buyCar.contactName);

        cityView = (TextView) findViewById(R.id.cityTextView);
        // String concatenation writes a null field as "null", so the replace strips it; e.g.
        // province null and city "北京" give "null北京", then "北京". Any literal "null" inside the
        // names is removed as well.
        cityView.setText((buyCar.province + buyCar.city).replace("null", ""));

        priceView = (TextView) findViewById(R.id.priceTextView);
        priceView.setText(buyCar.price);

        carModelView = (TextView) findViewById(R.id.carModelTextView);
        // brand and model must be non-null because equals is called on them. When both are
        // empty, the screen shows "不限品牌".
        if (buyCar.brand.equals("") && buyCar.model.equals("")) {
            carModelView.setText("不限品牌");
        } else {
            carModelView.setText(buyCar.brand + buyCar.model);
        }
        levelView = (TextView) findViewById(R.id.levelTextView);
        levelView.setText(buyCar.type);

        carAgeView = (TextView) findViewById(R.id.carAgeTextView);
        carAgeView.setText(buyCar.usedYear);

        colorView = (TextView) findViewById(R.id.colorTextView);
        colorView.setText(buyCar.color);

        otherView = (TextView) findViewById(R.id.otherTextView);
        otherView.setText(buyCar.remark);

        TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setTitle("我的求购详情");
        titleBar.showCancelWithImage("返回", R.drawable.btn_text_2_3, new MyAskToBuyDetailFinisher(this));
        // This screen is read-only, so the title bar's OK button is hidden.
        titleBar.setOkVisibility(View.GONE);

    }

}
