/*
 * Lets the user report a car listing as false information and offers a hotline call button. The
 * car comes from the "usedCar" argument in onCreate. The submit button's listener leads to
 * sendReport, which builds a ReportInfo and sends it through RequestManager. Replies are delivered
 * to ShamReportResponseCallback, and messages on `handler` are processed by
 * ShamReportMessageHandler.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.ReportInfo;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.request.report.ShamReportRequest;

public class ShamReportActivity extends BaseActivity {

	/**
	 * Bound to the looper of the thread constructing the activity.
	 */
	Handler handler = new Handler(new ShamReportMessageHandler(this));

	UsedCar usedCar;

	private EditText reportEditText;
	private Button shamReportButton;
	private Button callButton;

	/**
	 * Reads usedCar, which is set in onCreate, so this must only run after onCreate has run. The
	 * report carries the car's id, plus a tag built from its id and carSource.
	 */
	static void sendReport(ShamReportActivity activity) {
		ReportInfo report = new ReportInfo();
		report.infoId = activity.usedCar.id;
		// tag format: <id>_<carSource>_android_<client version>
		report.tag = new StringBuilder(String.valueOf(activity.usedCar.id))
				.append("_").append(activity.usedCar.carSource).append("_android_")
				.append(RequestManager.getInstance().clientVersion).toString();
		// The result is delivered to ShamReportResponseCallback, which holds the activity.
		RequestManager.getInstance().send(new ShamReportRequest(report),
				new ShamReportResponseCallback(activity));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_sham_report);

		// Must be present: sendReport dereferences it without a null check.
		usedCar = (UsedCar) getSerializableArg("usedCar");

		reportEditText = (EditText) findViewById(R.id.editText);
		shamReportButton = (Button) findViewById(R.id.shamReportButton);
		callButton = (Button) findViewById(R.id.callButton);

		TitleNavBarView tv = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		tv.setTitle("虚假信息举报");
		tv.showCancelWithImage("取消", R.drawable.btn_text_2_3, new CloseShamReportClickListener(this));
		// 8 is View.GONE, which hides the title bar's OK button.
		tv.setOkVisibility(8);

		shamReportButton.setOnClickListener(new SubmitShamReportClickListener(this));

		callButton.setOnClickListener(new CallHotlineClickListener(this));

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed. The activity finishes with the shared exit transition and no result is
		// set.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			ActivityTransitions.overrideExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
