/*
 * The dealer account screen. It shows the logged-in account and wires the update, feedback, about,
 * rating, share and logout rows to listener objects. Two radio buttons reflect a stored choice of
 * default entry. A title button and the static helpers lead to PersonalMainActivity, either after
 * a login request or directly. When started with flag "Second", it runs a flip animation on the
 * main layout.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.login.LoginRequest;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.animation.listener.FlipHelper;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

public class CarTongBaoMoreActivity extends BaseActivity
{
	private ViewGroup updateLayout;
	private ViewGroup suggestionLayout;
	private ViewGroup aboutLayout;
	private ViewGroup goodLayout;
	private ViewGroup friendShareLayout;
	private RadioButton businessUserRadio;
	private RadioButton personalUserRadio;
	private Button logoutButton;
	private TextView accountText;
	private TextView currentVersionText;
	public ViewGroup mainLayout;
	private FlipHelper loadingHelper;

	/**
	 * 通过短信分享，无可用sim卡时提示
	 */
	static void shareBySms(CarTongBaoMoreActivity activity) {
		// "phone" is the name of Android's telephony system service.
		TelephonyManager telephonyManager = (TelephonyManager) activity.activity.getSystemService("phone");
		// The toast appears only when both the phone type and the SIM state differ from the fixed
		// codes. If either one matches, the share goes ahead.
		if (telephonyManager.getPhoneType() != 2 && telephonyManager.getSimState() != 5) {
			CustomToast.makeToast(activity.activity, "没有sim卡", Toast.LENGTH_SHORT).show();
		} else {
			String shareText = activity.getString(R.string.friends_share);
			// A VIEW intent with the SMS MIME type and an sms_body extra opens a messaging app
			// with the share text already filled in.
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.putExtra("sms_body", shareText);
			intent.setType("vnd.android-dir/mms-sms");
			activity.startActivity(intent);
		}
	}

	static void requestPersonalUser(CarTongBaoMoreActivity activity) {
		// Like the login screen's version, this passes loginListener along with the result and
		// failure callbacks.
		RequestManager.getInstance().execute(new LoginRequest(), new MoreLoginResultCallback(activity),
				new MoreLoginFailureCallback(activity), activity.loginListener);
	}

	/**
	 * 打开个人用户管理（淡入淡出）
	 */
	static void openPersonalMainWithFade(CarTongBaoMoreActivity activity) {
		Intent intent = new Intent(activity.activity, PersonalMainActivity.class);
		activity.activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * Passes flag "First" and sets AnimState, while openPersonalMainWithFade uses a system fade
	 * instead.
	 */
	public final void openPersonalMain() {
		Intent intent = new Intent(activity, PersonalMainActivity.class);
		intent.putExtra("flag", "First");
		activity.startActivity(intent);
		finish();
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_alpha_fixed);
	}

	/**
	 * Messages for this screen are handled by MoreMessageHandler, which receives the activity.
	 */
	Handler handler = new Handler(new MoreMessageHandler(this));

	/**
	 * Adds nothing beyond the superclass behaviour.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 初始化布局
		setContentView(R.layout.activity_car_tong_bao_more);
		// 软件更新
		updateLayout = (ViewGroup) findViewById(R.id.updateRelativeLayout);
		// 意见反馈
		suggestionLayout = (ViewGroup) findViewById(R.id.suggestionRelativeLayout);
		// 关于
		aboutLayout = (ViewGroup) findViewById(R.id.aboutRelativeLayout);
		// 去评分
		goodLayout = (ViewGroup) findViewById(R.id.goodRelativeLayout);
		// 好友分享
		friendShareLayout = (ViewGroup) findViewById(R.id.friendShareRelativeLayout);
		// 主布局
		mainLayout = (ViewGroup) findViewById(R.id.mainLayout);
		// 个人用户入口
		personalUserRadio = (RadioButton) findViewById(R.id.personalUserRadioButton);
		// 车商入口
		businessUserRadio = (RadioButton) findViewById(R.id.businessUserRadioButton);
		// 登出
		logoutButton = (Button) findViewById(R.id.logoutButton);
		// 登录的帐号
		accountText = (TextView) findViewById(R.id.accountTextView);
		//显示帐号
		accountText.setText(RequestManager.getInstance().getAccount());
		//当前版本
		currentVersionText = (TextView)findViewById(R.id.currentVersionTextView);
		currentVersionText.setText("当前版本V1.1.0");
		// 登出点击
		logoutButton.setOnClickListener(new LogoutAction(this));

		// 检查更新
		updateLayout.setOnClickListener(new CheckUpdateClickListener(this));
		// 意见反馈
		suggestionLayout.setOnClickListener(new SuggestionClickListener(this));

		// 关于
		aboutLayout.setOnClickListener(new AboutClickListener(this));

		// The about row also reacts to a long press, through a separate listener.
		aboutLayout.setOnLongClickListener(new DebugLongClickListener(this));

		// 去评价
		goodLayout.setOnClickListener(new RateAppClickListener(this));

		// 朋友分享
		friendShareLayout.setOnClickListener(new MoreRefreshClickListener(this));
		// 默认入口的选择状态
		if (PreferenceStore.getInstance(activity).getBoolean("first_start_select")) {
			// Runs only once first_start_select is true. "default" false checks the business
			// radio, and true checks the personal radio. Otherwise both keep their layout state.
			if (!PreferenceStore.getInstance(activity).getBoolean("default")) {
				// These states are set before the change listeners are attached below, so they
				// trigger neither listener.
				businessUserRadio.setChecked(true);
				personalUserRadio.setChecked(false);
			} else {
				businessUserRadio.setChecked(false);
				personalUserRadio.setChecked(true);
			}
		}
		// 默认开通个人用户入口监听器
		personalUserRadio.setOnCheckedChangeListener(new DefaultOnCheckListener(this));
		// 默认开通车商入口监听器
		businessUserRadio.setOnCheckedChangeListener(new DefaultOffCheckListener(this));
		// 顶部导航条
		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		// 标题
		titleNavBarView.setTitle("账户信息");
		// Cancel is hidden and the OK slot becomes the personal-trade entry.
		titleNavBarView.hideCancel();
		// 进入个人用户管理中心
		titleNavBarView.showOkWithImage("个人用户交易", R.drawable.btn_text_6,
				new MoreAutoLoginAction(CarTongBaoMoreActivity.this));
		// Only a launch with flag "Second" creates the FlipHelper and starts the flip on
		// mainLayout.
		if("Second".equals(getIntent().getStringExtra("flag"))) {
			loadingHelper = new FlipHelper(CarTongBaoMoreActivity.this);
			FlipHelper.startFlip(mainLayout);
		}
	}
}
