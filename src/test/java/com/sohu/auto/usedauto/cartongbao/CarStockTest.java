/*
 * Tests the dealer's stock list: the cars listed and the brand and state filters that narrow them.
 * It also tests the per-row refresh and the more-menu actions: put on sale, reprice, delete and
 * edit pictures. After each one it checks the toasts, the test server's records and the list
 * order. ids() and assertIds read the list, while tapRow builds a row from the wrapped adapter and
 * taps one of its views.
 */
package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

@RunWith(RobolectricTestRunner.class)
public class CarStockTest {
	private Activity stock;

	/** The ids of the cars the stock list shows. */
	private String ids() {
		ListView list = (ListView) ((PullToRefreshListView) stock.findViewById(R.id.listView)).getRefreshableView();
		StringBuilder s = new StringBuilder();
		// Skips the header and footer positions: with three cars the count is 5 and i runs from 1
		// to 3.
		for (int i = 1; list.getAdapter() != null && i < list.getAdapter().getCount() - 1; i++)
			s.append(((CarDetail) list.getAdapter().getItem(i)).id).append(' ');
		return s.toString().trim();
	}

	/** Waits for the list to show these cars. */
	private void assertIds(String expected) throws Exception {
		try {
			// A timeout arrives as an AssertionError, and assertEquals then reports the expected
			// and actual ids.
			TestApp.waitFor(() -> expected.equals(ids()));
		} catch (AssertionError e) {
			assertEquals(expected, ids());
		}
	}

	@Test
	public void listsTheDealersCarsFilteredByStateAndBrand() throws Exception {
		stock = Dealer.tab(0);
		assertIds("1002 1003 1004");
		PullToRefreshListView pull = (PullToRefreshListView) stock.findViewById(R.id.listView);
		ShadowToast.reset();
		// A refresh with true ends with the no-more toast and leaves the three cars unchanged.
		pull.refresh(true);
		TestApp.waitFor(() -> !pull.isRefreshing());
		assertEquals("没有更多信息", ShadowToast.getTextOfLatestToast());
		assertIds("1002 1003 1004");
		stock.findViewById(R.id.brandButton).performClick();
		TestApp.waitFor(() -> shadowOf(stock).peekNextStartedActivity() != null);
		// Row 2 of the brand picker, then row 0 of the picker it opens next; the button then reads
		// 宝马.
		Dealer.pick(stock, 2, 0);
		assertEquals("宝马", ((Button) stock.findViewById(R.id.brandButton)).getText().toString());
		assertIds("1002 1004");
		stock.findViewById(R.id.stateButton).performClick();
		// Row 2 of the state picker keeps only cars off sale, here 1004.
		Dealer.pick(stock, 2);
		assertEquals("已下架", ((Button) stock.findViewById(R.id.stateButton)).getText().toString());
		assertIds("1004");
	}

	/** Taps a view of row i (of the list's own adapter) and returns the dialog that opens, if any. */
	private Dialog tapRow(int i, int id) throws Exception {
		ListView list = (ListView) ((PullToRefreshListView) stock.findViewById(R.id.listView)).getRefreshableView();
		// The wrapped adapter has no header, so i counts cars from 0: row 2 is the third car,
		// 1004.
		View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(i, null, list);
		ShadowToast.reset();
		row.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		return ShadowDialog.getLatestDialog();
	}

	private static String toast() throws Exception {
		TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void rowRefreshAndMenuChangeTheStoreAndTheList() throws Exception {
		stock = Dealer.tab(0);
		assertIds("1002 1003 1004");
		JSONObject car = TestApp.server.store.find("cars", "id", "1004");
		tapRow(2, R.id.refreshView);
		assertEquals("刷新成功", toast());
		// The refreshed car's update time starts with today's date.
		assertTrue(car.getString("update").startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
		((PullToRefreshListView) stock.findViewById(R.id.listView)).refresh(false);
		// After reloading, the refreshed car 1004 comes first.
		assertIds("1004 1002 1003");
		// Row 0 is now 1004; its more menu's state button puts it on sale, setting flag1 to 1.
		tapRow(0, R.id.moreView).findViewById(R.id.stateButton).performClick();
		assertEquals("已上架！", toast());
		assertEquals(1, car.getInt("flag1"));
		tapRow(0, R.id.moreView).findViewById(R.id.updatePriceButton).performClick();
		Dialog price = ShadowDialog.getLatestDialog();
		((EditText) price.findViewById(R.id.priceEditText)).setText("1000");
		price.findViewById(R.id.changeButton).performClick();
		// 1000 is above the allowed 999.99, so the price is refused and the same dialog is used
		// for the second try.
		assertEquals("预售价格应该填写大于等于0.01小于等于999.99的值！", toast());
		((EditText) price.findViewById(R.id.priceEditText)).setText("18.5");
		// Cleared so the next toast wait sees the new toast and not the refusal.
		ShadowToast.reset();
		price.findViewById(R.id.changeButton).performClick();
		assertEquals("修改成功", toast());
		assertEquals("18.50", car.getString("price"));
		// Row 1 is 1002 in the new order; deleting it sets its flag1 to 3 and drops it from the
		// list.
		tapRow(1, R.id.moreView).findViewById(R.id.deleteButton).performClick();
		ShadowLooper.idleMainLooper();
		ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
		assertEquals("删除成功", toast());
		assertEquals(3, TestApp.server.store.find("cars", "id", "1002").getInt("flag1"));
		assertIds("1004 1003");
		tapRow(0, R.id.moreView).findViewById(R.id.updatePicButton).performClick();
		TestApp.waitFor(() -> shadowOf(stock).peekNextStartedActivity() != null);
		Intent pics = shadowOf(stock).getNextStartedActivity();
		assertEquals(UploadPicActivity.class.getName(), pics.getComponent().getClassName());
		// Car 1004 is passed to the picture editor with one picture.
		assertEquals(1, ((List) pics.getSerializableExtra("mCarPictures")).size());
	}
}
