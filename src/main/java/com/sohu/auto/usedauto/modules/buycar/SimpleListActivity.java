/*
 * Single-choice list screen whose rows depend on the "flag" extra. Rows start from the optional
 * "strings" extra. Flags 13 to 17 instead build rows from model-year groups, model details,
 * salesmen, brands or series taken from the extras. The rows and the flag go to SimpleItemAdapter,
 * and taps are handled by SimpleListItemClickListener. A result from a screen started with request
 * code 0 is forwarded with RESULT_OK and this screen closes. Back closes it with result code 0.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.ModelItem;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.adapter.SimpleItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleListActivity extends BaseActivity {

	private ListView listView;
	private SimpleItemAdapter simpleListAdapter;
	/**
	 * Row labels shared with the adapter. Each flag branch clears the list and refills it before
	 * the adapter is built.
	 */
	private List items = new ArrayList();
	private String title;
	private ViewGroup obdLayout;
	CheckBox obdCheckBox;

	int flag = 0;
	private ArrayList salesmen;
	List carModelYears;
	List carModelDetails;
	List carBrands;
	private List carSeries;
	int carBrandIndex;
	Handler handler = new Handler(new SimpleListMessageHandler(this));

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		case 0:
			// Repeats the outer test on requestCode, so only request code 0 reaches the result
			// check.
			switch (requestCode) {
			case 0:
				
				switch (resultCode) {
				case Activity.RESULT_OK:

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
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_simple_list);
		
		flag = this.getIntent().getIntExtra("flag", 0);
		
		title = this.getIntent().getStringExtra("title");
		
		// Optional: without it and without a matching flag, the list has no rows.
		ArrayList<String> stringList = (ArrayList<String>) this.getIntent().getStringArrayListExtra("strings");
		if(stringList != null){
			items.addAll(stringList);
		}
		
		// car model years
		if (13 == flag) {

			carModelYears = (List) this.getIntent().getSerializableExtra("carModelYears");
			items.clear();
			// One row per year group, labelled by its sortKey.
			for (NumberedGroup numberedGroup : (List<NumberedGroup>) carModelYears) {
				items.add(numberedGroup.sortKey);
			}

		// car model details
		} else if(14 == flag){

			carModelDetails = (List) this.getIntent().getSerializableExtra("carModelDetails");
			items.clear();
			for (KeyValue keyValue : (List<KeyValue>) carModelDetails) {
				items.add(keyValue.value);
			}

		// salesmen
		} else if (15 == flag) {
			salesmen = (ArrayList) getSerializableArg("Salesman");
			items.clear();
			for (ModelItem m : (ArrayList<ModelItem>) salesmen) {
				// Each salesman row reads "brand(series)", so brand A with series B shows "A(B)".
				items.add(m.brand + "(" + m.series + ")");
			}
		// car brands
		} else if (16 == flag) {
			carBrands = (ArrayList) getSerializableArg("CarBrands");
			items.clear();
			// The leading "不限" row shifts positions: row i for i > 0 is carBrands element i - 1.
			items.add("不限");
			for (Region r : (List<Region>) carBrands) {
				items.add(r.name);
			}
		// car series
		}  else if (17 == flag) {
			carSeries = (ArrayList) getSerializableArg("CarSeries");
			// Unboxed from Integer, so a missing CarBrandIndex argument throws a
			// NullPointerException.
			carBrandIndex = (Integer) getSerializableArg("CarBrandIndex");
			items.clear();
			// Same offset as brands: row 0 means any series, and row i is carSeries element i - 1.
			items.add("不限");
			for (Category r : (List<Category>) carSeries) {
				items.add(r.name);
			}
		} 

		 obdLayout = (ViewGroup) findViewById(R.id.OBDLayout);
		 obdCheckBox = (CheckBox) findViewById(R.id.OBDCheckBox);

		listView = (ListView) findViewById(R.id.listView);
		
		// The adapter also receives the flag, so rows can be drawn differently per list kind.
		simpleListAdapter = new SimpleItemAdapter(activity, items,
				flag);
		listView
				.setAdapter(simpleListAdapter);

		listView.setOnItemClickListener(new SimpleListItemClickListener(this));

		TitleNavBarView tv = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		tv.setTitle(title);
		tv.showCancelWithImage("取消", R.drawable.btn_text_2_3, new CancelSimpleListClickListener(this));
		tv.setOkVisibility(8);
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 0 equals RESULT_CANCELED, which tells the caller that nothing was chosen.
			setResult(0);
			finish();
			AnimState.set(R.anim.activity_alpha_fixed,
					R.anim.activity_top_bottom_exit_anim_translate);
			ActivityTransitions.overrideExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
