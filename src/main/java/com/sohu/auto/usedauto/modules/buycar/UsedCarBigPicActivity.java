/*
 * Full-screen photo pager for a car, with top and bottom overlays that show the photo index and
 * the car name. A background HandlerThread started in the constructor runs PicMessageHandler.
 * onCreate posts message 0 to it after five seconds. uiHandler runs AirViewMessageHandler on the
 * constructing thread. notifyIfExpanded sends 1 only while the top overlay is visible, and
 * notifyIfCollapsed sends 0 only while it is hidden. The background thread is quit on back and
 * again in onDestroy.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.AirViewTopBottom;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.galleryzoom.ImageViewPager;
import com.sohu.auto.usedauto.modules.buycar.adapter.PhotoPagerAdapter;

import java.util.List;

public class UsedCarBigPicActivity extends BaseActivity {

	private ViewGroup cancelLayout;
	private ImageViewPager picViewPager;
	private PhotoPagerAdapter picAdapter;
	AirViewTopBottom airView;

	TextView picNameTextView;
	TextView picIndexTextView;
	List nameStrings;
	List picPaths;
	private String carName;
	int picCount;
	HandlerThread hideAirViewThread = new HandlerThread("hide_air_view");

	int picIndex = 0;
	int flag = 0;
	Handler hideHandler;
	Handler uiHandler;
	/**
	 * The thread must be started before getLooper, which waits until the thread's looper exists.
	 * uiHandler binds to the thread that constructs the activity.
	 */
	public UsedCarBigPicActivity() {
		super();
		hideAirViewThread.start();
		hideHandler = new Handler(hideAirViewThread.getLooper(), 
				new PicMessageHandler(this));
		uiHandler = new Handler(new AirViewMessageHandler(this));
	}

	static void notifyIfExpanded(UsedCarBigPicActivity activity) {
		if (activity.airView.isTopVisible()) {
			activity.uiHandler.sendEmptyMessage(1);
		}
	}

	static void notifyIfCollapsed(UsedCarBigPicActivity activity) {
		if (!activity.airView.isTopVisible()) {
			activity.uiHandler.sendEmptyMessage(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_used_car_big_pic);

		nameStrings = this.getIntent().getStringArrayListExtra("nameStrings");
		carName = this.getIntent().getStringExtra("carName");
		picPaths = this.getIntent().getStringArrayListExtra("picPath");
		picIndex = this.getIntent().getIntExtra("picIndex", 0);
		flag = this.getIntent().getIntExtra("flag", 0);

		airView = (AirViewTopBottom) findViewById(R.id.airView);
		View topView = LayoutInflater.from(activity).inflate(
				R.layout.view_air_big_pic_top, null);
		
		airView.setTopView(topView);
		picIndexTextView = (TextView) topView
				.findViewById(R.id.picIndexTextView);
		// Shows "index/total", for example picIndex 3 with 10 paths gives "3/10". The picPath
		// extra must be present or size throws.
		picIndexTextView.setText(new StringBuilder().append(picIndex).append("/").append(picPaths.size()).toString());
		cancelLayout = (ViewGroup) topView.findViewById(R.id.cancelLayout);
		cancelLayout.setOnClickListener(new BigPicFinishAction(this));

		View bottomView = LayoutInflater.from(activity).inflate(
				R.layout.view_air_big_pic_bottom, null);
		
		airView.setBottomView(bottomView);
		// Looked up in the whole content view, so it is found only after the bottom view has been
		// attached to the overlay.
		picNameTextView = (TextView) findViewById(R.id.picNameTextView);
		picNameTextView.setText(carName);

		picViewPager = (ImageViewPager) findViewById(R.id.touchImageView);
		picAdapter = new PhotoPagerAdapter(activity,
				app, picPaths, flag);
		picViewPager.setPhotoAdapter(picAdapter);
		// picIndex is 1-based
		picViewPager.showPage(picIndex - 1);
		picViewPager.setPageListener(new BigPicPageListener(this));
		picViewPager.setAutoPlayCallback(new BigPicAutoPlayCallback(this));
		
		// Message 0 reaches the background handler 5000 ms after creation.
		hideHandler.sendEmptyMessageDelayed(0, 5000);
		
		TitleNavBarView tv = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		tv.setTitle("二手车照片");
		tv.showCancel("", new ExitBigPicClickListener(this));
		tv.setOkVisibility(8);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Stops the background looper on back. The key still goes to the default
			// handling, which finishes the activity.
			hideAirViewThread.quit();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Stops the background looper so its thread can end with the activity.
		hideAirViewThread.quit();
		super.onDestroy();
	}
}
