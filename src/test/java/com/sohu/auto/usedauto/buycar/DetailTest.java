/*
 * Robolectric tests of the used-car detail screens against the stub server. Each test opens a car
 * from the buy tab, then walks on to the dealer, condition, configuration, picture, map, report
 * and similar-car screens, checking shown texts, started intents and what the server stored. The
 * helpers share one pattern: click, pump the main looper with TestApp.waitFor until a started
 * intent appears, then build that activity with StartRunner.start.
 */
package com.sohu.auto.usedauto.buycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.go2map.mapapi.MapView;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.database.DealerDatabase;
import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.LinearLayoutForListView;
import com.sohu.auto.usedauto.modules.base.view.galleryzoom.ImageViewPager;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.IphoneTreeView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshScrollView;
import com.sohu.auto.usedauto.modules.buycar.BaseUsedCarDetailActivity;
import com.sohu.auto.usedauto.modules.buycar.UsedCarDetailActivity;
import com.sohu.auto.usedauto.modules.usedcar.UsedCarActivity;
import com.sohu.auto.usedauto.modules.usedcar.view.CarOriginView;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	@Before
	public void loggedOut() {
		// Each test begins with no user id or password; collectThroughTheServer sets its own
		// before collecting.
		RequestManager.getInstance().setUserId(null);
		RequestManager.getInstance().setPassword(null);
	}

	@After
	public void beijing() {
		// summaryFromEachListAndFreePhone sets a Shanghai location; clearing it lets the other
		// tests run with the default location their Beijing texts expect.
		System.clearProperty("usedauto.location");
	}

	/** Taps the buy tab's row of that car and opens the detail screen its summary starts. */
	static Activity fromBuyList(String carId) throws Exception {
		PersonalMainActivity main = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
		// Robolectric's TabHost starts no tab activity, so the buy list is built by hand from the
		// current tab's intent.
		Activity list = StartRunner.start(shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
		ListView rows = (ListView) ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
		// The list fills asynchronously from the server, so at least two rows are awaited before
		// scanning.
		TestApp.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
		// Every row whose car id matches is clicked, with the position passed as both position and
		// row id; if none matches, started times out after 10 seconds.
		for (int i = 0; i < rows.getAdapter().getCount(); i++)
			if (rows.getItemAtPosition(i) instanceof UsedCar && ((UsedCar) rows.getItemAtPosition(i)).id.equals(carId))
				rows.performItemClick(null, i, i);
		return started(list);
	}

	/** Waits for the next activity that one starts and builds it. */
	static Activity started(Activity from) throws Exception {
		return StartRunner.start(waitStarted(from));
	}

	static Intent waitStarted(Activity a) throws Exception {
		// Peeking leaves the intent queued while polling; the get call then removes it, so the
		// next wait on this activity sees only a later start.
		TestApp.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	static Activity tap(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		return started(a);
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Taps the dealer screen's row of the car of that name. */
	static Activity dealerRow(Activity dealer, String carName) throws Exception {
		LinearLayoutForListView rows = (LinearLayoutForListView) dealer.findViewById(R.id.listView);
		// The dealer's rows are added after its data loads; without this wait the loop below would
		// see none.
		TestApp.waitFor(() -> rows.getChildCount() > 0);
		// Only even child indices are read as car rows, matching rows 0 and 2 in
		// dealerItsCarsCollectAndMap.
		for (int i = 0; i < rows.getChildCount(); i += 2)
			if (text(rows.getChildAt(i), R.id.carModelTextView).equals(carName)) rows.getChildAt(i).performClick();
		return started(dealer);
	}

	@Test
	public void summaryFromEachListAndFreePhone() throws Exception {
		// Sets a Shanghai location before the buy list loads, so the screens below are seen from
		// Shanghai.
		System.setProperty("usedauto.location", "上海市,上海市,上海市闵行区");
		Activity d = fromBuyList("1007");
		Activity dealer = tap(d, R.id.merchantCarOriginLayout);
		Activity d2 = dealerRow(dealer, "雅阁 2014款 2.0L EX 豪华版");
		// The same car opened from the buy list and from a dealer row gives two different activity
		// classes, yet both must show the identical summary checked below.
		assertEquals(BaseUsedCarDetailActivity.class, d.getClass());
		assertEquals(UsedCarDetailActivity.class, d2.getClass());
		for (Activity a : new Activity[] { d, d2 }) {
			assertEquals("雅阁 2014款 2.0L EX 豪华版", text(a, R.id.carModelTextView));
			assertEquals("11.50", text(a, R.id.priceTextView));
			assertEquals("(1张照片)", text(a, R.id.picNumTextView));
			assertEquals("沪上名车行", text(a, R.id.carOriginTextView));
			assertEquals("上海市闵行区七宝镇漕宝路100号", text(a, R.id.lookAddressTextView));
			assertEquals("更多上海上海本田雅阁二手车", text(a, R.id.moreModelCarTextView));
			assertEquals(View.VISIBLE, a.findViewById(R.id.merchantCarOriginLayout).getVisibility());
			assertEquals("免费电话", text(a, R.id.phoneNumTextView));
		}
	}

	@Test
	public void conditionAndAll27Configs() throws Exception {
		Activity situation = tap(fromBuyList("1002"), R.id.carDetailTextView);
		assertEquals("北京", text(situation, R.id.sellAreaTextView));
		assertEquals("2.0L", text(situation, R.id.outputVolumeTextView));
		assertEquals("自动", text(situation, R.id.speedChangingBoxTextView));
		assertEquals("52000公里", text(situation, R.id.mileageTextView));
		assertEquals("极新", text(situation, R.id.appearanceQuailtyTextView));
		assertEquals("4S店定期保养", text(situation, R.id.maintenanceRecordTextView));
		assertEquals("家用", text(situation, R.id.usePropertiesTextView));
		assertEquals("2027年8月", text(situation, R.id.commercialInsuranceTextView));
		assertEquals("原厂漆，4S店保养记录齐全。", text(situation, R.id.carIntroduceTextView));
		Activity config = tap(situation, R.id.okRelativeLayout);
		ExpandableListAdapter groups = ((IphoneTreeView) config.findViewById(R.id.listView)).getExpandableListAdapter();
		// Builds one character per configuration in group-then-child order, 1 for 有 and 0
		// otherwise; with 27 configurations the string has 27 characters and must equal the trim
		// record's c field exactly, so order counts as well as values.
		StringBuilder flags = new StringBuilder();
		for (int g = 0; g < groups.getGroupCount(); g++)
			for (int c = 0; c < groups.getChildrenCount(g); c++)
				flags.append("有".equals(((Pair) groups.getChild(g, c)).second) ? '1' : '0');
		assertEquals(TestApp.server.store.find("trims", "id", "20102").getString("c"), flags.toString());
	}

	@Test
	public void picturesAndBigPicturePager() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity grid = tap(fromBuyList("1002"), R.id.carPicImageView);
		GridView cells = (GridView) grid.findViewById(R.id.gridView);
		assertEquals(3, cells.getAdapter().getCount());
		ImageView first = (ImageView) cells.getAdapter().getView(0, null, cells).findViewById(R.id.carPicImageView);
		// Images load off the main thread, so the first cell's drawable is polled until it is set.
		TestApp.waitFor(() -> first.getDrawable() != null);
		// Item 1 is the second picture; the pager label counts from 1, giving 2/3, and moving to
		// item 2 gives 3/3.
		cells.performItemClick(null, 1, 1);
		Activity big = started(grid);
		assertEquals("2/3", text(big, R.id.picIndexTextView));
		assertEquals("宝马3系 2016款 328Li 豪华设计套装", text(big, R.id.picNameTextView));
		ImageViewPager pager = (ImageViewPager) big.findViewById(R.id.touchImageView);
		pager.setCurrentItem(2);
		assertEquals("3/3", text(big, R.id.picIndexTextView));
		TestApp.waitFor(() -> ((ImageView) pager.getChildAt(2).findViewById(R.id.imageViewTouch)).getDrawable() != null);
		View overlays = big.findViewById(R.id.airView);
		// Advances the looper clock by 100 ms per round for up to 60 rounds, about 6 seconds of
		// scheduled time, waiting for the overlay views to hide by themselves.
		for (int i = 0; i < 60 && overlays.getVisibility() == View.VISIBLE; i++) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(10);
		}
		assertEquals(View.GONE, overlays.getVisibility());
	}

	@Test
	public void dealerItsCarsCollectAndMap() throws Exception {
		Activity dealer = tap(fromBuyList("1002"), R.id.merchantCarOriginLayout);
		LinearLayoutForListView rows = (LinearLayoutForListView) dealer.findViewById(R.id.listView);
		TestApp.waitFor(() -> rows.getChildCount() > 0);
		assertEquals("京城宝诚汽车", text(dealer, R.id.shopNameTextView));
		assertEquals("宝马,奔驰", text(dealer, R.id.carModelTextView));
		assertEquals("北京市朝阳区东四环北路88号", text(dealer, R.id.addressTextView));
		assertEquals("2辆", text(dealer, R.id.onSellTextView));
		// Rows 0 and 2 hold the dealer's two cars, matching the 2辆 count above.
		assertEquals("宝马3系 2016款 328Li 豪华设计套装", text(rows.getChildAt(0), R.id.carModelTextView));
		assertEquals("奔驰C级 2015款 C200L 运动型", text(rows.getChildAt(2), R.id.carModelTextView));
		collect(dealer, "收藏成功");
		assertTrue(DealerDatabase.open(dealer).isFavorite("2001"));
		Activity map = tap(dealer, R.id.mapTextView);
		MapView view = (MapView) map.findViewById(R.id.sogouMapView);
		TestApp.waitFor(() -> view.d().size() == 1);
		assertEquals("116.49,39.95", view.d().get(0).point.toString());
		// Clicking the map opens a popup window holding the dealer's address; Robolectric records
		// it as the application's latest popup.
		view.performClick();
		TestApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		assertEquals("北京市朝阳区东四环北路88号", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.messageAddrTextView));
	}

	/** A pull-up appends the dealer's next page of cars to the rows shown; past the last page it says so. */
	@Test
	public void dealerCarsPageByPage() throws Exception {
		// Adds ten copies of car 1003 with ids 500 to 509, giving the dealer 12 cars at two
		// children each: the first page shows 10 cars as 20 children, and one pull-up appends the
		// last 2 as 4 more, 24 in all.
		for (int i = 0; i < 10; i++)
			TestApp.server.store.add("cars", new JSONObject(TestApp.server.store.find("cars", "id", "1003").toString()).put("id", "50" + i));
		Activity dealer = tap(fromBuyList("1002"), R.id.merchantCarOriginLayout);
		LinearLayoutForListView rows = (LinearLayoutForListView) dealer.findViewById(R.id.listView);
		TestApp.waitFor(() -> rows.getChildCount() == 20);
		PullToRefreshScrollView scroll = (PullToRefreshScrollView) dealer.findViewById(R.id.scrollView);
		scroll.refresh(true);
		TestApp.waitFor(() -> rows.getChildCount() == 24);
		assertEquals("12辆", text(dealer, R.id.onSellTextView));
		// The second pull-up finds no further page, so the list keeps its 24 children and only a
		// toast appears.
		scroll.refresh(true);
		TestApp.waitFor(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(24, rows.getChildCount());
	}

	/** Logged in, the server keeps the collection and the personal centre lists it. */
	@Test
	public void collectThroughTheServer() throws Exception {
		RequestManager.getInstance().setUserId("lisi");
		RequestManager.getInstance().setPassword("654321");
		collect(fromBuyList("1002"), "收藏成功");
		// Collecting brings this user's server records to 2 and uncollecting back to 1, so the
		// seeded store already holds one record for lisi.
		assertEquals(2, TestApp.server.store.filter("collects", r -> r.optString("user").equals("lisi")).length());
		assertTrue(collectedCars().contains("宝马3系 2016款 328Li 豪华设计套装"));
		// A fresh detail activity for the same car finds it already collected, so the same tap now
		// removes it.
		collect(fromBuyList("1002"), "已取消收藏");
		assertEquals(1, TestApp.server.store.filter("collects", r -> r.optString("user").equals("lisi")).length());
	}

	/** Logged out, the car is kept in the local database. */
	@Test
	public void collectLocally() throws Exception {
		Activity d = fromBuyList("1003");
		// Logged out, the personal centre lists exactly the collected car, and the list is empty
		// again after a second tap on the same activity.
		collect(d, "收藏成功");
		assertEquals(Arrays.asList("奔驰C级 2015款 C200L 运动型"), collectedCars());
		collect(d, "已取消收藏");
		assertEquals(0, collectedCars().size());
	}

	/** Taps the title bar's collect button once it shows and waits for the toast. */
	static void collect(Activity a, String toast) throws Exception {
		// Resetting first keeps an earlier toast with the same text from ending the wait.
		ShadowToast.reset();
		TestApp.waitFor(() -> a.findViewById(R.id.okRelativeLayout).getVisibility() == View.VISIBLE);
		a.findViewById(R.id.okRelativeLayout).performClick();
		TestApp.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The car names of the personal centre's collected cars. */
	static List<String> collectedCars() throws Exception {
		// A new centre activity on each call, so the collected list is read afresh every time.
		Activity centre = Robolectric.buildActivity(UsedCarActivity.class).setup().get();
		Activity collect = tap(centre, R.id.collectLayout);
		ListView rows = ((CarOriginView) collect.findViewById(R.id.carOriginView)).getListView();
		List<String> names = new ArrayList<String>();
		// A null adapter yields an empty list, and rows that are not UsedCar are skipped.
		for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++)
			if (rows.getItemAtPosition(i) instanceof UsedCar) names.add(((UsedCar) rows.getItemAtPosition(i)).carName);
		return names;
	}

	@Test
	public void callButtonsDial() throws Exception {
		Activity d = fromBuyList("1002");
		// call returns the number the dialog showed; the intent the call button then starts must
		// carry that same number as a tel: URI.
		assertEquals("13911110001", call(d, R.id.phoneNumTextView));
		assertEquals("tel:13911110001", shadowOf(d).getNextStartedActivity().getDataString());
		Activity dealer = tap(d, R.id.merchantCarOriginLayout);
		assertEquals("010-88880001", call(dealer, R.id.callLandlineTextView));
		assertEquals("tel:010-88880001", shadowOf(dealer).getNextStartedActivity().getDataString());
		Activity d2 = dealerRow(dealer, "奔驰C级 2015款 C200L 运动型");
		assertEquals("13911110002", call(d2, R.id.phoneNumTextView));
		// This detail's call starts ACTION_DIAL, which opens the dialer without placing the call.
		assertEquals(Intent.ACTION_DIAL, shadowOf(d2).getNextStartedActivity().getAction());
		// The condition screen's call button, reached from the same detail, must show the same
		// seller number.
		assertEquals("13911110002", call(tap(d2, R.id.carDetailTextView), R.id.callButton));
	}

	/** Taps the view, then the call button of the dialog it shows; returns the dialog's number. */
	static String call(Activity a, int id) throws Exception {
		a.findViewById(id).performClick();
		// The dialog can be shown through a handler message, as the landline action does, so its
		// appearance is polled.
		TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CallDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The number is read before the call button is tapped, so it reflects what the dialog
		// showed.
		String number = ((TextView) dialog.findViewById(R.id.phoneNumberTextView)).getText().toString();
		dialog.findViewById(R.id.callButton).performClick();
		return number;
	}

	@Test
	public void reportFalseListing() throws Exception {
		Activity report = tap(fromBuyList("1002"), R.id.reportButton);
		// The report screen has its own call dialog; the tel: URI keeps the whole string,
		// including the characters after the digits.
		assertEquals("400-555-0100转9", call(report, R.id.callButton));
		assertEquals("tel:400-555-0100转9", shadowOf(report).getNextStartedActivity().getDataString());
		((android.widget.EditText) report.findViewById(R.id.editText)).setText("价格不实");
		// ShamReportRequest sends only infoId and tag, so the typed text is not among the stored
		// fields checked below.
		report.findViewById(R.id.shamReportButton).performClick();
		TestApp.waitFor(() -> "举报成功!".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(report.isFinishing());
		JSONObject kept = TestApp.server.store.list("reports").getJSONObject(0);
		assertEquals("1002", kept.getString("infoId"));
		assertEquals("1002_2_android_" + RequestManager.getInstance().clientVersion, kept.getString("tag"));
	}

	@Test
	public void samePriceAndSameModelRows() throws Exception {
		Activity d = fromBuyList("1003");
		// The same-price link starts the list with a title, a 15-20 price filter and the matching
		// cars as extras; the started list must show the same two ids in order.
		d.findViewById(R.id.morePriceCarLayout).performClick();
		Intent same = waitStarted(d);
		assertEquals("北京北京同价位车源", same.getStringExtra("title"));
		assertEquals("15-20", ((CarFilter) same.getSerializableExtra("SearchCar")).price);
		assertEquals("[1001, 1003]", ids((List) same.getSerializableExtra("UsedCars")));
		ListView rows = (ListView) ((PullToRefreshListView) StartRunner.start(same).findViewById(R.id.listView)).getRefreshableView();
		TestApp.waitFor(() -> rows.getAdapter() != null);
		List shown = new ArrayList();
		for (int i = 0; i < rows.getCount(); i++) shown.add(rows.getItemAtPosition(i));
		assertEquals("[1001, 1003]", ids(shown));
		// The same-model link is reached from the dealer-row detail of car 1003, whose list holds
		// only that car.
		Activity d2 = dealerRow(tap(d, R.id.merchantCarOriginLayout), "奔驰C级 2015款 C200L 运动型");
		d2.findViewById(R.id.moreModelCarLayout).performClick();
		Intent model = waitStarted(d2);
		assertEquals("北京北京同车型车源", model.getStringExtra("title"));
		assertEquals("[1003]", ids((List) model.getSerializableExtra("UsedCars")));
	}

	/**
	 * Keeps only UsedCar entries, so other entries in a list do not change the compared string.
	 */
	static String ids(List cars) {
		List<String> ids = new ArrayList<String>();
		for (Object car : cars) if (car instanceof UsedCar) ids.add(((UsedCar) car).id);
		return ids.toString();
	}
}
