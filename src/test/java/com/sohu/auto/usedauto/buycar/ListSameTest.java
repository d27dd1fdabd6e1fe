/*
 * Test of the same-price screen reached from a car's detail: it seeds the stub store with copies
 * of car 1012, opens the first car's detail, follows its more-price-cars link, then checks paging,
 * the price, city and brand filters, and that the empty result offers the ask-to-buy screen.
 */
package com.sohu.auto.usedauto.buycar;

import static com.sohu.auto.usedauto.buycar.ListFilterTest.brand;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.click;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.pick;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.province;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.row;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.tap;
import static com.sohu.auto.usedauto.buycar.ListTest.empty;
import static com.sohu.auto.usedauto.buycar.ListTest.prices;
import static com.sohu.auto.usedauto.buycar.ListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.usedcar.ReleaseAskTobuyInfoActivity;

import stub.Store;

@RunWith(RobolectricTestRunner.class)
public class ListSameTest {
	@Test
	public void samePriceCarsPageFilterAndOfferAskToBuy() throws Exception {
		Store st = TestApp.server.store;
		// Ten copies of car 1012 at 21.00 give the same-price screen a second page: the first
		// shows 10 rows, one refresh adds one more, the next reports no more.
		for (int i = 0; i < 10; i++)
			st.add("cars", new JSONObject(st.find("cars", "id", "1012").toString()).put("id", "20" + i).put("price", "21.00").put("pubTime", "2026-01-01"));
		// A band holds its upper bound: 20.00 is a 15-20万 car, not a 20-50万 one.
		st.add("cars", new JSONObject(st.find("cars", "id", "1012").toString()).put("id", "2100").put("price", "20.00"));
		// openRow returns the detail intent without starting it, so it is started here.
		Activity detail = StartRunner.start(ListTest.openRow(ListTest.openList(), 0));
		detail.findViewById(R.id.morePriceCarLayout).performClick();
		TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Activity same = StartRunner.start(shadowOf(detail).getNextStartedActivity());
		assertEquals(10, prices(rows(same)).size());
		assertEquals("23.50", prices(rows(same)).get(0));
		PullToRefreshListView pull = (PullToRefreshListView) same.findViewById(R.id.listView);
		// refresh(true) asks for the next page, as the row count growing from 10 to 11 shows.
		pull.refresh(true);
		TestApp.waitFor(() -> prices(rows(same)).size() == 11);
		pull.refresh(true);
		// The 没有更多信息 toast marks the end of the pages; the count stays at 11.
		TestApp.waitFor(() -> "没有更多信息".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(11, prices(rows(same)).size());
		// Price row 5 is 15-20万: the 21.00 copies drop out while the 20.00 car stays in.
		pick(same, click(R.id.priceButton), row(5));
		TestApp.waitFor(() -> prices(rows(same)).equals(Arrays.asList("15.80", "19.80", "20.00")));
		assertEquals("15-20万", ((Button) same.findViewById(R.id.priceButton)).getText().toString());
		// Widening the city to 全国 adds the 17.00 car while the price band still holds.
		pick(same, click(R.id.cityButton), tap(R.id.list, 0, -1));
		TestApp.waitFor(() -> prices(rows(same)).equals(Arrays.asList("15.80", "19.80", "17.00", "20.00")));
		// Brand group 2 child 1 with series group 1 child 0 is 奔驰C级, which leaves only the 19.80
		// car.
		pick(same, click(R.id.brandButton), brand(2, 1, 1, 0));
		TestApp.waitFor(() -> prices(rows(same)).equals(Arrays.asList("19.80")));
		assertEquals("奔驰C级", ((Button) same.findViewById(R.id.brandButton)).getText().toString());
		pick(same, click(R.id.cityButton), tap(R.id.list, province("广东"), 0));
		TestApp.waitFor(() -> empty(same));
		// On the empty result the ask-to-buy button starts ReleaseAskTobuyInfoActivity.
		same.findViewById(R.id.releaseAskToBuyInfoButton).performClick();
		assertEquals(ReleaseAskTobuyInfoActivity.class.getName(), shadowOf(same).getNextStartedActivity().getComponent().getClassName());
	}
}
