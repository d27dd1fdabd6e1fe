/*
 * Shows a pull-to-refresh list of buy requests that starts from the "buyCars" argument, pages
 * further data from a user-cars request, and opens an item's details through a detail request. The
 * static helpers take the activity as a parameter and are driven by the separate listener,
 * callback and handler classes wired up in onCreate. offset and pageSize are shared state that
 * those helpers read and write to page through the list.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.sellcar.adapter.AskToBuyInfoAdapter;
import com.sohu.auto.usedauto.api.car2.CarDetailRequest;
import com.sohu.auto.usedauto.net.UserCarsRequest;

import java.util.ArrayList;

public class AskToBuyInfoListActivity extends BaseActivity {
    // 内容列表
    ArrayList                   buyCars;
    ArrayList                   pendingCars;
    /**
     * Position the next page request starts from; onCreate sets it to the number of passed-in
     * items, e.g. 10 items give offset 10, so a load-more fetches items 10 to 19.
     */
    int                 offset   = 0;
    int                 pageSize = 10;

    AskToBuyInfoAdapter         adapter;
    PullToRefreshListView listView;

    /**
     * Messages are handled by AskToBuyInfoHandler, which gets a reference to this activity.
     */
    Handler             handler    = new Handler(new AskToBuyInfoHandler(this));

    /**
     * 设置ListView
     */
    void setupListView() {
        // getRefreshableView returns the list wrapped by the pull view; the cast gives access to
        // setSelector.
        ListView mBaseList = (ListView) listView.getRefreshableView();
        mBaseList.setSelector(R.drawable.list_selector_pressed_xml);

        // The adapter is built on the buyCars field, so onCreate must assign buyCars before
        // calling this.
        adapter = new AskToBuyInfoAdapter(activity, buyCars);
        listView.setAdapter(adapter);
    }

    static void requestBuyCar(AskToBuyInfoListActivity activity, CarInfo buyCar) {
        // The tapped item is passed to the callback along with the response, so the result can be
        // matched to it.
        RequestManager.getInstance().execute(new CarDetailRequest(buyCar.id),
                new AskToBuyDetailCallback(activity, buyCar));
    }

    static void loadData(AskToBuyInfoListActivity activity, boolean loadMore) {
        // 非加载更多时从头开始
        if (!loadMore) {
            // A refresh resets paging to the first page; load-more keeps the current offset. The
            // loadMore flag is also passed to the callback.
            activity.offset = 0;
        }
        RequestManager.getInstance().execute(
                new UserCarsRequest(RequestManager.getInstance().getUserId(), activity.offset, activity.pageSize),
                new AskToBuyListLoadCallback(activity, loadMore));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ask_to_buy_info_list);
        // A missing argument leaves buyCars null and offset at 0.
        buyCars = (ArrayList) getSerializableArg("buyCars");
        if (buyCars != null) { // 根据当前模型的数量, 定义偏移量
            offset = buyCars.size();
        }

        listView = (PullToRefreshListView) findViewById(R.id.listView);
        listView.setMode(PullMode.BOTH); // 开启上下拉
        // Needs listView to be found first, because setupListView reads it.
        setupListView();
        listView.setOnItemClickListener(new AskToBuyInfoItemClickListener(this));
        listView.setOnRefreshListener(new AskToBuyInfoPullListener(this));

        TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setTitle("相关求购信息");
        titleBar.showCancelWithImage("返回", R.drawable.btn_text_2_3, new AskToBuyInfoListFinishAction(this));
        titleBar.setOkVisibility(View.GONE);
    }

}
