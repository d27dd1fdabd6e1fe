/*
 * Shows cars for sale related to the user, starting from the "buyCars" argument, or an
 * empty-result layout when there are none. Pulling down reloads from offset 0, and pulling up
 * pages on from offset through a user-cars request; tapping an item fetches its summary. The
 * static helpers receive the activity and are called by the listener, callback and handler classes
 * created in onCreate. offset and pageSize are shared paging state, and showListView/showEmptyView
 * switch between the two layouts.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.adapter.CarListAdapter;
import com.sohu.auto.usedauto.api.car2.UserCarsRequest;
import com.sohu.auto.usedauto.detail.CarSummaryRequest;

import java.util.ArrayList;

public class BuyCarInfoActivity extends BaseActivity {
    // 内容列表
    ArrayList buyCars;
    ArrayList extraCars;

    /**
     * Start of the next page; onCreate sets it to the passed-in item count, e.g. 7 items give
     * offset 7, so the next request asks for 10 items from position 7.
     */
    int offset = 0;
    int pageSize = 10;

    CarListAdapter buyCarAdapter;
    PullToRefreshListView listView;

    Handler handler = new Handler(new BuyCarInfoHandler(this));
    private RelativeLayout noResultLayout;
    private ListScrollTouchListener listHelper;

    /**
     * 设置ListView
     */
    void setupListView() {
        // With no passed-in data, neither the adapter nor the scroll helper is created, so
        // buyCarAdapter and listHelper stay null.
        if (buyCars != null) {
            ListView mBaseList = (ListView) listView.getRefreshableView();
            mBaseList.setSelector(R.drawable.list_selector_pressed_xml);

            // The scroll helper wraps the inner ListView. The adapter is attached through
            // listHelper.setListAdapter, not through listView.setAdapter.
            listHelper = new ListScrollTouchListener(activity, mBaseList);
            buyCarAdapter = new CarListAdapter(activity, buyCars, listHelper);
            listHelper.setListAdapter(buyCarAdapter);
        }
    }

    static void requestUsedCar(BuyCarInfoActivity activity, UsedCar usedCar) {
        // The tapped car goes to the callback together with the summary response.
        RequestManager.getInstance().execute(new CarSummaryRequest(usedCar.id),
                new BuyCarInfoDetailCallback(activity, usedCar));
    }

    static void loadData(BuyCarInfoActivity activity, boolean loadMore) {
        // 非加载更多时从头开始
        if (!loadMore) {
            // Only load-more keeps the offset; any other load restarts from the first item.
            activity.offset = 0;
        }
        RequestManager.getInstance().execute(
                new UserCarsRequest(RequestManager.getInstance().getUserId(), activity.offset, activity.pageSize),
                new BuyCarInfoLoadCallback(activity, loadMore));
    }

    /**
     * The list and the empty layout are shown in turn, so exactly one of them is visible after
     * either call.
     */
    void showListView() {
        listView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
    }

    void showEmptyView() {
        listView.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_buy_car_info);
        buyCars = (ArrayList) getSerializableArg("buyCars");
        if (buyCars != null) { // 根据当前列表的数量, 定义偏移量
            offset = buyCars.size();
        }
        // Must be found before the empty-or-list choice below, because both show methods use it.
        noResultLayout = (RelativeLayout) findViewById(R.id.noResultLayout);
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        listView.setMode(PullMode.BOTH); // 开启上下拉
        listView.setOnItemClickListener(new BuyCarInfoItemClickListener(this));
        listView.setOnRefreshListener(new BuyCarInfoPullListener(this));

        TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setTitle("相关出售信息");
        titleBar.showCancelWithImage("返回", R.drawable.btn_text_2_3, new BuyCarInfoFinishAction(this));
        titleBar.setOkVisibility(View.GONE);
        // A null list and an empty list are treated alike, e.g. 0 items show the empty layout.
        if (buyCars == null || buyCars.size() == 0) {
            showEmptyView();
        } else {
            showListView();
        }
        // Runs after the visibility choice; when buyCars is null it does nothing.
        setupListView();
    }

}
