/*
 * Shows the user's own buy requests: a count, a list, and an empty-state layout, all filled from
 * the "total", "userCarCount" and "buyCars" arguments. Refreshing is deferred. setNeedsRefresh
 * only raises a flag, and onResume acts on it. When logged out, onResume reads the browsing
 * history from the local database and posts message 0 to the handler. When logged in, it sends a
 * count request. A local broadcast listener is set in onCreate, registered in onResume with a
 * filter named after this class, and unregistered when the back key is pressed. The static helpers
 * are called by the listener and callback classes wired in onCreate.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.broadcast.LocalBroadcastHelper;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.usedcar.adapter.AskToBuyAdapter;
import com.sohu.auto.usedauto.api.car2.CarInfoRequest;
import com.sohu.auto.usedauto.api.car2.UserCarsRequest;
import com.sohu.auto.usedauto.api.car2.UserCarCountRequest;

import java.util.ArrayList;

public class MyAskToBuyActivity extends BaseActivity {
    ListView listView;
    /**
     * Both counts stay 0 when the matching argument is absent.
     */
    int totalCount;
    int userCarCount;
    AskToBuyAdapter adapter;
    private ViewGroup topLayout;
    ViewGroup state3Layout;
    TextView askInfoNumTextView;
    private Button lookButton;
    private Button releaseButton;

    // 内容列表
    ArrayList buyCars;

    private TitleNavBarView titleBar;
    Handler handler = new Handler(new MyAskToBuyHandler(this));

    /**
     * Starts false, so the first onResume only registers the broadcast receiver and loads nothing.
     */
    boolean needsRefresh = false;

    static void requestBuyCar(MyAskToBuyActivity activity, CarInfo buyCar) {
        RequestManager.getInstance().execute(new CarInfoRequest(buyCar.id),
                new MyAskToBuyDetailCallback(activity, buyCar));
    }

    static void setNeedsRefresh(MyAskToBuyActivity activity) {
        // Only marks the flag; the reload happens on the next onResume.
        activity.needsRefresh = true;
    }

    static void loadBuyCars(MyAskToBuyActivity activity) {
        // Always asks for the first page: offset 0, 10 items.
        RequestManager.getInstance().execute(
                new UserCarsRequest(RequestManager.getInstance().getUserId(), 0, 10),
                new MyAskToBuyBuyCarCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_ask_to_buy);

        // The null check guards the Integer unboxing; without it a missing argument would throw a
        // NullPointerException.
        if (getSerializableArg("total") != null) {
            totalCount = (Integer) (getSerializableArg("total"));
        }

        if (getSerializableArg("userCarCount") != null) {
            userCarCount = (Integer) (getSerializableArg("userCarCount"));
        }
        if (getSerializableArg("buyCars") != null) {
            buyCars = (ArrayList) getSerializableArg("buyCars");
        }

        titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setTitle("我的求购");
        titleBar.showCancel("", new MyAskToBuyCloseAction(this));

        listView = (ListView) findViewById(R.id.listView);
        if (buyCars != null) {
            adapter = new AskToBuyAdapter(activity, buyCars);
            listView.setAdapter(adapter);
        }
        lookButton = (Button) findViewById(R.id.lookButton);
        releaseButton = (Button) findViewById(R.id.releaseAskToBuyInfoButton);

        askInfoNumTextView = (TextView) findViewById(R.id.askInfoNumTextView);
        // Concatenating with "" turns the int into text, so a missing argument shows "0".
        askInfoNumTextView.setText(userCarCount + "");

        topLayout = (ViewGroup) findViewById(R.id.topLayout);

        // The top layout is hidden both for a logged-out user and for an empty list.
        if (RequestManager.getInstance().getUserId() == null) {
            topLayout.setVisibility(View.GONE);
        } else if (buyCars == null || buyCars.size() == 0) {
            topLayout.setVisibility(View.GONE);
        }

        state3Layout = (ViewGroup) findViewById(R.id.state3Layout);

        titleBar.showOkWithImage("我要求购", R.drawable.btn_text_4, new MyAskToBuyReleaseAction(this));

        listView.setOnItemClickListener(new MyAskToBuyItemClickListener(this));
        lookButton.setOnClickListener(new MyAskToBuyRefreshAction(this));
        releaseButton.setOnClickListener(new MyAskToBuyCreateAction(this));
        // Only the listener is set here; the receiver is registered with its filter in onResume.
        LocalBroadcastHelper.getInstance(activity).setListener(new MyAskToBuyUpdateReceiver(this));
        // 没有数据的界面
        if (buyCars != null && buyCars.size() > 0) {
        } else {
            topLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            state3Layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Unregistering happens only on the back key; onPause does not unregister.
            LocalBroadcastHelper.getInstance(activity).unregister();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /*
     * 显示最新的求购信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Class.toString() yields "class " followed by the full class name, so senders must use
        // that exact string as the action.
        LocalBroadcastHelper.getInstance(activity).register(new IntentFilter(MyAskToBuyActivity.class.toString()));

        // 未登陆
        if (RequestManager.getInstance().getUserId() == null) {
            if (needsRefresh) {
                // Replaces the list field with local browsing history; message 0 tells the handler
                // to update the screen. The flag is then cleared so later resumes do not reload.
                buyCars = BuyCarDatabase.open(activity).getBrowsingHistory();
                handler.sendEmptyMessage(0);
                needsRefresh = false;
            }
        } else { // 登陆
            if (needsRefresh) {
                // Only the count is requested here; MyAskToBuyLoadCallback handles the response,
                // and the flag is cleared straight away, before any reply arrives.
                RequestManager.getInstance().execute(new UserCarCountRequest(RequestManager.getInstance().getUserId()), new MyAskToBuyLoadCallback(this));
                needsRefresh = false;
            }
        }
    }

}
