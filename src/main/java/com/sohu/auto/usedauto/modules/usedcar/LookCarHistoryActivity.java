/*
 * Sets up the viewing-history screen: a pull-to-refresh list with a pressed-state selector and a
 * scroll helper, item-tap and pull listeners, and a title bar. The title bar's back action closes
 * the screen, and its "删除记录" action is handled by LookCarHistoryEmptyAction. onCreate fills in no
 * list data itself.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.adapter.CarListAdapter;

public class LookCarHistoryActivity extends BaseActivity {
    PullToRefreshListView listView;
    private CarListAdapter adapter;

    private ListScrollTouchListener listHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_look_car_history);

        listView = (PullToRefreshListView) findViewById(R.id.listView);

        // Both pull directions are enabled; LookCarHistoryPullListener receives the pull events.
        listView.setMode(PullMode.BOTH);
        // The inner ListView is taken from the pull wrapper so that the selector and the scroll
        // helper apply to the real list.
        ListView mBaseList = (ListView) listView.getRefreshableView();
        mBaseList.setSelector(R.drawable.list_selector_pressed_xml);

        listHelper = new ListScrollTouchListener(activity, mBaseList);
        listHelper.setListAdapter(adapter);
        listView.setOnItemClickListener(new LookCarHistoryItemClickListener(this));
        listView.setOnRefreshListener(new LookCarHistoryPullListener(this));

        TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setTitle("我的看车历史");
        // Both title buttons pass 0 as the image resource, unlike the other screens, which pass a
        // drawable.
        titleBar.showCancelWithImage("返回", 0, new LookCarHistoryFinishAction(this));
        titleBar.showOkWithImage("删除记录", 0, new LookCarHistoryEmptyAction(this));
    }

}
