/*
 * Shows the photo URLs passed as the "carPicList" extra in a grid through UsedCarPicAdapter and
 * keeps carName from the intent in a field. Grid taps go to PicItemClickListener and the title
 * bar's cancel button goes to UsedCarPicFinishAction, while the OK button is hidden.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.adapter.UsedCarPicAdapter;

import java.util.ArrayList;

/**
 * @des trade详情-->查看所有照片
 */
public class UsedCarPicActivity extends BaseActivity {

	/**
	 * 显示所有车照片的gridview
	 */
	private GridView gridView;

	/**
	 * 车的所有照片
	 */
	ArrayList carPicList;

	/**
	 * 车型名称
	 */
	String carName;

	private UsedCarPicAdapter picAdapter;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_used_car_pic);

		// 车的图片
		carPicList = (ArrayList) getSerializableArg("carPicList");
		carName = getIntent().getStringExtra("carName");
		gridView = (GridView) findViewById(R.id.gridView);

		picAdapter = new UsedCarPicAdapter(activity, carPicList);
		gridView.setAdapter(picAdapter);
		gridView.setOnItemClickListener(new PicItemClickListener(this));

		TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBar.setTitle("二手车照片");
		titleNavBar.showCancel("", new UsedCarPicFinishAction(this));
		titleNavBar.setOkVisibility(View.GONE);
	}
}
