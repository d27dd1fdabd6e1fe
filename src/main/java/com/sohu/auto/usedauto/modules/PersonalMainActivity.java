/*
 * Runs three tabs hosting BuyCarActivity, SellCarActivity and UsedCarActivity, switched by radio
 * buttons that onCheckedChanged keeps mutually exclusive. onCreate builds the tabs and selects the
 * index from the tab extra. It may also start a FlipHelper on the root layout, set the
 * application's selectedLevel to 1, start its repeating timer and clear one notification. Checking
 * the second button adds release=true to the sell tab's intent. Back opens an exit dialog, and
 * openCarTongBaoMore replaces this screen.
 */
package com.sohu.auto.usedauto.modules;

import android.app.NotificationManager;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.animation.listener.FlipHelper;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.buycar.BuyCarActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoMoreActivity;
import com.sohu.auto.usedauto.modules.sellcar.SellCarActivity;
import com.sohu.auto.usedauto.modules.usedcar.UsedCarActivity;

import java.util.HashMap;
import java.util.Map;

public class PersonalMainActivity extends TabActivity implements
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Index i is both the button and the tab position; index 1 is the button onCheckedChanged
	 * tests for.
	 */
	private int[] tabButtonIds = { R.id.glNavBuyCarRadioButton,
			R.id.glNavSellCarRadioButton, R.id.glNavUsedCarRadioButton };
	private RadioButton buyCarRadioButton;
	private RadioButton sellCarRadioButton;
	private RadioButton usedCarRadioButton;

	/**
	 * Root layout, public so other code can reach it; onCreate passes it to FlipHelper.startFlip.
	 */
	public ViewGroup mainLayout;

	private TabHost tabHost;
	/**
	 * The initializer must stay after tabButtonIds, which it reads.
	 */
	private Map tabTags = new HashMap();
	{
		tabTags.put(tabButtonIds[0], "tab1");
		tabTags.put(tabButtonIds[1], "tab2");
		tabTags.put(tabButtonIds[2], "tab3");
	}

	private int currentTab = 0;

	/**
	 * The same Intent object given to the second tab's spec, kept so onCheckedChanged can add the
	 * release extra to it.
	 */
	private Intent sellCarIntent;
	private FlipHelper guideHelper;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_personal_maintab);

		// Defaults to 0; a value beyond 2 makes tabButtonIds[currentTab] throw.
		currentTab = getIntent().getIntExtra("tab", 0);

		mainLayout = (ViewGroup) findViewById(R.id.mainLayout);
		buyCarRadioButton = (RadioButton) findViewById(tabButtonIds[0]);
		buyCarRadioButton.setOnCheckedChangeListener(this);
		sellCarRadioButton = (RadioButton) findViewById(tabButtonIds[1]);
		sellCarRadioButton.setOnCheckedChangeListener(this);
		usedCarRadioButton = (RadioButton) findViewById(tabButtonIds[2]);
		usedCarRadioButton.setOnCheckedChangeListener(this);

		tabHost = getTabHost();

		Intent goToBuyCarIntent = new Intent(this, BuyCarActivity.class);
		TabHost.TabSpec spec = tabHost.newTabSpec(
				(String) tabTags.get(tabButtonIds[0])).setIndicator("Tab1")
				.setContent(goToBuyCarIntent);
		tabHost.addTab(spec);

		Intent goToSellCarIntent = new Intent(this, SellCarActivity.class);
		spec = tabHost.newTabSpec((String) tabTags.get(tabButtonIds[1]))
				.setIndicator("Tab2").setContent(goToSellCarIntent);
		sellCarIntent = goToSellCarIntent;
		tabHost.addTab(spec);

		Intent goToUsedCarIntent = new Intent(this, UsedCarActivity.class);
		spec = tabHost.newTabSpec((String) tabTags.get(tabButtonIds[2]))
				.setIndicator("Tab3").setContent(goToUsedCarIntent);
		tabHost.addTab(spec);

		// Must follow addTab: if checking changes the button's state, onCheckedChanged runs,
		// switching tabs and, for index 1, writing release.
		tabHost.setCurrentTab(currentTab);
		((RadioButton) findViewById(tabButtonIds[currentTab])).setChecked(true);

		// Putting the constant first means a missing flag extra (null) just skips the FlipHelper.
		if ("First".equals(getIntent().getStringExtra("flag"))) {
			guideHelper = new FlipHelper(this);
			guideHelper.startFlip(mainLayout);
		}

		// The cast requires the Application object to be a UsedAutoApplication and throws
		// otherwise.
		UsedAutoApplication appContext = ((UsedAutoApplication) getApplicationContext());
		appContext.selectedLevel = 1;
		appContext.startRepeatingTimer();
		
		NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
		// Removes any notification posted under the id R.string.notify_id.
		notificationManager.cancel(R.string.notify_id);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			int id = buttonView.getId();
			// The extra is added before the tab switch below, so it is already on the intent when
			// setCurrentTabByTag runs.
			if (tabButtonIds[1] == id) {
				sellCarIntent.putExtra("release", true);
			}
			// Unchecking the other buttons fires this method again with isChecked false, and the
			// outer test ignores those calls.
			for (int i = 0; i < tabButtonIds.length; i++) {
				if (tabButtonIds[i] == id) {
					((RadioButton) findViewById(tabButtonIds[i]))
							.setChecked(true);
				} else {
					((RadioButton) findViewById(tabButtonIds[i]))
							.setChecked(false);
				}
			}
			tabHost.setCurrentTabByTag((String) tabTags.get(id));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Consumes Back's down event to show the exit dialog in place of the default Back action.
		if ((KeyEvent.KEYCODE_BACK == event.getKeyCode())
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			ThreeButtonDialog dlg = ThreeButtonDialog.create(this);
			dlg.setMessage("您确定要退出吗？")
					.setOkButton("退出", new PersonalExitListener(this))
					.setCancelButton("取消", new PersonalCancelListener(this))
					.show();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public final void exitApp() {
		// System.exit(0) after finish ends the process, not just this activity.
		this.finish();
		System.exit(0);
	}

	@Override
	protected void onResume() {
		System.out.println("onResume");
		// Applies and clears the AnimState pair only when both ids are nonzero; onPause does the
		// same.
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

	/**
	 * Opens CarTongBaoMoreActivity with flag Second and finishes this activity.
	 */
	public final void openCarTongBaoMore() {
		Intent intent = new Intent(this, CarTongBaoMoreActivity.class);
		intent.putExtra("flag", "Second");
		startActivity(intent);
		finish();
		// Uses the same fade for enter and exit, called right after startActivity and finish so it
		// applies to this switch.
		overridePendingTransition(R.anim.activity_alpha_fixed, R.anim.activity_alpha_fixed);
		// Also records the pair in AnimState, so a following onPause or onResume that finds both
		// ids set applies it and clears it.
		AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_alpha_fixed);
	}
}
