/*
 * Shows a dealer's page: details from the "dealerInfo" argument, a favorite toggle, a call dialog
 * and a paged list of the dealer's cars. loadCars asks CarSearchRequest for pages of ten by dealer
 * id and pageIndex, with CarListLoadCallback handling results and SessionExpiredCallback the error
 * path. refreshCarCount rebuilds the adapter from usedCars and prints carCount. Favorite state
 * comes from the local DealerDatabase when no token exists; otherwise a CarActionRequest asks the
 * server and CollectStateCallback gets the answer. updateCollectIcon then swaps the title button
 * between collect and cancel actions. onCreate pushes the activity onto ActivityStack, and
 * exitWithAnimation removes it from there.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.car.CarActionRequest;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.detail.CarSummaryRequest;
import com.sohu.auto.usedauto.search.CarSearchRequest;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.database.DealerDatabase;
import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.view.LinearLayoutForListView;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshScrollView;
import com.sohu.auto.usedauto.modules.buycar.adapter.CarListAdapter;

import java.util.ArrayList;

/**
 * 二手车商实卖车详情
 */
public class CheapCarDetailActivity extends BaseActivity {

	/** 入参:二手车商对象 */
	DealerInfo dealerInfo;
	
	/** 车行电话 */
	TextView callLandlineTextView;
	
	/** 入参:标题 */
	String title;

	
	/** 标题 */
	private TextView titleTextView;

	/** 车型 */
	private TextView carModelTextView;

	/** 上架时间 */
	private TextView timeTextView;

	/** 车行名称 */
	private TextView shopNameTextView;

	/** 在售数量 */
	private TextView onSellTextView;

	/** 地址 */
	private TextView addressTextView;

	/** 地图 */
	private TextView mapTextView;

	/** 收藏 */
	private CheckBox collectCheckBox;
	
	/** 实卖车列表父控件 */
	private LinearLayoutForListView configListView;
	
	/** 二手车适配器 */
	CarListAdapter carAdapter;
	
	/** 滚动区域布局 */
	private ViewGroup scrollViewLayout;
	
	/**
	 * Pull-to-refresh wrapper around the page; its pulls go to CheapCarPullRefreshListener.
	 */
	PullToRefreshScrollView scrollView;
	
	/**
	 * Page number sent with each search; it is reset to 0 by any non-append load.
	 */
	int pageIndex = 0;
	private int pageSize = 10;
	/**
	 * Shown by refreshCarCount with the "辆" suffix, so 23 displays as "23辆".
	 */
	int carCount;
	ArrayList usedCars;
	ArrayList cars;
	
	/** 收藏二手车商 */
	DealerDatabase favoriteStore;
	
	/** 顶部导航 */
	private TitleNavBarView titleNavBarView;
	
	final void refreshCarCount(){
		// A new adapter is built on every call instead of updating the old one. While usedCars is
		// null, neither the list nor the count text changes.
		if(usedCars != null){
			carAdapter = new CarListAdapter(activity, usedCars);
			configListView.setAdapter(carAdapter);
			onSellTextView.setText(String.valueOf(carCount) + "辆");
		}
	}
	
	/** 提交收藏操作 */
	static void submitCollect(CheapCarDetailActivity cheapCarDetailActivity, int action, String token) {
		// Sends the favorite action for this dealer's id with the given token; the callback
		// receives the same token.
		RequestManager.getInstance().execute(
				new CarModifyRequest(action, cheapCarDetailActivity.dealerInfo.id, token),
				new CheapCarCollectResultCallback(cheapCarDetailActivity, token));
	}
	
	/** 加载车辆详情 */
	static void loadCarDetail(CheapCarDetailActivity cheapCarDetailActivity, UsedCar car) {
		// Fetches the summary for car.id; OpenUsedCarCallback receives the car alongside the
		// reply.
		RequestManager.getInstance().execute(
				new CarSummaryRequest(car.id),
				new OpenUsedCarCallback(cheapCarDetailActivity, car));
	}
	
	/**
	 * A static entry point that lets helper classes reach the private loadCars.
	 */
	static void loadCarsAfterExit(CheapCarDetailActivity cheapCarDetailActivity, boolean append) {
		cheapCarDetailActivity.loadCars(append);
	}
	
	private void loadCars(boolean append){
		// A non-append load restarts at page 0; an append load requests whatever page pageIndex
		// currently holds.
		if(!append)pageIndex = 0;
		RequestManager.getInstance().execute(
				new CarSearchRequest(dealerInfo.id, pageIndex, pageSize), 
				new CarListLoadCallback(this, append),
				new SessionExpiredCallback(this));
	}
	
	final void exitWithAnimation(){
		// Removes this activity through ActivityStack, then records the fade and top-to-bottom
		// exit animations in AnimState.
		ActivityStack.getInstance();
		ActivityStack.finishActivity(this);
		AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
	}
	
