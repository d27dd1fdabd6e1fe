/*
 * Shows the about screen. onCreate inflates the layout, writes a fixed version label and wires the
 * phone-number text to TelNumberClickListener. It then sets up the title bar with a back button
 * that finishes this activity and no OK button. The lifecycle overrides only call the base class.
 */
package com.sohu.auto.usedauto.modules.more;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

public class AboutActivity extends BaseActivity {
    private ImageView aboutIcon;

	private TextView versionText;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; Android refuses window features
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
		versionText = (TextView) findViewById(R.id.versionTextView);
		versionText.setText("Android v1.1.0");
		aboutIcon = (ImageView) findViewById(R.id.aboutIconImageView);
		// telNumberText is the package-visible field declared at the bottom of the class; the
		// listener receives this activity.
		telNumberText=(TextView) findViewById(R.id.tel_number);
		telNumberText.setOnClickListener(new TelNumberClickListener(this));
		
		TitleNavBarView titleView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleView.setTitle("关于");
		titleView.showCancel("", new AboutBackClickListener(this));
		titleView.setOkVisibility(View.INVISIBLE);
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	TextView telNumberText;
}
