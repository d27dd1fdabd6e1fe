/*
 * Tests the dealer's car detail screen, opened from the first car of the stock list. The first
 * test reads the shown fields and follows the config, picture and picture-edit buttons to the
 * screens they start. It then refreshes, reprices, takes the car off sale and deletes it, checking
 * the toast, the screen and the test server's record after each step. The second test edits price
 * and mileage on the update screen and hands its result back to the detail screen. It then checks
 * both the store and the refreshed view.
 */
package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.modules.buycar.UsedCarPicActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarOriginDetailActivity;
import com.sohu.auto.usedauto.modules.cartongbao.UpdateBuyUsedCarInfoActivity;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {
	private Activity detail;
	/** Opens the detail of the stock's first car (1002) from the stock list. */
	static Activity open() throws Exception {
		Activity stock = Dealer.tab(0);
		ListView list = (ListView) ((PullToRefreshListView) stock.findViewById(R.id.listView)).getRefreshableView();
		// More than two adapter positions means at least one car sits between the header and
		// footer.
		TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
		// Position 1 is the first car after the header.
		list.performItemClick(null, 1, 1);
		TestApp.waitFor(() -> shadowOf(stock).peekNextStartedActivity() != null);
		Intent intent = shadowOf(stock).getNextStartedActivity();
		assertEquals(CarOriginDetailActivity.class.getName(), intent.getComponent().getClassName());
		return StartRunner.start(intent);
	}

	private String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Taps the view; with toast, waits for a toast and returns its text, else waits for and returns the screen it starts. */
	private Object click(int id, boolean toast) throws Exception {
		// Cleared first, so the toast wait is met only by a toast from this tap.
		ShadowToast.reset();
		detail.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		if (toast) TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
		else TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		return toast ? ShadowToast.getTextOfLatestToast() : shadowOf(detail).getNextStartedActivity();
	}

	@Test
	public void showsTheCarAndItsActionsChangeTheStore() throws Exception {
		detail = open();
		// The test reads this record again after later actions and expects it to reflect them.
		JSONObject car = TestApp.server.store.find("cars", "id", "1002");
		assertEquals("23.50", text(detail, R.id.carPriceTextView));
		assertEquals("52000公里", text(detail, R.id.mileageTextView));
		assertEquals("家用", text(detail, R.id.usePropertiesTextView));
		assertEquals("自动", text(detail, R.id.speedChangingBoxTextView));
		assertEquals("上架", text(detail, R.id.stateTextView));
		Intent config = (Intent) click(R.id.lookConfigInfoTextView, false);
		assertEquals(DetailConfigActivity.class.getName(), config.getComponent().getClassName());
		// The config extra is a string array, and only one of its entries is checked.
		assertTrue(Arrays.asList(config.getStringArrayExtra("config1")).contains("259:1"));
		Intent pics = (Intent) click(R.id.carPicImageView, false);
		assertEquals(UsedCarPicActivity.class.getName(), pics.getComponent().getClassName());
		// Three pictures reach the picture viewer as a serializable list, and the edit screen
		// below gets the same count.
		assertEquals(3, ((List) pics.getSerializableExtra("carPicList")).size());
		Intent edit = (Intent) click(R.id.updatePicButton, false);
		assertEquals(UploadPicActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(3, ((List) edit.getSerializableExtra("mCarPictures")).size());
		assertEquals("刷新成功", click(R.id.refreshButton, true));
		// After the refresh, the shown date equals the update field the server stored.
		assertEquals(car.getString("update"), text(detail, R.id.dateTextView));
		detail.findViewById(R.id.updatePriceButton).performClick();
		ShadowLooper.idleMainLooper();
		Dialog price = ShadowDialog.getLatestDialog();
		((EditText) price.findViewById(R.id.priceEditText)).setText("20");
		ShadowToast.reset();
		price.findViewById(R.id.changeButton).performClick();
		TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// The store keeps two decimals, "20.00", while the screen keeps the typed "20".
		assertEquals("20.00", car.getString("price"));
		assertEquals("20", text(detail, R.id.carPriceTextView));
		detail.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		// The update screen opened from the title button starts with the new price.
		assertEquals("20", text(StartRunner.start(shadowOf(detail).getNextStartedActivity()), R.id.priceEditText));
		assertEquals("已下架！", click(R.id.stateButton, true));
		// Taking the car off sale sets flag1 to 2; the delete below sets it to 3.
		assertEquals(2, car.getInt("flag1"));
		assertEquals("下架", text(detail, R.id.stateTextView));
		detail.findViewById(R.id.deleteButton).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
		// Delete asks for confirmation, and after the ok button the screen finishes with
		// RESULT_OK.
		TestApp.waitFor(() -> detail.isFinishing());
		assertEquals(3, car.getInt("flag1"));
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
	}

	@Test
	public void updateInfoIsStoredAndShown() throws Exception {
		detail = open();
		detail.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(UpdateBuyUsedCarInfoActivity.class.getName(), intent.getComponent().getClassName());
		Activity update = StartRunner.start(intent);
		((EditText) update.findViewById(R.id.priceEditText)).setText("21.5");
		((EditText) update.findViewById(R.id.kmEditText)).setText("60000");
		update.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		TestApp.waitFor(() -> update.isFinishing());
		JSONObject car = TestApp.server.store.find("cars", "id", "1002");
		assertEquals("21.50", car.getString("price"));
		assertEquals(60000, car.getInt("km"));
		// The update screen's result is passed back to the detail screen, which then shows the new
		// values.
		shadowOf(detail).receiveResult(intent, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
		// Here the shown price has two decimals, "21.50", unlike the "20" kept after the price
		// dialog in the other test.
		TestApp.waitFor(() -> text(detail, R.id.carPriceTextView).equals("21.50"));
		assertEquals("60000公里", text(detail, R.id.mileageTextView));
		// The use type is left unchanged by the update.
		assertEquals("家用", text(detail, R.id.usePropertiesTextView));
	}
}
