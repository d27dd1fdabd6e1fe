/*
 * Shows provinces as groups and their cities as children in an expandable list, and returns the
 * user's choice to the calling activity. onCreate copies the app-wide province and city lists into
 * per-activity lists, then sets up the title bar, the current-city label, the adapter and the
 * group and child click listeners, which are separate classes bound to this activity. Those
 * listeners, and the location listener registered in loadCities, lead to the static selectCity.
 * selectCity writes the chosen code and name into the shared app object, sets an Intent result and
 * finishes with the exit transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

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

/**
 * 全国城市列表 Activity
 */
public class CityListActivity extends BaseActivity {
	/**
	 * One copied list per province index, in the same order as provinceList, so group i's children
	 * are cityLists.get(i).
	 */
	ArrayList cityLists;// 二级列表的数据
	ArrayList provinceList;// 一级列表的数据
	private int provinceCount = 0;// 省份个数
	private ExpandableListView listView;// 列表视图
	private BaseExpandableListAdapter adapter;

	WaitDialog cityData;

	TextView currentCityTextView;// 当前城市

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_city_list);
		// 读取全国城市数据
		provinceCount = app.provinceCount;
		// The ArrayList copy constructor gives the adapter lists that are separate objects from
		// the app's lists, though the elements themselves are shared.
		provinceList = new ArrayList(app.provinces);
		cityLists = new ArrayList();
		// Runs provinceCount times and casts each app.cities entry to a Collection, so app.cities
		// needs at least provinceCount entries and each must be a collection.
		for (int i = 0; i < provinceCount; i++) {
			ArrayList ss = new ArrayList((Collection) app.cities.get(i));
			cityLists.add(ss);
		}

		TitleNavBarView nav = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		nav.setTitle("省份城市");
		nav.showCancelWithImage("取消", R.drawable.btn_text_2_3,
				new FinishClickListener(this));
		nav.setOkVisibility(View.GONE);

		currentCityTextView = (TextView) findViewById(R.id.currentCityTextView);
		currentCityTextView.setText(app.cityName);

		adapter = new CityExpandableAdapter(this, this);
		listView = (ExpandableListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnChildClickListener(childClickListener);
		listView.setOnGroupClickListener(groupClickListener);
		listView.collapseGroup(0);
	}

	/**
	 * Field initializers run before onCreate, so both listeners already exist when onCreate
	 * attaches them to the list view.
	 */
	private ExpandableListView.OnGroupClickListener groupClickListener = new CityGroupClickListener(
			this);
	private ExpandableListView.OnChildClickListener childClickListener = new CityChildClickListener(
			this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes without calling setResult, so the caller gets the default cancelled
		// result; returning true stops the default back handling from running as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			ActivityTransitions.overrideExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/***************************************************************************
	 * 定位到 我当前的城市
	 */
	public final void loadCities() {
		// The locator is started before the CityLocationListener is attached, and both calls go
		// through the same getInstance(activity) lookup.
		BaiduLocator.getInstance(activity).start();
		BaiduLocator.getInstance(activity).setLocationListener(
				new CityLocationListener(this));
	}

	/**
	 * 选中后返回结果：group 为 -1 表示全国，child 为 -1 表示整个省份，-2 表示省份下城市不限
	 */
	static void selectCity(CityListActivity activity, int group, int child) {
		// The group and child indices select the branch. For example, group 3 with child -1 takes
		// its code and name from app.provinces.get(3) and returns extra province=3. Group 3 with
		// child 5 reads app.cities.get(3).get(5) and returns province=3 and city=5. Lookups use
		// the app lists, not this activity's copies.
		if (-1 == group) {
			activity.app.cityCode = "000000";
			activity.app.cityName = "全国";
			Intent intent = new Intent();
			intent.putExtra("nationwide", true);
			activity.setResult(RESULT_OK, intent);
			activity.finish();
			ActivityTransitions.overrideExit(activity);
		} else if (-1 == child) {
			activity.app.cityCode = ((ListQuery) activity.app.provinces.get(group)).code;
			activity.app.cityName = ((ListQuery) activity.app.provinces.get(group)).name;
			Intent intent = new Intent();
			intent.putExtra("province", group);
			activity.setResult(RESULT_OK, intent);
			activity.finish();
			ActivityTransitions.overrideExit(activity);
		} else if (-2 == child) {
			activity.app.cityCode = ((ListQuery) activity.app.provinces.get(group)).code;
			activity.app.cityName = ((ListQuery) activity.app.provinces.get(group)).name;
			Intent intent = new Intent();
			intent.putExtra("province", group);
			intent.putExtra("unLimit", true);
			activity.setResult(RESULT_OK, intent);
			activity.finish();
			ActivityTransitions.overrideExit(activity);
		} else {
			// If an index is out of range, the exception is printed and the method returns, so no
			// result is set and the activity stays open.
			try {
				activity.app.cityCode = ((ListQuery) ((ArrayList) activity.app.cities
						.get(group)).get(child)).code;
				activity.app.cityName = ((ListQuery) ((ArrayList) activity.app.cities
						.get(group)).get(child)).name;
				Intent intent = new Intent();
				intent.putExtra("province", group);
				intent.putExtra("city", child);
				activity.setResult(RESULT_OK, intent);
				activity.finish();
				ActivityTransitions.overrideExit(activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	Handler handler = new Handler(new CityLocateHandler(this));
}
