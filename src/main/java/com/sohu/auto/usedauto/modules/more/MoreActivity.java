/*
 * Drives the More menu screen. onCreate finds each menu row and shows or hides the
 * app-recommendation row based on AppState.cacheEnabled. It restores the personal/business radio
 * choice from PreferenceStore, then attaches one listener object per row. Several of those
 * listeners call the static helpers here, which send login, timestamp or recommendation requests
 * through RequestManager, launch other screens or open the SMS composer. The handler runs
 * MoreMessageCallback, which opens the recommendation list on message 0.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.config.AppState;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;
import com.sohu.auto.usedauto.article.RecommendArticlesRequest;
import com.sohu.auto.usedauto.api.TimestampRequest;
import com.sohu.auto.usedauto.api.login.LoginRequest;

public class MoreActivity extends BaseActivity {

	private RadioButton personalUserButton;

	private RadioButton businessUserButton;

	private TextView inboxText;

	private ViewGroup friendShareLayout;

	private ViewGroup goodLayout;

	private ViewGroup appRecommendLayout;

	private ViewGroup aboutLayout;

	private ViewGroup suggestionLayout;

	private ViewGroup helpLayout;

	private ViewGroup updateLayout;

	private ViewGroup inboxLayout;

	private ViewGroup raidersLayout;

	private TextView currentVersionText;

	/**
	 * Package-visible so other classes in this package can post to it. The Handler binds to the
	 * looper of the thread that constructs the activity, so its messages run there.
	 */
	Handler handler = new Handler(new MoreMessageCallback(this));

	/**
	 * Sends a LoginRequest to RequestManager with LoginCallback, LogoutCallback and the inherited
	 * loginListener as its handlers.
	 */
	static void requestAutoLogin(MoreActivity activity) {
		RequestManager.getInstance().sendWithCallbacks(new LoginRequest(), new LoginCallback(activity),
				new LogoutCallback(activity), activity.loginListener);
	}

	/**
	 * Starts the login screen before finishing this one, then calls
	 * ActivityStack.finishAllActivities.
	 */
	static void openCarTongBaoLogin(MoreActivity activity) {
		Intent intent = new Intent(activity.activity, CarTongBaoLoginActivity.class);
		activity.activity.startActivity(intent);
		activity.finish();
		// overridePendingTransition only applies to a startActivity or finish issued just before
		// it, so it must follow finish.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		ActivityStack.getInstance();
		ActivityStack.finishAllActivities();
	}

	/**
	 * Sends a TimestampRequest; RefreshCallback handles the reply.
	 */
	static void requestDealerInfo(MoreActivity activity) {
		RequestManager.getInstance().send(new TimestampRequest(), new RefreshCallback(activity));
	}

	/**
	 * Opens the dealer main screen with the app's dealerId under the DealerId extra. It then
	 * finishes this screen with a fade and calls ActivityStack.finishAllActivities.
	 */
	static void openCarTongBaoMain(MoreActivity activity) {
		Intent intent = new Intent(activity, CarTongBaoMainActivity.class);
		intent.putExtra("DealerId", activity.app.dealerId);
		activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		activity.finish();
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		ActivityStack.getInstance();
		ActivityStack.finishAllActivities();
	}

	static void requestRecommendApps(MoreActivity activity) {
		// The argument "5" is passed to RecommendArticlesRequest as given; RecommendLoadCallback
		// receives the result.
		RequestManager.getInstance().send(new RecommendArticlesRequest("5"), new RecommendLoadCallback(activity));
	}

	/**
	 * Shows a no-SIM toast unless the phone is CDMA or the SIM is ready; otherwise it opens the
	 * SMS composer prefilled with the friends_share string. Example: a GSM phone with
	 * SIM_STATE_ABSENT gets the toast, while a CDMA phone skips the SIM check.
	 */
	static void shareWithFriends(MoreActivity activity) {
		TelephonyManager telephonyManager = (TelephonyManager) activity.activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA
				&& telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
			CustomToast.makeToast(activity.activity, "没有sim卡", Toast.LENGTH_SHORT).show();
		} else {
			final String text = activity.getString(R.string.friends_share);
			// An ACTION_VIEW intent with the vnd.android-dir/mms-sms type opens the messaging app,
			// and the sms_body extra carries the prefilled text.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.putExtra("sms_body", text);
			intent.setType("vnd.android-dir/mms-sms");
			activity.startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_more);
		Context context = activity;
		raidersLayout = (ViewGroup) findViewById(R.id.usedCarTransactionRaidersLayout);
		inboxLayout = (ViewGroup) findViewById(R.id.inboxLayout);
		updateLayout = (ViewGroup) findViewById(R.id.updateRelativeLayout);
		helpLayout = (ViewGroup) findViewById(R.id.helpRelativeLayout);
		suggestionLayout = (ViewGroup) findViewById(R.id.suggestionRelativeLayout);
		aboutLayout = (ViewGroup) findViewById(R.id.aboutRelativeLayout);
		appRecommendLayout = (ViewGroup) findViewById(R.id.appRecommendRelativeLayout);
		// When the row is GONE it takes no layout space and cannot be tapped, so its listener
		// never fires.
		if (AppState.cacheEnabled){
			appRecommendLayout.setVisibility(View.VISIBLE);
		}else{
			appRecommendLayout.setVisibility(View.GONE);
		}
		goodLayout = (ViewGroup) findViewById(R.id.goodRelativeLayout);
		friendShareLayout = (ViewGroup) findViewById(R.id.friendShareRelativeLayout);
		personalUserButton = (RadioButton) findViewById(R.id.personalUserRadioButton);
		businessUserButton = (RadioButton) findViewById(R.id.businessUserRadioButton);
		inboxText = (TextView) findViewById(R.id.inboxTextView);
		currentVersionText = (TextView) findViewById(R.id.currentVersionTextView);
		// The version label is a fixed string and is not read from the package info.
		currentVersionText.setText("当前版本V1.1.0");
		raidersLayout.setOnClickListener(new OpenRaidersAction(this));
		updateLayout.setOnClickListener(new LoginClickListener(this));
		helpLayout.setOnClickListener(new HelpClickListener(this));
		suggestionLayout.setOnClickListener(new OpenSuggestionClickListener(this));
		aboutLayout.setOnClickListener(new OpenAboutClickListener(this));
		// The about row takes a short click, which opens AboutActivity, and a long click, which
		// shows the debug dialog when AppState.debugMode is set.
		aboutLayout.setOnLongClickListener(new VersionLongClickListener(this));
		appRecommendLayout.setOnClickListener(new AppRecommendClickListener(this));
		goodLayout.setOnClickListener(new GoodRateClickListener(this));
		friendShareLayout.setOnClickListener(new FriendShareClickListener(this));
		// The saved user type is restored before the checked listeners are attached, so these
		// setChecked calls do not write back to PreferenceStore. default true means personal and
		// false means business. If first_start_select was never stored, both buttons keep their
		// layout state.
		if (PreferenceStore.getInstance(activity).getBoolean("first_start_select")) {
			if (!PreferenceStore.getInstance(activity).getBoolean("default")) {
				businessUserButton.setChecked(true);
				personalUserButton.setChecked(false);
			} else {
				businessUserButton.setChecked(false);
				personalUserButton.setChecked(true);
			}
		}
		personalUserButton.setOnCheckedChangeListener(new PersonalCheckedListener(this));
		businessUserButton.setOnCheckedChangeListener(new BusinessCheckedListener(this));
		// Setup title bar
		TitleNavBarView titleView = (TitleNavBarView) this.findViewById(R.id.titleNavBarView);
		titleView.setTitle("更多");
		// Cancel runs CloseClickListener, and the merchant-services OK button runs AutoLoginTask.
		titleView.showCancel("", new CloseClickListener(this));
		titleView.showOkWithImage("商户服务", R.drawable.btn_text_6, new AutoLoginTask(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
