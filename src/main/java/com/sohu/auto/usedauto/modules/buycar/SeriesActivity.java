/*
 * Shows a brand's car series in an expandable tree with a pinned group header. The "flag" extra
 * selects the adapter: SeriesFilterAdapter with hidden header and indicators for 0, or
 * SeriesListAdapter for 1. The series list and brand position come from the launch arguments, and
 * child taps go to SeriesChildClickListener. When a screen started with request code 0 returns
 * RESULT_OK, its data is passed back unchanged as this activity's own result and the activity
 * closes with the exit transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IphoneTreeView;
import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.adapter.SeriesFilterAdapter;
import com.sohu.auto.usedauto.modules.buycar.adapter.SeriesListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeriesActivity extends BaseActivity {

	private IphoneTreeView seriesListView;
	List carSeriesList;
	private BaseExpandableListAdapter seriesAdapter;
	private ListScrollTouchListener listViewHelper;
	int brandPosition;
	/**
	 * Only 0 and 1 assign an adapter. Any other value leaves seriesAdapter null when it is handed
	 * to the scroll helper.
	 */
	int flag = 0;

	Handler handler = new Handler(new SeriesMessageHandler(this));

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

		case 0:

			switch (resultCode) {

			case Activity.RESULT_OK:

				// Forwards the child screen's intent unchanged, so the caller of this screen
				// receives the final selection directly.
				setResult(Activity.RESULT_OK, data);
				finish();
				AnimState.set(R.anim.activity_alpha_fixed,
						R.anim.activity_top_bottom_exit_anim_translate);
				ActivityTransitions.overrideExit(this);
				break;

			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_series);

		Context context = activity;
		flag = this.getIntent().getIntExtra("flag", 0);
		View groupHeaderView = LayoutInflater.from(activity).inflate(
				R.layout.adapter_series_group, null);

		seriesListView = (IphoneTreeView) findViewById(R.id.seriesListView);
		listViewHelper = new ListScrollTouchListener(activity, seriesListView);

		// Header height is 30 dp converted to pixels, plus 2 pixels.
		seriesListView.setHeaderView(groupHeaderView, DisplayUtils.dpToPx(
				activity, 30) + 2);
		
		if(flag == 0){
			seriesListView.hideHeader();
		}

		carSeriesList = (ArrayList) getSerializableArg("carSeriesList");
		brandPosition = this.getIntent().getIntExtra("brandPosition", 0);

		TitleNavBarView tv = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		tv.setTitle("车型");
		tv.showCancelWithImage("取消", R.drawable.btn_text_2_3, new CloseSeriesClickListener(this));
		// 8 is the value of View.GONE, so the OK button is removed from the layout.
		tv.setOkVisibility(8);

		if(flag == 0){
			seriesAdapter = new SeriesFilterAdapter(activity, carSeriesList,
					listViewHelper, seriesListView);
			((SeriesFilterAdapter)seriesAdapter).hideIndicators();
		}else if (1 == flag) {
			seriesAdapter = new SeriesListAdapter(activity, carSeriesList,
					listViewHelper, seriesListView);
		}
		
		listViewHelper.setExpandableAdapter(seriesAdapter);

		// Only the filter adapter takes a confirm listener. The list adapter relies on the child
		// click listener alone.
		if(seriesAdapter instanceof SeriesFilterAdapter){
			((SeriesFilterAdapter)seriesAdapter).setClickListener(new ConfirmBrandSelectionAction(this));
		}
		
		seriesListView.setOnChildClickListener(new SeriesChildClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes without calling setResult, so the caller sees RESULT_CANCELED.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			ActivityTransitions.overrideExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
