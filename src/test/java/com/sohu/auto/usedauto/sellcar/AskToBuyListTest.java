package com.sohu.auto.usedauto.sellcar;

import static com.sohu.auto.usedauto.sellcar.SellTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class AskToBuyListTest {
	/** Eight more requests for a BMW 3 series in Beijing at 10-15万, older than the seeded ones. */
	static void addBuys() throws Exception {
		for (int i = 1; i <= 8; i++)
			TestApp.server.store.add("buys", new JSONObject("{user:'',buyer:0,prov:'110000',city:'110000',brandId:'2',seriesId:'201',"
					+ "lo:'10',hi:'15',age:'2',level:'4',color:'',remark:'',contact:'赵六',phone:'1370000000" + i
					+ "',flag2:1,pubTime:'2026-10-0" + i + "'}"));
	}

	/** The ask-to-buy list that the sell tab's "最新求购信息" button opens. */
	static AskToBuyInfoActivity openList() throws Exception {
		addBuys();
		Activity sell = SellTabTest.openSellTab();
		shadowOf(sell).getNextStartedActivity();
		return (AskToBuyInfoActivity) StartRunner.start(click(sell, sell.findViewById(R.id.demandInfoButton)));
	}

	static ListView rows(Activity list) {
		return (ListView) ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
	}

	/** Data rows (the list has a header and a footer). */
	static int count(Activity list) {
		return rows(list).getAdapter() == null ? 0 : rows(list).getAdapter().getCount() - 2;
	}

	/** What the brand screen returns for 宝马3系. */
	static Intent bmw3() {
		return new Intent().putExtra("brandIdpinyin", "baoma").putExtra("seriesIdpinyin", "baoma3xi").putExtra("seriesNameString", "宝马3系");
	}

	/** Opens the list screen of a filter button, taps its row, and hands the result back. */
	static void filter(Activity list, int button, int row, boolean expandable) throws Exception {
		Intent open = click(list, list.findViewById(button));
		Activity pick = StartRunner.start(open);
		if (expandable) ((ExpandableListView) pick.findViewById(R.id.list)).performItemClick(null, row, row);
		else ((ListView) pick.findViewById(R.id.listView)).performItemClick(null, row, row);
		shadowOf(list).receiveResult(open, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
	}

	@Test
	public void filtersPagesAndOpensARow() throws Exception {
		AskToBuyInfoActivity list = openList();
		assertEquals(10, count(list));
		PullToRefreshListView pull = (PullToRefreshListView) list.findViewById(R.id.listView);
		pull.refresh(true);
		TestApp.waitFor(() -> count(list) == 13);
		// The accurate find gets every row loaded so far, not only the last page.
		Intent find = click(list, list.findViewById(R.id.okRelativeLayout));
		assertEquals(13, ((java.util.ArrayList) find.getSerializableExtra("BuyCar")).size());
		pull.refresh(true);
		TestApp.waitFor(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()));

		Intent brand = click(list, list.findViewById(R.id.brandButton));
		assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
		shadowOf(list).receiveResult(brand, Activity.RESULT_OK, bmw3());
		TestApp.waitFor(() -> count(list) == 9);
		filter(list, R.id.priceButton, 5, false); // 15-20万: a band holds its upper bound, so 3003 (20-50万) is not one
		TestApp.waitFor(() -> list.findViewById(R.id.noResultLayout).getVisibility() == View.VISIBLE);
		Thread.sleep(1000); // the button takes no second tap within a second
		filter(list, R.id.priceButton, 6, false); // 20-50万: 3003 only
		TestApp.waitFor(() -> count(list) == 1);
		assertEquals("20-50万", ((android.widget.Button) list.findViewById(R.id.priceButton)).getText().toString());
		filter(list, R.id.originButton, 2, true); // 上海 (row 0 is 全国)
		TestApp.waitFor(() -> list.findViewById(R.id.noResultLayout).getVisibility() == View.VISIBLE);
		Thread.sleep(1000); // the button takes no second tap within a second
		filter(list, R.id.originButton, 1, true); // 北京

		// A row opens the request's detail, with what the server adds to it.
		TestApp.waitFor(() -> list.findViewById(R.id.noResultLayout).getVisibility() == View.GONE);
		rows(list).performItemClick(null, 1, 0);
		Intent[] detail = new Intent[1];
		TestApp.waitFor(() -> (detail[0] = shadowOf(list).getNextStartedActivity()) != null);
		assertEquals(AskToBuyDetailActivity.class.getName(), detail[0].getComponent().getClassName());
		CarInfo buy = (CarInfo) detail[0].getSerializableExtra("buyCar");
		assertEquals("3003", buy.id);
		assertEquals("王强", buy.contactName);
	}
}
