/*
 * Shows car brands as an indexed tree grouped by first letter, either as expandable groups or as a
 * plain list depending on the intent's "flag" extra. Brands come from the app-wide app.brands
 * cache. When that cache is empty, they are parsed from the bundled carBrand.json asset and stored
 * back into it. buildGroups turns the flat list into BrandGroup entries, and setupAdapter hands
 * them to the tree view together with the index indicator. A RESULT_OK result for request code 0
 * is passed on unchanged to this activity's caller, and the screen closes.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.detail.BrandModsParser;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IndexIndicatorView;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IphoneTreeView;
import com.sohu.auto.usedauto.modules.buycar.adapter.BrandExpandableAdapter;
import com.sohu.auto.usedauto.modules.buycar.adapter.BrandListAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends BaseActivity {
	int resultState;
	private String brandName;
	private String brandId;
	private String brandPinyin;
	private String seriesName;
	private String seriesId;
	private String seriesPinyin;
	private BaseExpandableListAdapter adapter;
	private IndexIndicatorView indexIndicator;
	private IphoneTreeView treeView;
	List carBrands;
	/**
	 * Only appended to by buildGroups and never cleared, so each call adds to what earlier calls
	 * left.
	 */
	private List groups = new ArrayList();// 父列表
	int flag = 0;
	private Handler handler = new Handler(new BrandHandlerCallback(this));

	/**
	 * flag 0 builds a BrandExpandableAdapter and flag 1 a BrandListAdapter. Any other value leaves
	 * adapter unchanged (null on the first call), and setAdapter still runs with it.
	 */
	final void setupAdapter() {
		if (flag == 0) {
			adapter = new BrandExpandableAdapter(this, groups);
		} else if (1 == flag) {
			adapter = new BrandListAdapter(activity, groups);
		}
		treeView.setAdapter(adapter, indexIndicator);
	}

	/**
	 * Groups consecutive brands by the first character of their toString, compared
	 * case-insensitively, so a letter that reappears after a different letter starts a second
	 * group. For example, Audi, alfa, BMW gives group "A" with Audi at position 0 and alfa at 1,
	 * then group "B" with BMW at 2; brandPosition is the index in carBrands. Every name must be
	 * non-empty, because charAt(0) is read.
	 */
	final void buildGroups() {// 解析车品牌的树状结构数据组
		String firstCharacter = null;
		BrandGroup group = null;
		int counter = 0;

		List brandInfo = new ArrayList();
		List group_name = new ArrayList();

		if (carBrands != null) {
			for (int i = 0; i < carBrands.size(); i++) {
				if (firstCharacter == null
						|| !firstCharacter.equalsIgnoreCase(new Character(
								((Region) carBrands.get(i)).toString()
										.charAt(0)).toString())) {
					if (group != null) {
						groups.add(group);
					}
					group = new BrandGroup(this);
					group.groupName = new Character(((Region) carBrands.get(i))
							.toString().charAt(0)).toString();
					group_name.add(new Character(((Region) carBrands.get(i))
							.toString().charAt(0)).toString());
					brandInfo.add(new Character(((Region) carBrands.get(i))
							.toString().charAt(0)).toString());
					SelectedBrand brand = new SelectedBrand(this);
					group.children = new ArrayList();
					brand.brandName = ((Region) carBrands.get(i)).toString();
					brand.brandPosition = counter;
					group.children.add(brand);
					group_name.add(((Region) carBrands.get(i)).toString());
				} else if ((firstCharacter != null)
						&& (firstCharacter.equalsIgnoreCase(new Character(
								((Region) carBrands.get(i)).toString()
										.charAt(0)).toString()))) {
					SelectedBrand brand = new SelectedBrand(this);
					brand.brandName = ((Region) carBrands.get(i)).toString();
					brand.brandPosition = counter;
					group.children.add(brand);
					group_name.add(((Region) carBrands.get(i)).toString());
				}

				// A group is otherwise added only when the next letter begins, so the last element
				// closes the open group here; an empty carBrands adds nothing.
				if (i == carBrands.size() - 1) {
					groups.add(group);
				}
				firstCharacter = new Character(((Region) carBrands.get(i))
						.toString().charAt(0)).toString();
				counter++;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled. On RESULT_OK, the series and brand extras are copied
		// into fields, and brandNameString must be present because it is trimmed. The same Intent
		// then becomes this activity's result and the screen closes. On RESULT_CANCELED, the
		// fields are cleared, the code is kept in resultState and the screen stays open.
		switch (requestCode) {

		case 0:
			switch (resultCode) {
			case RESULT_OK:
				seriesId = data.getStringExtra("seriesIdString");
				seriesPinyin = data.getStringExtra("seriesIdpinyin");
				seriesName = data.getStringExtra("seriesNameString");
				brandId = data.getStringExtra("brandIdString");
				brandPinyin = data.getStringExtra("brandIdpinyin");
				brandName = data.getStringExtra("brandNameString").trim();
				setResult(RESULT_OK, data);
				finish();
				AnimState.set(R.anim.activity_alpha_fixed,
						R.anim.activity_top_bottom_exit_anim_translate);
				ActivityTransitions.overrideExit(this);
				break;
			case RESULT_CANCELED:
				seriesId = null;
				seriesPinyin = null;
				seriesName = null;
				brandId = null;
				brandPinyin = null;
				brandName = null;
				resultState = resultCode;
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_brand);
		Context context = activity;
		flag = getIntent().getIntExtra("flag", 0);
		carBrands = app.brands;
		treeView = (IphoneTreeView) findViewById(R.id.listView);
		indexIndicator = (IndexIndicatorView) findViewById(R.id.indexView);
		View groupHeaderView = LayoutInflater.from(activity).inflate(
				R.layout.adapter_brand_group, null);
		treeView.setHeaderView(groupHeaderView,
				DisplayUtils.dpToPx(activity, 30) + 2);// 添加头布局
		// Only flag 0 expands every group, and this runs before buildGroups and setupAdapter.
		if (flag == 0) {
			treeView.expandAll();
		}
		if (carBrands != null) {
			buildGroups();
		} else {
			// Reads the whole asset into memory in 1024-byte chunks, decodes it with the platform
			// default charset through toString, and parses it. The brands are stored in app.brands
			// so later openings skip the asset. On IOException the trace is printed, carBrands
			// stays null and the tree shows no groups.
			try {

				InputStream in = null;
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in = getAssets().open("file/carBrand.json");
				byte[] buffer = new byte[1024];
				int i = -1;
				while ((i = in.read(buffer)) != -1) {
					out.write(buffer, 0, i);
				}
				out.flush();
				in.close();
				String jsonDataString = out.toString();
				out.close();
				BrandModsParser parser = new BrandModsParser();
				parser.parseString(jsonDataString, 0);
				carBrands = app.brands = parser.brands;
				buildGroups();
				Log.e("prepareCarBrand", "finish");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		setupAdapter();
		// Only the expandable adapter gets the UnlimitBrandAction listener; the list adapter and a
		// null adapter get none.
		if (adapter instanceof BrandExpandableAdapter) {
			((BrandExpandableAdapter) adapter)
					.setListener(new UnlimitBrandAction(this));
		} else {
			BaseExpandableListAdapter adapter2 = adapter;
		}
		treeView.setOnChildClickListener(new BrandChildClickListener(this));

		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleBar.setTitle("品牌");
		titleBar.showCancelWithImage("取消", R.drawable.btn_text_2_3,
				new CancelBrandAction(this));
		titleBar.setOkVisibility(android.view.View.GONE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		treeView.release();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back reports RESULT_CANCELED to the caller before finishing with the same exit animation
		// that the OK path uses.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(RESULT_CANCELED);
			finish();
			AnimState.set(R.anim.activity_alpha_fixed,
					R.anim.activity_top_bottom_exit_anim_translate);
			ActivityTransitions.overrideExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
