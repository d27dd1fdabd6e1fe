/*
 * A dealer's car-source list screen with two filter buttons, one for state and one for
 * brand/model, and a pull-to-refresh list. onCreate creates the shared CarFilter before anything
 * reads it, wires listener objects to the views, then starts the first search and the brand-list
 * load. The static helpers take the activity as an argument and act on its fields: they send
 * RequestManager requests whose callbacks receive the activity, a list position or isMore.
 * searchCondition is shared state: onActivityResult changes it from the picker results and
 * loadSearchResults sends it. The origins and brands lists are read by list position or by picker
 * index.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.BrandListRequest;
import com.sohu.auto.usedauto.api.CarSearchRequest;
import com.sohu.auto.usedauto.api.CategoryRequest;
import com.sohu.auto.usedauto.api.ConfigRequest;
import com.sohu.auto.usedauto.api.PairPostRequest;
import com.sohu.auto.usedauto.api.PairQueryRequest;
import com.sohu.auto.usedauto.api.SingleKeyRequest;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.PreConditionData;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.util.AppUpdater;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullMode;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;
import com.sohu.auto.usedauto.modules.cartongbao.adapter.CarOriginManageAdapter;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.RefreshPriceDialog;
import com.sohu.auto.usedauto.common.ValidateUtils;

import java.util.ArrayList;

public class CarOriginManageActivity extends BaseActivity
{
    // 车源状态过滤器
    private Button stateButton;
    // 品牌车型过滤器
    private Button brandButton;

    // 修改价格对话框
    RefreshPriceDialog dialog;
    // PullToRefreshListView
    PullToRefreshListView pullListView;
    // 车源列表
    ArrayList origins;
    ArrayList tempList;
    // 品牌车型列表
    ArrayList originList;
    /**
     * Brand list shown by the brand picker, whose returned indices are one-based into this list,
     * with 0 meaning no brand.
     */
    ArrayList brands;
    // 无搜索结果
    ViewGroup noSearchResultLayout;
    // 查询条件
    CarFilter searchCondition;
    /**
     * Sent unchanged to ReleaseBuyUsedCarInfoActivity as the "PreCondition" extra.
     */
    PreConditionData preCondition;
    // 车源状态：上架
    private String onSaleText = "上架";
    // 品牌车型默认为不限品牌车型
    private String brandModelText = "不限品牌车型";
    // 列表滚动监听器
    ListScrollTouchListener pageView;
    // 车源管理列表
    ListView listView;
    // 车源管理适配器
    CarOriginManageAdapter adapter;

    /**
     * 显示车源管理列表
     */
    final void showList()
    {
        // The counterpart of showNoResult: exactly one of the no-result layout and the list is
        // visible at a time.
        noSearchResultLayout.setVisibility(View.GONE);
        pullListView.setVisibility(View.VISIBLE);
    }

    /**
     * 处理界面消息
     */
    Handler handler = new Handler(new CarOriginManageHandler(this));

    /**
     * Looks up the car at position in origins, so position must be a valid index there or get
     * throws. Two callbacks go with the ConfigRequest, and the second one also receives the
     * position.
     */
    static void requestOrigin(CarOriginManageActivity activity, int position)
    {
        RequestManager.getInstance().send(
                new ConfigRequest(((CarDetail) activity.origins.get(position)).id),
                new UploadPicCallback(activity), new UploadResultCallback(activity, position));
    }

    /**
     * Sends the target state with the car's id, and the callback receives both the state and the
     * position so it can update that row.
     */
    static void changeOriginState(CarOriginManageActivity activity, int state, int position)
    {
        RequestManager.getInstance().send(
                new PairQueryRequest(((CarDetail) activity.origins.get(position)).id, state),
                new StatusUpdateCallback(activity, state, position));
    }

    /**
     * Takes the CarDetail itself rather than a position, and hands the same object to
     * OpenDetailCallback.
     */
    static void loadOriginDetail(CarOriginManageActivity activity, CarDetail origin)
    {
        RequestManager.getInstance().send(new CategoryRequest(origin.id),
                new OpenDetailCallback(activity, origin));
    }

    /**
     * 校验价格后提交修改
     */
    static void updatePrice(CarOriginManageActivity activity, String price, int position)
    {
        // Validation comes before any request. An empty string posts handler message 5 with a
        // prompt, and no request is sent.
        if (price.equals(""))
        {
            activity.handler.sendMessage(activity.handler.obtainMessage(5, "请输入价格"));
        } else if (!ValidateUtils.isValidPrice(price))
        {
            // The actual range rule lives in ValidateUtils.isValidPrice, and this text only
            // reports it to the user through the same message 5.
            activity.handler.sendMessage(activity.handler.obtainMessage(5,
                    "预售价格应该填写大于等于0.01小于等于999.99的值！"));
        } else
        {
            // Runs only for a price that passed both checks. The raw string is posted as it was
            // typed, together with the car's id at position.
            RequestManager.getInstance().send(
                    new PairPostRequest(((CarDetail) activity.origins.get(position)).id, price),
                    new ModifyCallback(activity, position, price));
        }
    }

    static void loadOrigins(CarOriginManageActivity activity, boolean isMore)
    {
        activity.loadOrigins(isMore);
    }

    /**
     * 加载车源信息（内部方法）
     * @param isMore
     */
    private void loadOrigins(boolean isMore){
        // Uses the four-argument send with null for the last two arguments, unlike the other
        // requests in this class. The isMore flag reaches only the callback.
        RequestManager.getInstance().send(
                new BrandListRequest(), new ServiceInfoCallback(this,isMore), null, null);
    }

    static void showPriceDialog(CarOriginManageActivity activity, int position)
    {
        // Each call builds a new dialog and replaces the field. The SearchAction listener is bound
        // to the position it was opened for.
        activity.dialog = new RefreshPriceDialog(activity.context);
        activity.dialog.setChangeListener(new SearchAction(activity, position));
        activity.dialog.show();
    }

    static void loadSearchResults(CarOriginManageActivity activity, boolean isMore)
    {
        activity.loadSearchResults(isMore);
    }
    
    /**
     * 加载车源信息（内部方法）
     * @param isMore
     */
    private void loadSearchResults(boolean isMore)
    {
        // A fresh load resets the paging start to "0". With isMore true, start keeps whatever
        // offset searchCondition already holds, so the request continues from there.
        if (!isMore)
        {
            searchCondition.start = "0";
        }
		// Sends the dealer id from app and the shared filter object, and both callbacks receive
		// isMore.
		RequestManager.getInstance().send(
                new CarSearchRequest(app.dealerId, searchCondition), new ListLoadCallback(
                        this, isMore), new RequestResultCallback(this, isMore));
    }

    /**
     * 显示无搜索结果
     */
    static void showNoResult(CarOriginManageActivity activity)
    {
        activity.noSearchResultLayout.setVisibility(View.VISIBLE);
        activity.pullListView.setVisibility(View.GONE);
    }

    /**
     * 打开品牌选择列表
     */
    static void openBrandList(CarOriginManageActivity activity)
    {
        // Request code 0 sends the result to the brand branch of onActivityResult. The picker gets
        // flag 16, a title and the brands list.
        Intent intent = new Intent(activity, SimpleListActivity.class);
        intent.putExtra("flag", 16);
        intent.putExtra("title", "品牌");
        intent.putExtra("CarBrands", activity.brands);
        activity.startActivityForResult(intent, 0);
        // Sets the animation pair right after the launch, the same way openReleaseBuyInfo does.
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate,
                R.anim.activity_alpha_fixed);
    }

    static void openReleaseBuyInfo(CarOriginManageActivity activity)
    {
        // Uses the activity field from BaseActivity as the context and starts the screen without
        // waiting for a result.
        Intent intent = new Intent(activity.activity, ReleaseBuyUsedCarInfoActivity.class);
        intent.putExtra("PreCondition", activity.preCondition);
        activity.activity.startActivity(intent);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate,
                R.anim.activity_alpha_fixed);
    }

    static void loadDealerInfo(CarOriginManageActivity activity)
    {
        // Requests the dealer data by app.dealerId, and DealerInfoCallback receives the activity.
        RequestManager.getInstance().send(new SingleKeyRequest(activity.app.dealerId),
                new DealerInfoCallback(activity));
    }

    /**
     * 通过Handler发送选中的位置
     */
    public final void sendPosition(int arg0)
    {
        // Posts message 0 with the boxed position, so the handler callback, not the caller's
        // thread, deals with it.
        handler.sendMessage(handler.obtainMessage(0, Integer.valueOf(arg0)));
    }

    /**
     * 响应在选择品牌对话框中点击确定和在状态对话框中进行确定
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the brand/model picker started by openBrandList. Code 1 carries the state
        // filter choice.
        switch (requestCode) {
        case 0:
            String mBrandIdString = null;
            String mBrandNameString = null;
            String mSeriesIdString = null;
            String mSeriesNameString = null;
            
            switch (resultCode) {
            case Activity.RESULT_OK:
                // Missing extras default to 0, which the code below treats as no brand or no
                // series.
                int mBrandIndex = data.getIntExtra("CarBrandIndex", 0);
                int mSerieIndex = data.getIntExtra("CarSerieIndex", 0);
                /**
                 * 选择的是品牌X
                 */
                if (mBrandIndex != 0) {
                    // Indices are one-based. For example, brand index 3 and series index 2 read
                    // brands.get(2) and its items.get(1), and the button shows the series name.
                    mBrandIdString = ((Region) brands.get(mBrandIndex - 1)).id;
                    mBrandNameString = ((Region) brands.get(mBrandIndex - 1)).name;
                    if (mSerieIndex != 0) {
                        mSeriesIdString = ((Category) ((Region) brands.get(mBrandIndex - 1)).items
                                .get(mSerieIndex - 1)).id;
                        mSeriesNameString = ((Category) ((Region) brands
                                .get(mBrandIndex - 1)).items.get(mSerieIndex - 1)).name;
                        brandModelText = mSeriesNameString;
                    } else {
                        // Brand chosen but no series: the model is cleared and the button shows
                        // the brand name.
                        searchCondition.model = null;
                        brandModelText = mBrandNameString;
                    }
                } else {
                    // Index 0 clears every part of the brand filter and puts the button back to
                    // the default text.
                    mBrandIdString = null;
                    mBrandNameString = null;
                    mSeriesIdString = null;
                    mSeriesNameString = null;
                    searchCondition.brand = null;
                    brandModelText = "不限品牌车型";
                }

                System.out.println("mSeriesIdString : " + mSeriesIdString);
                System.out.println("mSeriesNameString : " + mSeriesNameString);
                System.out.println("mBrandIdString : " + mBrandIdString);
                System.out.println("mBrandNameString : " + mBrandNameString);

                // These assignments decide the final filter whatever the branch above, so the
                // brand and model always match the four locals.
                searchCondition.brand = mBrandIdString;
                searchCondition.model = mSeriesIdString;

                // 相关显示设置
                brandButton.setText(brandModelText);
                // brandSeries stores the displayed text. The search that follows restarts from the
                // first page because it is called with false.
                searchCondition.brandSeries = brandModelText;
                // 加载车源刷新列表
                loadSearchResults(false);
                break;
            // Cancelling leaves the filter alone, and nothing is reloaded.
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
            }

            break;
        // Request code 1 results. Only flag 11 changes the state filter: index picks an app.carOriginStates
        // entry whose first is the source value and second is the button label.
        case 1:
            switch (resultCode) {
            case Activity.RESULT_OK:
                // With no data the state filter stays the same, but both reloads below still run.
                if (data != null) {
                    int flag = data.getIntExtra("flag", 0);
                    int index = data.getIntExtra("index", 0);

                    // 如果是状态过滤器
                    if (11 == flag) {
                        // A missing index defaults to 0, which selects the first entry of
                        // carOriginStates.
                        searchCondition.source = (String) ((Pair) app.carOriginStates.get(index)).first;
                        stateButton.setText((CharSequence) ((Pair) app.carOriginStates.get(index)).second);
                    }
                }
                // 加载车源刷新列表
                loadSearchResults(false);
                // 加载车源
                loadOrigins(false);
                break;
            // Cancelling leaves the filter and the list as they are.
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
            }
            break;
    }
    }

    /**
     * Create the main layout of the activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // On Android, requestWindowFeature must come before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 初始化布局
        setContentView(R.layout.activity_car_origin_manage);
        // 新建过滤选项,筛选条件
        searchCondition = new CarFilter();

        // 车源列表
        pullListView = (PullToRefreshListView)findViewById(R.id.listView);
        // Both pull directions are on: OriginListRefreshListener handles both the refresh and the
        // load-more gestures.
        pullListView.setMode(PullMode.BOTH);
        listView = (ListView)pullListView.getRefreshableView();
        listView.setSelector(R.drawable.list_selector_pressed_xml);
        // 无结果提示信息
        noSearchResultLayout = (ViewGroup)findViewById(R.id.noSearchResultLayout);

        // 品牌车型过滤器
        brandButton = (Button)findViewById(R.id.brandButton);
        // Starts from the field's default text, which onActivityResult later replaces with the
        // chosen brand or series.
        brandButton.setText(brandModelText);

        // 车源状态过滤器
        stateButton = (Button)findViewById(R.id.stateButton);
        stateButton.setText("不限状态");

        // Begins with the list visible. The search callbacks can switch to the no-result layout
        // later.
        showList();

        // 车源状态过滤器的点击事件
        stateButton.setOnClickListener(new StatusFilterAction(this));
        
        /* 设置品牌车型监听器 */
        brandButton.setOnClickListener(new ChooseServiceAction(this));

        /* 下拉刷新或加载更多的事件监听器 */
        pullListView.setOnRefreshListener(new OriginListRefreshListener(this));
        /* 列表项点击监听器 */
        pullListView.setOnItemClickListener(new ListItemClickListener(this));

        // 顶部导航条
        TitleNavBarView titleNavBarView = (TitleNavBarView)findViewById(R.id.titleNavBarView);
        // 标题
        titleNavBarView.setTitle("车源管理");
        // The title bar's OK slot is used for adding a car source.
        titleNavBarView.showOkWithImage("添加车源", R.drawable.btn_text_4, new AddCarAction(CarOriginManageActivity.this));
        titleNavBarView.hideCancel();
        // 开始定位
        BaiduLocator.getInstance(activity).start();
        // 注册定位的监听器
        BaiduLocator.getInstance(activity).setLocationListener(new BaiduLocationListener(this));
        /* 已登录时检查更新 */
        if (RequestManager.getInstance().isLoggedIn())
        {
            // The update check runs only when RequestManager reports a logged-in session.
            AppUpdater.getInstance().startCheck(CarOriginManageActivity.this, true);
        }
        /** 加载车源刷新列表*/
        loadSearchResults(false);
        /* 加载品牌车型列表 */
        loadOrigins(false);
    }
}
