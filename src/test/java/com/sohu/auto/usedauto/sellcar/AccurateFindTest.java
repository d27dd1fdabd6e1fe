/*
 * Tests the precise-search screen opened from the want-to-buy list's title button. It reuses
 * helpers from AskToBuyListTest and SellTabTest to pick a brand, set filters and read text.
 * waitCount polls the screen's result count until it shows the expected number. The test narrows
 * the count one row at a time against the server's data, then resets it. On back, the search hands
 * its result to the list, which then shows the chosen filters on its buttons.
 */
package com.sohu.auto.usedauto.sellcar;

import static com.sohu.auto.usedauto.sellcar.AskToBuyListTest.bmw3;
import static com.sohu.auto.usedauto.sellcar.AskToBuyListTest.count;
import static com.sohu.auto.usedauto.sellcar.AskToBuyListTest.filter;
import static com.sohu.auto.usedauto.sellcar.SellTabTest.click;
import static com.sohu.auto.usedauto.sellcar.SellTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;

@RunWith(RobolectricTestRunner.class)
public class AccurateFindTest {
	static void waitCount(Activity find, String n) throws Exception {
		// The count is compared as text, so callers pass numbers as strings such as "9".
		TestApp.waitFor(() -> text(find, R.id.searchResultNumTextView).equals(n));
	}

	@Test
	public void rowsNarrowTheCountResetClearsAndBackReturnsTheSearch() throws Exception {
		// The list filtered to nothing: BMW 3 series in Shanghai.
		Activity list = AskToBuyListTest.openList();
		// The brand picker is never started, so its result is handed to the list directly with the
		// BMW 3 series choice.
		shadowOf(list).receiveResult(click(list, list.findViewById(R.id.brandButton)), Activity.RESULT_OK, bmw3());
		filter(list, R.id.originButton, 2, true);
		TestApp.waitFor(() -> list.findViewById(R.id.noResultLayout).getVisibility() == View.VISIBLE);
		// The list was filtered to nothing, so the search screen it opens starts with a count of
		// 0.
		Intent open = click(list, list.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout));
		Activity find = StartRunner.start(open);
		assertEquals("0", text(find, R.id.searchResultNumTextView));
		filter(find, R.id.cityLayout, 1, true); // 北京
		waitCount(find, "9");
		find.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick(); // 重置
		// After the reset the count is back to all 13 listings and the city reads 全国.
		waitCount(find, "13");
		assertEquals("全国", text(find, R.id.cityTextView));
		// The brand row's intent is only used as the key for the result delivered on the next
		// line.
		Intent brand = click(find, find.findViewById(R.id.brandModelLayout));
		shadowOf(find).receiveResult(brand, Activity.RESULT_OK, bmw3());
		waitCount(find, "9");
		Thread.sleep(1000); // the row takes no second tap within a second
		filter(find, R.id.cityLayout, 1, true);
		filter(find, R.id.priceRangeLayout, 6, false); // 20-50万
		waitCount(find, "1");
		filter(find, R.id.serviceLifeLayout, 2, false); // 1-3年
		waitCount(find, "1");
		filter(find, R.id.buyCarManLayout, 1, false); // 个人求购
		waitCount(find, "0");
		Thread.sleep(1000);
		filter(find, R.id.buyCarManLayout, 2, false); // 商家求购
		waitCount(find, "1");
		// Back finishes the search with a result. That result is then passed to the list by hand,
		// as Android would deliver it to the screen that started the search.
		find.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(list).receiveResult(open, shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
		assertEquals(View.VISIBLE, list.findViewById(R.id.listView).getVisibility());
		// The list now shows the single match and carries the search's city, brand and price on
		// its buttons.
		assertEquals(1, count(list));
		assertEquals("北京", text(list, R.id.originButton));
		assertEquals("宝马3系", text(list, R.id.brandButton));
		assertEquals("20-50万", text(list, R.id.priceButton));
	}
}
