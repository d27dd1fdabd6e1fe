/*
 * Displays a car's configuration as five fixed groups of yes/no items in an expandable tree view,
 * with an optional call bar at the bottom. onCreate reads the optional telephone and telFlag
 * arguments to set up the bar. It then takes five string arrays, config1 to config5, from the
 * intent, one for each group. Each item looks up a numeric key in its group's array through
 * findConfigValue and shows 有 when the value is 1 and 无 otherwise. Group titles and child lists
 * are built in matching order and handed to ConfigExpandableAdapter, while the call and close
 * actions live in separate classes bound to this activity.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IphoneTreeView;
import com.sohu.auto.usedauto.modules.buycar.adapter.ConfigExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailConfigActivity extends BaseActivity {

	/**
	 * Titles by group index; configGroups holds a List of label/value Pairs at the same index.
	 */
	private List configGroupTitles;
	private List configGroups;

	private LinearLayout bottomLayout;// 拨打电话的块
	Button callButton;// 拨打电话按钮
	private String telephone;// 通话电话
	/**
	 * Defaults to 1, so the bar is shown unless the caller passes another value.
	 */
	private int telFlag = 1;// 是否显示拨打电话

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_detail_config);
		if (getSerializableArg("telephone") != null) {
			telephone = (String) getSerializableArg("telephone");
		}

		if (getSerializableArg("telFlag") != null) {
			telFlag = (Integer) getSerializableArg("telFlag");
		}

		bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
		callButton = (Button) findViewById(R.id.callButton);
		// The button tag carries the number for the call action, and it is null when no telephone
		// argument was given.
		callButton.setTag(telephone);
		if (null != telephone) {
			bottomLayout.setVisibility(View.VISIBLE);
		}

		// This runs after the telephone check, so it sets the final visibility: 1 shows the bar,
		// and any other value hides it even when a number is present.
		if (telFlag == 1) {
			bottomLayout.setVisibility(View.VISIBLE);
		} else {
			bottomLayout.setVisibility(View.GONE);
		}

		if (telephone != null && !telephone.equals("")) {
			callButton.setTag(telephone);
			// Only numbers beginning with 400 change the label; any other number keeps the button
			// text from the layout.
			if (telephone.startsWith("400")) {
				callButton.setText("免费电话");
			}
		}

		callButton.setOnClickListener(new PhoneCallAction(this));

		// Each array is expected to hold "key:value" strings, which findConfigValue parses; arrays
		// 1 to 5 feed groups 大灯 to 其他 in that order.
		String[] config1 = getIntent().getStringArrayExtra("config1");
		String[] config2 = getIntent().getStringArrayExtra("config2");
		String[] config3 = getIntent().getStringArrayExtra("config3");
		String[] config4 = getIntent().getStringArrayExtra("config4");
		String[] config5 = getIntent().getStringArrayExtra("config5");

		// The order of the titles must match the order in which the child lists are added below,
		// because the adapter pairs them by index.
		configGroupTitles = new ArrayList();
		configGroupTitles.add("大灯");
		configGroupTitles.add("座椅");
		configGroupTitles.add("音响");
		configGroupTitles.add("安全气囊");
		configGroupTitles.add("其他");

		configGroups = new ArrayList();

		List childData1 = new ArrayList();
		// Each Pair holds the display label and 有 or 无, and only a parsed value of exactly 1 gives
		// 有.
		childData1.add(new Pair("氙气大灯", findConfigValue("259", config1) == 1 ? "有"
				: "无"));// 259
		childData1.add(new Pair("大灯随动调节",
				findConfigValue("263", config1) == 1 ? "有" : "无"));// 263
		configGroups.add(childData1);

		List childData2 = new ArrayList();
		childData2.add(new Pair("真皮/仿皮座椅", findConfigValue("224", config2) == 1 ? "有"
				: "无"));// 224
		childData2.add(new Pair("电动座椅记忆",
				findConfigValue("233", config2) == 1 ? "有" : "无"));
		childData2.add(new Pair("前排座椅加热",
				findConfigValue("234", config2) == 1 ? "有" : "无"));// 234
		childData2.add(new Pair("座椅通风", findConfigValue("236", config2) == 1 ? "有"
				: "无"));// 236
		configGroups.add(childData2);

		List childData3 = new ArrayList();
		childData3.add(new Pair("外接音源接口(AUX/USB/iPod等)",
				findConfigValue("248", config3) == 1 ? "有" : "无"));// 248
		childData3.add(new Pair("CD/DVD", findConfigValue("321", config3) == 1 ? "有"
				: "无"));// 321
		configGroups.add(childData3);

		List childData4 = new ArrayList();
		childData4.add(new Pair("驾驶座安全气囊", findConfigValue("177", config4) == 1 ? "有"
				: "无"));// 177
		childData4.add(new Pair("副驾驶安全气囊",
				findConfigValue("178", config4) == 1 ? "有" : "无"));// 178
		childData4
				.add(new Pair("前排侧气囊", findConfigValue("179", config4) == 1 ? "有"
						: "无"));// 179
		childData4
				.add(new Pair("后排侧气囊", findConfigValue("180", config4) == 1 ? "有"
						: "无"));// 180
		configGroups.add(childData4);

		List childData5 = new ArrayList();
		childData5.add(new Pair("空气悬挂", findConfigValue("173", config5) == 1 ? "有"
				: "无"));// 173
		childData5.add(new Pair("定速巡航", findConfigValue("175", config5) == 1 ? "有"
				: "无"));// 175
		childData5.add(new Pair("车身稳定控制(ESP/DSC/VSC等)", findConfigValue(
				"189", config5) == 1 ? "有" : "无"));// 189
		childData5.add(new Pair("无钥匙启动系统", findConfigValue("196", config5) == 1 ? "有"
				: "无"));// 196
		childData5.add(new Pair("倒车雷达", findConfigValue("201", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("倒车影像", findConfigValue("202", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("自动停车入位", findConfigValue("203", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("电动天窗", findConfigValue("207", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("电动后舱/行李箱盖", findConfigValue("211", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("方向盘换挡", findConfigValue("218", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("蓝牙/车载电话", findConfigValue("251", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("GPS导航系统", findConfigValue("255", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("车载信息服务", findConfigValue("257", config5) == 1 ? "有"
				: "无"));
		childData5.add(new Pair("自动空调", findConfigValue("284", config5) == 1 ? "有"
				: "无"));// 284
		childData5.add(new Pair("后排出风口", findConfigValue("285", config5) == 1 ? "有"
				: "无"));// 285

		configGroups.add(childData5);

		// A 30dp header view inflated from the group layout is passed to the tree view together
		// with its height in pixels.
		IphoneTreeView listview = (IphoneTreeView) findViewById(R.id.listView);
		listview.setHeaderView(
				LayoutInflater.from(activity).inflate(
						R.layout.adapter_detail_config_group, null),
				DisplayUtils.dpToPx(activity, 30));
		listview.setAdapter(new ConfigExpandableAdapter(activity,
				configGroupTitles, configGroups));

		TitleNavBarView nav = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		nav.setTitle("详细配置");
		nav.showCancel("", new DetailConfigFinishAction(this));
		nav.setOkVisibility(View.GONE);
	}

	/**
	 * Scans the entries in order and stops at the first one whose text contains the key. For
	 * example, "259:1" splits into ["259","1"] and gives 1, so the item shows 有. An entry with no
	 * colon, or no matching entry at all, leaves the value at 0. A non-numeric part after the
	 * colon makes parseInt throw NumberFormatException, which is not caught here.
	 */
	private static int findConfigValue(String key, String[] configs) {
		int value = 0;
		for (String config : configs) {
			if (config.contains(key)) {
				String[] temp = config.split(":");
				if (temp.length >= 2) {
					value = Integer.parseInt(temp[1]);
				}
				// The break happens after the first match even when it has no colon, so later
				// entries holding the same key are never examined.
				break;
			} else {
				continue;
			}
		}
		return value;
	}

	Handler handler = new Handler(new DetailConfigHandler(this));
}
