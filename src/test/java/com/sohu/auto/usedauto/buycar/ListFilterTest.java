/*
 * Robolectric tests that drive the used-car list's brand, price and city pickers and check the
 * prices the list reloads with, plus step helpers that the other list and search tests reuse. Each
 * picker round trip goes through pick: it clears queued result-starts, runs an opening Step on the
 * caller, waits for a start-for-result, builds that screen from the captured intent, runs a
 * choosing Step there, waits for it to finish and hands its result code and intent back to the
 * caller. Steps compose, so brand nests a second pick for the series screen inside the brand
 * screen's choosing Step.
 */
package com.sohu.auto.usedauto.buycar;

import static com.sohu.auto.usedauto.buycar.ListTest.empty;
import static com.sohu.auto.usedauto.buycar.ListTest.prices;
import static com.sohu.auto.usedauto.buycar.ListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.ListQuery;

@RunWith(RobolectricTestRunner.class)
public class ListFilterTest {
	/**
	 * One action on a screen; it may throw, so a Step can itself call pick and nest a further
	 * round trip.
	 */
	public interface Step {
		void on(Activity screen) throws Exception;
	}

	/** Runs open on from, builds the screen it started for a result, runs choose there, and hands its result back. */
	public static void pick(Activity from, Step open, Step choose) throws Exception {
		// Plain starts are listed too: drop the earlier ones.
		while (shadowOf(from).getNextStartedActivityForResult() != null) ;
		// The opening Step runs only after the queue is drained, so the start found next belongs
		// to it.
		open.on(from);
		// Peeking leaves the intent queued, so the get on the next line takes this same start.
		TestApp.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
		IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
		Activity to = StartRunner.start(started.intent);
		choose.on(to);
		// Waiting for isFinishing means the result code and intent read on the next line have
		// already been set by the chosen screen.
		TestApp.waitFor(() -> to.isFinishing());
		// The started intent goes back as the request, so from's onActivityResult sees the request
		// code it started with.
		shadowOf(from).receiveResult(started.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
	}

	/** Clicks the view, a second after the last click (the app drops quicker repeats). */
	public static Step click(int id) {
		return screen -> {
			Thread.sleep(1000);
			screen.findViewById(id).performClick();
		};
	}

	/** Taps group g of an expandable list, or its child c when c >= 0. */
	public static Step tap(int list, int g, int c) {
		return screen -> {
			ExpandableListView lv = (ExpandableListView) screen.findViewById(list);
			ExpandableListAdapter a = lv.getExpandableListAdapter();
			// A child's flat position only exists once its group is expanded, so the group is
			// expanded before the child position is packed.
			long packed = ExpandableListView.getPackedPositionForGroup(g);
			if (c >= 0) {
				lv.expandGroup(g);
				packed = ExpandableListView.getPackedPositionForChild(g, c);
			}
			// The clicked view is built fresh from the adapter; the list's click handler gets the
			// flat position and id 0.
			lv.performItemClick(c < 0 ? a.getGroupView(g, false, null, lv) : a.getChildView(g, c, false, null, lv), lv.getFlatListPosition(packed), 0);
		};
	}

	/** Taps row i of a plain list. */
	static Step row(int i) {
		return screen -> {
			ListView lv = (ListView) screen.findViewById(R.id.listView);
			// Position and id are both i; the view is built from the adapter, not taken from the
			// screen.
			lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
		};
	}

	/** Picks brand (group, child) of the brand list, then series (group, child) of its series list; sc -1 = its 不限 row. */
	static Step brand(int g, int c, int sg, int sc) {
		// Tapping a brand starts the series screen for a result, so a nested pick chooses there;
		// for example brand(2, 0, 1, 0) gives 宝马3系 in the filter test.
		return brands -> pick(brands, tap(R.id.listView, g, c), sc < 0 ? any(R.id.seriesListView) : tap(R.id.seriesListView, sg, sc));
	}

	/** The "不限" row above a brand or series list. */
	static Step any(int list) {
		// The click goes to the text view inside a freshly built group 0 view rather than through
		// the list's item click.
		return screen -> ((ExpandableListView) screen.findViewById(list)).getExpandableListAdapter()
				.getGroupView(0, false, null, null).findViewById(R.id.childTextView).performClick();
	}

	/** The city list's group of the province (1 + its index; 0 = 全国). */
	public static int province(String name) {
		UsedAutoApplication app = (UsedAutoApplication) RuntimeEnvironment.getApplication();
		// The index is offset by one because group 0 is 全国, so the first province maps to group 1;
		// an unknown name fails the test.
		for (int i = 0; i < app.provinces.size(); i++)
			if (((ListQuery) app.provinces.get(i)).name.equals(name)) return i + 1;
		throw new AssertionError(name);
	}

	@Test
	public void brandPriceAndCityFiltersReloadTheList() throws Exception {
		Activity list = ListTest.openList();
		Button brand = (Button) list.findViewById(R.id.brandButton), city = (Button) list.findViewById(R.id.cityButton);
		// Brand group 2 child 0 with series group 1 child 0 narrows the list to one car at 23.50,
		// and the button shows the series name.
		pick(list, click(R.id.brandButton), brand(2, 0, 1, 0));
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("23.50")));
		assertEquals("宝马3系", brand.getText().toString());
		// Choosing the series 不限 row leaves the brand alone, so the button shows the brand name.
		pick(list, click(R.id.brandButton), brand(1, 0, 0, -1));
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("15.80")));
		assertEquals("奥迪", brand.getText().toString());
		// The brand list's own 不限 row clears the brand, bringing back all four rows.
		pick(list, click(R.id.brandButton), any(R.id.listView));
		TestApp.waitFor(() -> prices(rows(list)).size() == 4);
		assertEquals("不限品牌", brand.getText().toString());
		// Price row 5 is the 15-20万 band, which keeps the 15.80 and 19.80 cars.
		pick(list, click(R.id.priceButton), row(5));
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("15.80", "19.80")));
		assertEquals("15-20万", ((Button) list.findViewById(R.id.priceButton)).getText().toString());
		// City group 0 is 全国, which adds the 17.00 car from outside the located city.
		pick(list, click(R.id.cityButton), tap(R.id.list, 0, -1));
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("15.80", "19.80", "17.00")));
		assertEquals("全国", city.getText().toString());
		// Child 0 of a province group selects the whole province, and the button shows the
		// province name.
		pick(list, click(R.id.cityButton), tap(R.id.list, province("浙江"), 0));
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("17.00")));
		assertEquals("浙江", city.getText().toString());
		// Child 1 is a city; with no car there the empty view shows instead of rows.
		pick(list, click(R.id.cityButton), tap(R.id.list, province("新疆"), 1));
		TestApp.waitFor(() -> empty(list));
		assertEquals("乌鲁木齐", city.getText().toString());
	}

	@Test
	public void brandPickerUsesTheAssetListUntilTheServerListHasCome() throws Exception {
		Activity list = ListTest.openList();
		((UsedAutoApplication) RuntimeEnvironment.getApplication()).brands = null;
		// With the server brand list cleared, these positions index the asset list, where group 4
		// child 0 leads to 卡罗拉.
		pick(list, click(R.id.brandButton), brand(4, 0, 1, 0));
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("3.50")));
		assertEquals("卡罗拉", ((Button) list.findViewById(R.id.brandButton)).getText().toString());
	}
}
