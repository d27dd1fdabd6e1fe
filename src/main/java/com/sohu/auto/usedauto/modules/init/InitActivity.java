/*
 * Splash screen that decides where the app starts. onCreate shows a full-screen layout and
 * schedules InitStartRunnable to run once, three seconds later, on a background thread. Each open
 * method starts its target screen and finishes this one with a fade. autoLogin copies the stored
 * user id and password into RequestManager, and loginWithSavedAccount then sends the request,
 * tagging both callbacks with the login type.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.TimestampRequest;
import com.sohu.auto.usedauto.api.login.LoginRequest;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class InitActivity extends BaseActivity {
	/**
	 * Created with the activity on the main thread, so it uses the main looper; InitMessageHandler
	 * handles its messages.
	 */
	Handler handler = new Handler(new InitMessageHandler(this));

	final void openPersonalMain() {
		Intent intent = new Intent(activity, PersonalMainActivity.class);
		activity.startActivity(intent);
		finish();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	// 1 logs in with the saved personal account, otherwise with the saved dealer account
	final void autoLogin(int loginType) {
		// Personal mode without a saved account still opens the personal main screen, while dealer
		// mode without one goes to the dealer login screen; e.g. a saved dealer id with an empty
		// dealer password counts as no account.
		if (loginType == 1) {
			if (!PreferenceStore.getInstance(activity).getString("userid_person").equals("")
					&& !PreferenceStore.getInstance(activity).getString("password_person").equals("")) {
				// Credentials must be in RequestManager before loginWithSavedAccount runs, since
				// the LoginRequest there is built with no arguments.
				RequestManager.getInstance().setUserId(PreferenceStore.getInstance(activity).getString("userid_person"));
				RequestManager.getInstance().setPassword(PreferenceStore.getInstance(activity).getString("password_person"));
				loginWithSavedAccount(1);
			} else {
				openPersonalMain();
			}
		} else if (!PreferenceStore.getInstance(activity).getString("userid_dealer").equals("")
				&& !PreferenceStore.getInstance(activity).getString("password_dealer").equals("")) {
			RequestManager.getInstance().setUserId(PreferenceStore.getInstance(activity).getString("userid_dealer"));
			RequestManager.getInstance().setPassword(PreferenceStore.getInstance(activity).getString("password_dealer"));
			loginWithSavedAccount(2);
		} else {
			openCarTongBaoLogin();
		}
	}

	final void openCarTongBaoLogin() {
		Intent intent = new Intent(activity, CarTongBaoLoginActivity.class);
		activity.startActivity(intent);
		finish();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);

	}

	final void loginWithSavedAccount(final int loginType) {
		LoginRequest request = new LoginRequest();
		// loginType is handed to both InitLoginCallback and InitRequestCallback; loginListener is
		// inherited from the base activity.
		RequestManager.getInstance().login(request,
				new InitLoginCallback(this, loginType),
				new InitRequestCallback(this, loginType), loginListener);
	}

	final void openFirstStartSelect() {
		Intent intent = new Intent(activity, FirstStartSelectActivity.class);
		activity.startActivity(intent);
		finish();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}

	final void requestAccountInfo() {
		RequestManager.getInstance().execute(new TimestampRequest(),
				new InitUserInfoCallback(this));
	}

	final void openCarTongBaoMain() {
		Intent intent = new Intent(this, CarTongBaoMainActivity.class);
		// The dealer id held by the application object is passed to the dealer main screen as the
		// DealerId extra.
		intent.putExtra("DealerId", app.dealerId);
		startActivity(intent);
		finish();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		finish();
		overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置为无title
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置为全屏

		setContentView(R.layout.activity_init);

		ScheduledExecutorService ses = Executors
				.newScheduledThreadPool(1);
		// The delayed task still runs after shutdown, because a scheduled pool keeps already
		// scheduled delayed tasks by default; shutdown only refuses new work and lets the single
		// thread end afterwards.
		ses.schedule(new InitStartRunnable(this), 3, TimeUnit.SECONDS);
		ses.shutdown();

	}

}
