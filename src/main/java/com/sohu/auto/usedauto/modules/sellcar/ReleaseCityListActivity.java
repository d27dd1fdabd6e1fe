/*
 * Shows provinces and their cities in an expandable list built from the app-wide lists, and
 * returns the picked position to the caller. selectCity stores the chosen code and name in
 * app.cityCode and app.cityName, returns the indices under "province" and, for a specific city,
 * "city", then finishes with the exit transition. The adapter and the group and child click
 * listeners all receive this activity. loadCityData starts the Baidu locator and attaches a
 * listener that also receives this activity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.dialog.WaitDialog;
import com.sohu.auto.usedauto.modules.base.location.baidu.BaiduLocator;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

import java.util.ArrayList;
import java.util.Collection;

public class ReleaseCityListActivity extends BaseActivity {


	private ExpandableListView cityListView;
	private BaseExpandableListAdapter cityAdapter;
	WaitDialog cityStore;
	TextView currentCityText;

	ArrayList<ListQuery> provinces;
	ArrayList<ArrayList<ListQuery>> cities;

	/**
	 * Number of provinces copied from app.provinceCount; it bounds the loop that copies each
	 * province's city list.
	 */
	private int groupCount = 0;

	private ExpandableListView.OnGroupClickListener groupClickListener = new CityGroupClickListener(this);

	private ExpandableListView.OnChildClickListener childClickListener = new CityChildClickListener(this);

    /**
     * Messages are handled by CityLocationHandler, which is given this activity.
     */
    Handler handler = new Handler(new CityLocationHandler(this));

	// A child index of -1 selects the whole province.
	static void selectCity(ReleaseCityListActivity owner, int group, int child) {

		if (-1 == child) {

			// Group and child positions index the app-wide lists directly, not this activity's
			// copies.
			owner.app.cityCode = ((ListQuery) owner.app.provinces.get(group)).code;
			owner.app.cityName = ((ListQuery) owner.app.provinces.get(group)).province;

			Intent intent = new Intent();
			intent.putExtra("province", group);
			owner.setResult(RESULT_OK, intent);
			owner.finish();
			ActivityTransitions.overrideExit(owner);

		} else {

			// Any failure looking up the child is printed and swallowed, so no result is set and
			// the activity stays open.
			try {

				owner.app.cityCode = ((ListQuery) ((ArrayList) owner.app.cities.get(group)).get(child)).code;
				owner.app.cityName = ((ListQuery) ((ArrayList) owner.app.cities.get(group)).get(child)).province;

				Intent intent = new Intent();
				intent.putExtra("province", group);
				intent.putExtra("city", child);
				owner.setResult(RESULT_OK, intent);
				owner.finish();
				ActivityTransitions.overrideExit(owner);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}
	
	public final void loadCityData() {
		
		// The locator is started before its listener is attached.
		BaiduLocator.getInstance(activity).start();
		BaiduLocator.getInstance(activity).setLocationListener(new BaiduLocationListener(this));
		
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_city_list);

		groupCount = app.provinceCount;

		// Copies the app lists into new ArrayLists, so this screen holds its own lists; app.cities
		// must have at least groupCount entries or get(i) throws.
		this.provinces = new ArrayList(app.provinces);

		this.cities = new ArrayList();

		for (int i = 0; i < groupCount; ++i) {

			ArrayList<ListQuery> sub = new ArrayList<ListQuery>((Collection) app.cities.get(i));

			cities.add(sub);
		}
		
		// 标题
		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("省份城市");
		titleNavBarView.showCancelWithImage("取消",R.drawable.btn_text_2_3, new ReleaseCityCancelListener(this));
		titleNavBarView.setOkVisibility(View.GONE);
		currentCityText = (TextView) findViewById(R.id.currentCityTextView);
		currentCityText.setText(app.cityName);
		
		cityAdapter = new CityExpandableAdapter(this, this);
		cityListView = (ExpandableListView) findViewById(R.id.list);
		cityListView.setAdapter(cityAdapter);

		this.cityListView.setOnChildClickListener(childClickListener);
		this.cityListView.setOnGroupClickListener(groupClickListener);

		// Collapses the first province group.
		cityListView.collapseGroup(0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back finishes without setResult, so the caller receives RESULT_CANCELED.
			finish();
			ActivityTransitions.overrideExit(this);
			return true;
			
		}

		return super.onKeyDown(keyCode, event);

	}
	
}
