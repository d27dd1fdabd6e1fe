/*
 * Runs three tabs, each hosting an activity, driven by three radio buttons. onCreate adds the tabs
 * and selects the index given by the intent's tab extra. onCheckedChanged keeps one button checked
 * and moves the TabHost to that button's tag. Back opens an exit dialog whose exit button calls
 * exitApp, and onResume and onPause apply any transition pair left in AnimState.
 */
package com.sohu.auto.usedauto.modules;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.cartongbao.AskToBuyInfoMerchantActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarOriginManageActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoMoreActivity;

import java.util.HashMap;
import java.util.Map;

public class CarTongBaoMainActivity extends TabActivity implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Button i belongs to tab index i, so the tab extra indexes this array directly.
	 */
	private int[] tabButtonIds = { R.id.glNavCarManageRadioButton,
			R.id.glNavAskToBuyInfoRadioButton, R.id.glNavMoreRadioButton };
	private RadioButton carManageRadioButton;
	private RadioButton askToBuyRadioButton;
	private RadioButton moreRadioButton;
	private TabHost tabHost;
	/**
	 * Maps a button id to its tab tag. The initializer block must stay after tabButtonIds, since
	 * it reads that array and initializers run in textual order.
	 */
	private Map tabTags = new HashMap();
	{
		tabTags.put(tabButtonIds[0], "tab1");
		tabTags.put(tabButtonIds[1], "tab2");
		tabTags.put(tabButtonIds[2], "tab3");
	}

	/**
	 * Stays 0 when the intent has no tab extra; a value outside 0 to 2 makes the array lookup in
	 * onCreate throw.
	 */
	private int currentTab = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_tong_bao_maintab);

		currentTab = getIntent().getIntExtra("tab", 0);

		carManageRadioButton = (RadioButton) findViewById(tabButtonIds[0]);
		carManageRadioButton.setOnCheckedChangeListener(this);
		askToBuyRadioButton = (RadioButton) findViewById(tabButtonIds[1]);
		askToBuyRadioButton.setOnCheckedChangeListener(this);
		moreRadioButton = (RadioButton) findViewById(tabButtonIds[2]);
		moreRadioButton.setOnCheckedChangeListener(this);

		tabHost = getTabHost();

		Intent carOriginManageIntent = new Intent(this,
				CarOriginManageActivity.class);
		TabHost.TabSpec spec = tabHost.newTabSpec(
				(String) tabTags.get(tabButtonIds[0])).setIndicator("Tab1")
				.setContent(carOriginManageIntent);
		tabHost.addTab(spec);

		Intent askToBuyInfoIntent = new Intent(this,
				AskToBuyInfoMerchantActivity.class);
		askToBuyInfoIntent.putExtra("flag", 1);
		spec = tabHost.newTabSpec((String) tabTags.get(tabButtonIds[1]))
				.setIndicator("Tab2").setContent(askToBuyInfoIntent);
		tabHost.addTab(spec);

		Intent moreIntent = new Intent(this, CarTongBaoMoreActivity.class);
		spec = tabHost.newTabSpec((String) tabTags.get(tabButtonIds[2]))
				.setIndicator("Tab3").setContent(moreIntent);
		tabHost.addTab(spec);

		// The tabs and tabHost must exist first: if checking the button changes its state,
		// onCheckedChanged fires and switches by tag.
		tabHost.setCurrentTab(currentTab);
		((RadioButton) findViewById(tabButtonIds[currentTab])).setChecked(true);

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecked events come from the loop clearing the other buttons and are ignored, so only
		// the newly checked button switches tabs.
		if (isChecked) {
			int id = buttonView.getId();
			for (int i = 0; i < tabButtonIds.length; i++) {
				if (tabButtonIds[i] == id) {
					((RadioButton) findViewById(tabButtonIds[i]))
							.setChecked(true);
				} else {
					((RadioButton) findViewById(tabButtonIds[i]))
							.setChecked(false);
				}
			}
			// For example, the second button's id maps to tab2.
			tabHost.setCurrentTabByTag((String) tabTags.get(id));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning true consumes only Back's down event, so the confirm-exit dialog replaces the
		// default Back action.
		if ((KeyEvent.KEYCODE_BACK == event.getKeyCode())
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			ThreeButtonDialog dlg = ThreeButtonDialog.create(this);
			dlg.setMessage("您确定要退出吗？")
					.setOkButton("退出", new CarTongBaoExitListener(this))
					.setCancelButton("取消",
							new CarTongBaoCancelListener(this)).show();

			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public final void exitApp() {
		// finish closes just this activity; System.exit(0) then ends the whole process.
		this.finish();
		System.exit(0);
	}

	@Override
	protected void onResume() {
		System.out.println("onResume");
		// Runs only when both ids are nonzero, so the stored pair is applied once; onPause repeats
		// the same check.
		if (AnimState.enterAnim != 0 && AnimState.exitAnim != 0) {
			super.overridePendingTransition(AnimState.enterAnim,
					AnimState.exitAnim);
			// 用完了马上就删掉
			AnimState.reset();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		System.out.println("pause");
		if (AnimState.enterAnim != 0 && AnimState.exitAnim != 0) {
			super.overridePendingTransition(AnimState.enterAnim,
					AnimState.exitAnim);
			// 用完了马上就删掉
			AnimState.reset();
		}
		super.onPause();
	}

}
