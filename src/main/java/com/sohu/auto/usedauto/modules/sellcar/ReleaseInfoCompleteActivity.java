/*
 * Screen shown after publishing, offering login or registration and a way to view what the user
 * has posted. Whether RequestManager holds a user id decides, in onCreate, which of the logged-out
 * and logged-in layouts is visible. The flag extra picks which list "look" opens: 0 for sold cars,
 * 1 for buy requests. Without a user id, lookReleaseInfo reads local storage, opens the list
 * screen directly and finishes this one; with a user id, it sends a request whose callback
 * receives this activity. requestUser submits a LoginRequest handled by LoginResultCallback, and
 * every click listener is also given this activity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.usedcar.MyAskToBuyActivity;
import com.sohu.auto.usedauto.modules.usedcar.MySellCarActivity;
import com.sohu.auto.usedauto.api.car2.UserCarCountRequest;
import com.sohu.auto.usedauto.api.login.LoginRequest;

import java.util.ArrayList;

public class ReleaseInfoCompleteActivity extends BaseActivity {

	private ViewGroup noLoginLayout ;
	private ViewGroup loginLayout ;
	
	private TextView forgetPasswordText ;
	private TextView noLoginLookText ;
	
	private Button mobileRegisterButton ;
	private Button loginSyncButton ;
	private Button lookReleaseButton ;
	
	EditText userNameEdit ;
	EditText passwordEdit ;
	
	String carId ;
	
	/**
	 * Stays 0 when the "flag" extra is absent; 0 and 1 are the only values lookReleaseInfo acts
	 * on, any other does nothing.
	 */
	int flag ;
	
	/**
	 * Messages are handled by ReleaseInfoHandler, which is given this activity.
	 */
	Handler handler = new Handler(new ReleaseInfoHandler(this));

	// Without a logged-in user the locally stored list is shown, otherwise it is requested.
	static void lookReleaseInfo(ReleaseInfoCompleteActivity owner) {

		// Flag 0 shows sold cars; flag 1 below shows buy requests.
		if (owner.flag == 0) {

			if (RequestManager.getInstance().getUserId() == null) {

				SellBuyDbHelper store = SellBuyDbHelper.getInstance(owner.activity);
				Intent intent = new Intent(owner.activity, MySellCarActivity.class);
				// The stored list is cast to ArrayList so it can travel as a Serializable extra.
				intent.putExtra("usedCars", (ArrayList) store.getUnfavoritedList());
				owner.startActivity(intent);
				// Finishing keeps this screen off the back stack once the list is shown.
				owner.finish();

			} else {

				// This UserCarCountRequest is the one in the net package, distinct from the
				// imported api.car2 class used for flag 1.
				RequestManager.getInstance().execute(
						new com.sohu.auto.usedauto.net.UserCarCountRequest(RequestManager.getInstance().getUserId()),
						new MySellCarResultCallback(owner));

			}

		} else if (owner.flag == 1) {

			if (RequestManager.getInstance().getUserId() == null) {

				ArrayList list = BuyCarDatabase.open(owner.activity).getBrowsingHistory();
				Intent intent = new Intent(owner, MyAskToBuyActivity.class);
				intent.putExtra("buyCars", list);
				owner.startActivity(intent);
				owner.finish();

			} else {

				RequestManager.getInstance().execute(
						new UserCarCountRequest(RequestManager.getInstance().getUserId()),
						new MyAskToBuyResultCallback(owner));

			}

		}

	}

	/**
	 * The result is handled by LoginResultCallback, which receives this activity.
	 */
	static void requestUser(ReleaseInfoCompleteActivity owner) {

		RequestManager.getInstance().submit(new LoginRequest(), new LoginResultCallback(owner));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_release_info_complete);

		carId = getIntent().getStringExtra("carid");
		
		// The Integer extra is auto-unboxed; the null check avoids a NullPointerException when it
		// is missing.
		if( getSerializableArg("flag") != null )
		{
			flag = (Integer) getSerializableArg("flag");
		}

		noLoginLayout = (ViewGroup) findViewById(R.id.noLoginLayout);
		loginLayout = (ViewGroup) findViewById(R.id.loginLayout);

		forgetPasswordText = (TextView) findViewById(R.id.forgetPasswordTextView);
		forgetPasswordText.setOnClickListener(new ForgetPasswordListener(this));
		
		passwordEdit = (EditText) findViewById(R.id.passwordEditText);
		userNameEdit = (EditText) findViewById(R.id.userNameEditText);
		
		noLoginLookText = (TextView) findViewById(R.id.noLoginLookInfoTextView);
		noLoginLookText.setOnClickListener(new ReleaseInfoLookListener(this));
		
		mobileRegisterButton = (Button) findViewById(R.id.mobileRegisterButton);
		mobileRegisterButton.setOnClickListener(new RegisterListener(this));
		
		loginSyncButton = (Button) findViewById(R.id.loginSyncButton);
		loginSyncButton.setOnClickListener(new LoginSubmitListener(this));
		
		lookReleaseButton = (Button) findViewById(R.id.lookReleaseInfoButton);
		lookReleaseButton.setOnClickListener(new ReleaseInfoLookInfoListener(this));

		// Layout choice is made once, from the user id at creation time.
		if (RequestManager.getInstance().getUserId() == null) {

			noLoginLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);

		} else {

			loginLayout.setVisibility(View.VISIBLE);
			noLoginLayout.setVisibility(View.GONE);

		}

		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("发布成功");
		// The title bar has only a Done button; the cancel button is hidden.
		titleNavBarView.showOkWithImage("完成", R.drawable.btn_text_2_3, new ReleaseInfoCancelListener(this));
		titleNavBarView.hideCancel();
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes without setting a result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
			return true;

		}

		return super.onKeyDown(keyCode, event);

	}
	
}
