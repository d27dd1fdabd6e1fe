/*
 * Checks the dealer's buy-request tab. After a region is chosen, the origin filter and then the
 * price filter each narrow the listed request ids. The one remaining request opens a detail screen
 * showing the same data. A brand that no listed request matches then leaves only the no-result
 * view.
 */
package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class AskToBuyMerchantTest {
	private Activity asks;

	/** The ids of the requests listed ("" when the no-result view shows). */
	private String ids() {
		// Returns an empty string when the no-result view shows, so assertIds("") matches without
		// reading the adapter.
		if (asks.findViewById(R.id.noResultLayout).getVisibility() == View.VISIBLE) return "";
		ListView list = (ListView) ((PullToRefreshListView) asks.findViewById(R.id.listView)).getRefreshableView();
		StringBuilder s = new StringBuilder();
		// Skips the first and last adapter positions; with a header and footer around five
		// requests the count is 7 and i runs from 1 to 5.
		for (int i = 1; list.getAdapter() != null && i < list.getAdapter().getCount() - 1; i++)
			s.append(((CarInfo) list.getAdapter().getItem(i)).id).append(' ');
		return s.toString().trim();
	}

	private void assertIds(String expected) throws Exception {
		try {
			// waitFor reports a timeout as an AssertionError; catching it reruns the comparison
			// with assertEquals, so the failure shows the expected and actual ids.
			TestApp.waitFor(() -> expected.equals(ids()));
		} catch (AssertionError e) {
			assertEquals(expected, ids());
		}
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void requestsFilteredByRegionYearsPriceAndBrandOpenTheirDetail() throws Exception {
		asks = Dealer.tab(1);
		// The title button starts the region picker for a result.
		asks.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		Intent open = shadowOf(asks).getNextStartedActivity();
		Activity cities = StartRunner.start(open);
		((ExpandableListView) cities.findViewById(R.id.list)).performItemClick(null, 0, 0);
		// The city screen's result is handed back to the list by hand.
		shadowOf(asks).receiveResult(open, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		assertIds("3004 3005 3003 3002 3001");
		asks.findViewById(R.id.originButton).performClick();
		Dealer.pick(asks, 2);
		assertIds("3005 3003 3001");
		asks.findViewById(R.id.priceButton).performClick();
		// Row 5 of the price picker, which the button then labels 15-20万.
		Dealer.pick(asks, 5);
		assertIds("3001");
		assertEquals("15-20万", text(asks, R.id.priceButton));
		ListView list = (ListView) ((PullToRefreshListView) asks.findViewById(R.id.listView)).getRefreshableView();
		// Builds position 1, the first request after the header, to read its model text.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("奥迪 奥迪A4L", text(row.findViewById(R.id.carModelTextView)));
		list.performItemClick(null, 1, 1);
		TestApp.waitFor(() -> shadowOf(asks).peekNextStartedActivity() != null);
		Intent detail = shadowOf(asks).getNextStartedActivity();
		assertEquals(AskToBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
		Activity d = StartRunner.start(detail);
		assertEquals("奥迪 奥迪A4L", text(d, R.id.carModelTextView));
		assertEquals("北京北京", text(d, R.id.cityTextView));
		assertEquals("张先生", text(d, R.id.nameTextView));
		// A brand no request of that price and age wants: nothing listed.
		asks.findViewById(R.id.brandButton).performClick();
		open = shadowOf(asks).getNextStartedActivity();
		// Feeds a brand result straight to the list with no series limit; the button then shows
		// the name with its "B " prefix removed.
		shadowOf(asks).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("brandIdString", "2")
				.putExtra("brandNameString", "B 宝马").putExtra("seriesUnlimit", true));
		assertIds("");
		assertEquals("宝马", text(asks, R.id.brandButton));
	}

	private static String text(View v) {
		return ((TextView) v).getText().toString();
	}
}
