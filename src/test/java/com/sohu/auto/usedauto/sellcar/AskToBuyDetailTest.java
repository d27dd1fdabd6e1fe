/*
 * Robolectric tests of the ask-to-buy detail screen that a sell-tab row opens. The screen shows
 * the request's fields, dials the buyer through a confirm dialog, and toggles a favourite star.
 * Logged out, the star writes to the local BuyCarDatabase. With a user name and password set on
 * RequestManager, it adds or removes "collects" records in the test server's store instead. The
 * helpers chain together: openDetail opens the screen, star finds the star, and clickStar clicks
 * it and waits for the toast it answers with.
 */
package com.sohu.auto.usedauto.sellcar;

import static com.sohu.auto.usedauto.sellcar.SellTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;
import com.sohu.auto.usedauto.modules.sellcar.SellCarActivity;

@RunWith(RobolectricTestRunner.class)
public class AskToBuyDetailTest {
	/** The detail that row i of the sell tab opens. */
	static Activity openDetail(int i) throws Exception {
		SellCarActivity sell = SellTabTest.openSellTab();
		// The start of the form that the sell tab makes on opening is drained first, so the intent
		// polled below is the one the row click starts.
		shadowOf(sell).getNextStartedActivity();
		((android.view.ViewGroup) sell.findViewById(R.id.listView)).getChildAt(2 * i).performClick();
		// A one-element array lets the polling lambda store the intent it finds, which it could
		// not do with a plain local.
		Intent[] detail = new Intent[1];
		TestApp.waitFor(() -> (detail[0] = shadowOf(sell).getNextStartedActivity()) != null);
		return StartRunner.start(detail[0]);
	}

	static View star(Activity detail) {
		return detail.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout);
	}

	static String clickStar(Activity detail) throws Exception {
		// Resetting first means the wait below sees only this click's toast, not one left by the
		// previous click.
		ShadowToast.reset();
		star(detail).performClick();
		TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void showsTheRequestCallsAndCollectsLocally() throws Exception {
		Activity detail = openDetail(0); // 3004, the newest
		assertEquals("李女士", text(detail, R.id.nameTextView));
		assertEquals("广东广州", text(detail, R.id.cityTextView));
		assertEquals("3万以内", text(detail, R.id.priceTextView));
		assertEquals("代步车即可。", text(detail, R.id.otherTextView));
		detail.findViewById(R.id.callButton).performClick();
		// Runs the posted work so the confirm dialog exists before the latest dialog is read.
		ShadowLooper.idleMainLooper();
		ShadowDialog.getLatestDialog().findViewById(R.id.callButton).performClick();
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000002", dial.getDataString());

		assertEquals("收藏成功", clickStar(detail));
		assertTrue(BuyCarDatabase.open(detail).isFavorite("3004"));
		// A second click on the same request undoes the first, so the star toggles.
		assertEquals("已取消收藏", clickStar(detail));
		assertFalse(BuyCarDatabase.open(detail).isFavorite("3004"));
	}

	@Test
	public void loggedInTheStarIsTheServersCollection() throws Exception {
		// As a login leaves it, with 3005 (the second row) in zhangsan's collection.
		RequestManager.getInstance().setUserName("zhangsan");
		RequestManager.getInstance().setPassword("123456");
		// Seeding the record before the screen opens makes the star start out collected, so the
		// first click removes it.
		TestApp.server.store.add("collects", new JSONObject().put("user", "zhangsan").put("type", 3).put("id", "3005"));
		Activity detail = openDetail(1);
		assertEquals("已取消收藏", clickStar(detail));
		// Counting the store's records with id 3005 shows that the click went to the server, not
		// to the local database.
		assertEquals(0, TestApp.server.store.filter("collects", c -> c.optString("id").equals("3005")).length());
		assertEquals("收藏成功", clickStar(detail));
		assertEquals(1, TestApp.server.store.filter("collects", c -> c.optString("id").equals("3005")).length());
	}
}