	/** 弹出拨打车行电话的对话框 */
	static void showCallDialog(CheapCarDetailActivity cheapCarDetailActivity) {
		// The tag exists only when the dealer has a non-empty telephone, so without one the tap
		// shows no dialog.
		String tag = (String) cheapCarDetailActivity.callLandlineTextView.getTag();
		if (tag != null && !tag.equals("")) {
			CallDialog.create(cheapCarDetailActivity.activity).setPhoneNumber(tag)
					.setCallListener(new CheapCarCallPhoneAction(cheapCarDetailActivity, tag)).show();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back, so the default finish does not also run; exitWithAnimation
		// closes the page instead.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitWithAnimation();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cheap_car_detail);
		
		dealerInfo = (DealerInfo) this.getSerializableArg("dealerInfo");
		title = this.getIntent().getStringExtra("title");
		// exitOnBack is declared further down with an initializer of false, but field initializers
		// run at construction, before onCreate, so the value read here stands.
		exitOnBack = this.getIntent().getBooleanExtra("exit", false);
		
		titleNavBarView = (TitleNavBarView)findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle(title);
		titleNavBarView.showCancel("", new CheapCarExitAction(this));
		
		configListView = (LinearLayoutForListView)findViewById(R.id.listView);
		scrollView = (PullToRefreshScrollView)findViewById(R.id.scrollView);
		ScrollView refreshableView = (ScrollView)scrollView.getRefreshableView();
		// Stretches the scroll content to the full view height when it is shorter than the screen.
		refreshableView.setFillViewport(true);
		
		mapTextView = (TextView) findViewById(R.id.mapTextView);

		titleTextView = (TextView) findViewById(R.id.titleTextView);
		titleTextView.setText(dealerInfo.name);
			
		carModelTextView = (TextView) findViewById(R.id.carModelTextView);
		carModelTextView.setText(dealerInfo.mainBrand);
		
		timeTextView = (TextView) findViewById(R.id.timeTextView);
		// An empty or null listing time shows "无".
		if (dealerInfo.time != null && !dealerInfo.time.equals("")) {
			timeTextView.setText(dealerInfo.time);
		} else {
			timeTextView.setText("无");
		}
		
		shopNameTextView = (TextView) findViewById(R.id.shopNameTextView);
		shopNameTextView.setText(dealerInfo.name);
		
		onSellTextView = (TextView) findViewById(R.id.onSellTextView);
	
		addressTextView = (TextView) findViewById(R.id.addressTextView);
		addressTextView.setText(dealerInfo.address);
		
		callLandlineTextView = (TextView) findViewById(R.id.callLandlineTextView);
		// Only a non-empty number becomes the tag that showCallDialog checks; numbers starting
		// with "400" are relabeled as free calls.
		if(dealerInfo.telephone != null && !dealerInfo.telephone.equals("")){
			callLandlineTextView.setTag(dealerInfo.telephone);
			if(dealerInfo.telephone.startsWith("400")){
				callLandlineTextView.setText("免费电话");
			}
		}
		
		collectCheckBox = (CheckBox) findViewById(R.id.collectCheckBox);
		
		scrollViewLayout = (ViewGroup) findViewById(R.id.scrollViewLayout);
		scrollViewLayout.setOnClickListener(new EmptyClickListener(this));
		
		mapTextView.setOnClickListener(new OpenMapAction(this));
		collectCheckBox.setOnCheckedChangeListener(new CollectCheckChangeListener(this));
		callLandlineTextView.setOnClickListener(new CheapCarCallLandlineAction(this));
		scrollView.setOnRefreshListener(new CheapCarPullRefreshListener(this));
		
		configListView.setOnItemClickListener(new CarItemClickListener(this));
		
		// Without a token, the favorite state is read from the local database. With one, the
		// server is asked, and the two extra callback slots are passed as null.
		if(RequestManager.getInstance().getToken() == null){
			favoriteStore = DealerDatabase.open(activity);
			if (favoriteStore.isFavorite(dealerInfo.id)) {
				updateCollectIcon(1);
			} else {
				updateCollectIcon(0);
			}	
		}else{
			RequestManager.getInstance().execute(
				new CarActionRequest(CarActionRequest.TYPE_SECOND, dealerInfo.id,
						RequestManager.getInstance().getToken()),
					new CollectStateCallback(this),
					null,
					null);
		}
		
		// usedCars is still null on creation, so this only takes effect once a list has been
		// assigned.
		refreshCarCount();
		
		// Posts message 1 to CarDetailMessageHandler before the first page is requested.
		handler.sendEmptyMessage(1);
		
		// The first page loads from page 0. pushActivity registers the activity so
		// exitWithAnimation can later finish it through ActivityStack.
		loadCars(false);
		ActivityStack.getInstance();
		ActivityStack.pushActivity(this);
	}
	
	/**
	 * State 0 shows the plain icon wired to CollectClickAction, and 1 the red icon wired to
	 * CancelCollectClickAction; any other value leaves the button as it was.
	 */
	final void updateCollectIcon(int state){
		if (state == 0) {
			titleNavBarView.showOkStyled("", R.drawable.ic_collect_default, new CollectClickAction(this));
		} else if (1 == state) {
			titleNavBarView.showOkStyled("", R.drawable.ic_red_collect, new CancelCollectClickAction(this));
		}
	}
	
	/**
	 * Created at construction, before onCreate posts message 1 to it.
	 */
	Handler handler = new Handler(new CarDetailMessageHandler(this));

	/** 是否在返回时退出 */
	private boolean exitOnBack = false;
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the local favorite on every resume when logged out, so it also runs right after
		// onCreate. With a token, nothing is refreshed here.
		if(RequestManager.getInstance().getToken() == null){
			favoriteStore = DealerDatabase.open(activity);
			if (favoriteStore.isFavorite(dealerInfo.id)) {
				updateCollectIcon(1);
			} else {
				updateCollectIcon(0);
			}	
		}
	}
}
