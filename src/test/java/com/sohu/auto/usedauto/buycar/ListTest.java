/*
 * Tests of the buy tab's car list against the stub server's store: paging and reloads in the
 * located city, the nationwide load without a location fix, the sort dialog, and opening a row's
 * detail. Its helpers openList, rows, empty, prices and openRow are shared by the filter,
 * same-price and search tests. prices reads the UsedCar items behind the inner ListView, so tests
 * compare price strings in row order.
 */
package com.sohu.auto.usedauto.buycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.buycar.BaseUsedCarDetailActivity;
import com.sohu.auto.usedauto.modules.buycar.order.SortDialog;

import stub.Store;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	/** The buy tab of the personal main screen, once its first load (after the location fix) is shown. */
	static Activity openList() throws Exception {
		PersonalMainActivity main = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
		// The list is the content of the main screen's current tab, started on its own from that
		// tab spec's intent.
		Activity list = StartRunner.start(shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
		// A load ends either with an adapter set or with the empty view shown.
		TestApp.waitFor(() -> rows(list).getAdapter() != null || empty(list));
		return list;
	}

	static ListView rows(Activity list) {
		// The pull-to-refresh view wraps the real ListView; positions and items come from the
		// inner one.
		return (ListView) ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
	}

	static boolean empty(Activity list) {
		return list.findViewById(R.id.noSearchResultLayout).getVisibility() == View.VISIBLE;
	}

	/** The prices of the list's rows, in order. */
	static List<String> prices(ListView rows) {
		List<String> p = new ArrayList<String>();
		// Positions whose item is null are skipped, so only cars are counted.
		for (int i = 0; i < rows.getAdapter().getCount(); i++)
			if (rows.getItemAtPosition(i) != null) p.add(((UsedCar) rows.getItemAtPosition(i)).price);
		return p;
	}

	@Test
	public void locatedCityLoadsPagesReloadsAndShowsEmpty() throws Exception {
		Store st = TestApp.server.store;
		// Nine copies of car 1012 plus the four seeded cars make 13 rows: 10 on the first page, 3
		// after one refresh.
		for (int i = 0; i < 9; i++)
			st.add("cars", new JSONObject(st.find("cars", "id", "1012").toString()).put("id", "20" + i).put("pubTime", "2026-01-0" + (i + 1)));
		Activity list = openList();
		PullToRefreshListView pull = (PullToRefreshListView) list.findViewById(R.id.listView);
		assertEquals("北京", ((Button) list.findViewById(R.id.cityButton)).getText().toString());
		assertEquals(Arrays.asList("23.50", "15.80", "19.80", "3.50"), prices(rows(list)).subList(0, 4));
		assertEquals(10, prices(rows(list)).size());
		pull.refresh(true);
		TestApp.waitFor(() -> prices(rows(list)).size() == 13);
		pull.refresh(true);
		TestApp.waitFor(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()));
		// Keeping only car 1001 and refreshing with false reloads from the start, so one row is
		// left.
		st.remove("cars", c -> !c.optString("id").equals("1001"));
		pull.refresh(false);
		TestApp.waitFor(() -> prices(rows(list)).size() == 1);
		// With no cars left, the reload shows the empty view.
		st.remove("cars", c -> true);
		pull.refresh(false);
		TestApp.waitFor(() -> empty(list));
	}

	@Test
	public void withoutALocationFixTheWholeCountryLoads() throws Exception {
		// An empty usedauto.location leaves the app without a fix; finally clears it so later
		// tests get their location back.
		System.setProperty("usedauto.location", "");
		try {
			Activity list = openList();
			assertEquals("全国", ((Button) list.findViewById(R.id.cityButton)).getText().toString());
			assertEquals(10, prices(rows(list)).size());
		} finally {
			System.clearProperty("usedauto.location");
		}
	}

	@Test
	public void sortDialogReordersTheList() throws Exception {
		Activity list = openList();
		sort(list, R.id.priceUpButton, "3.50", "15.80", "19.80", "23.50");
		sort(list, R.id.priceDownButton, "23.50", "19.80", "15.80", "3.50");
		sort(list, R.id.freshnessDownButton, "23.50", "15.80", "19.80", "3.50");
	}

	private static void sort(Activity list, int button, String... prices) throws Exception {
		// The sort dialog is opened from the title bar's cancelRelativeLayout.
		list.findViewById(R.id.titleNavBarView).findViewById(R.id.cancelRelativeLayout).performClick();
		TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SortDialog);
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList(prices)));
		// Resetting lets the next sort's wait see its own new dialog rather than this one.
		ShadowDialog.reset();
	}

	/** Taps row i (0 = first car) of a car list and returns the screen that the summary reply opens. */
	static Intent openRow(Activity list, int i) throws Exception {
		ListView rows = rows(list);
		// Position i + 1 skips the list's first, non-car position; the id passed is i.
		rows.performItemClick(rows.getAdapter().getView(i + 1, null, rows), i + 1, i);
		TestApp.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void rowOpensTheDetailWithTheCarsSummary() throws Exception {
		Intent detail = openRow(openList(), 0);
		assertEquals(BaseUsedCarDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(0, detail.getIntExtra("flag", -1));
		UsedCar car = (UsedCar) detail.getSerializableExtra("usedCar");
		assertEquals("1002", car.id);
		// The car in the intent carries the summary reply's fields, here its description.
		assertEquals("13911110001", car.description);
		Activity screen = StartRunner.start(detail);
		assertEquals("宝马3系 2016款 328Li 豪华设计套装", ((TextView) screen.findViewById(R.id.carModelTextView)).getText().toString());
	}
}
