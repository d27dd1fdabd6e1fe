/*
 * Test of the accurate search screen opened from the list: it sets each picker row in turn and
 * waits for the match count to drop, resets, picks 浙江 and hands the result back, so the list
 * reloads with two cars. A second visit narrows to nothing and leaves with Back, and the list then
 * shows its empty view. The find field keeps the open search screen for set, which runs inside
 * pick's choosing Step.
 */
package com.sohu.auto.usedauto.buycar;

import static com.sohu.auto.usedauto.buycar.ListFilterTest.brand;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.click;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.pick;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.province;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.row;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.tap;
import static com.sohu.auto.usedauto.buycar.ListTest.prices;
import static com.sohu.auto.usedauto.buycar.ListTest.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.TestApp;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Set inside the choosing Step, so set reads the screen that pick has just built.
	 */
	private Activity find;

	/** Changes a row of the accurate search and waits for the count it shows. */
	private void set(int row, ListFilterTest.Step choose, String count) throws Exception {
		// The row click opens that row's picker for a result, and the choosing Step picks there.
		pick(find, click(row), choose);
		TestApp.waitFor(() -> ((TextView) find.findViewById(R.id.searchResultNumTextView)).getText().toString().equals(count));
	}

	@Test
	public void eachPickerNarrowsTheCountAndTheResultGoesBackToTheList() throws Exception {
		Activity list = ListTest.openList();
		pick(list, click(R.id.okRelativeLayout), accurate -> {
			find = accurate;
			// The count starts at 4, matching the located city's list; choosing 全国 then raises it
			// to 10.
			TestApp.waitFor(() -> ((TextView) find.findViewById(R.id.searchResultNumTextView)).getText().toString().equals("4"));
			set(R.id.cityLayout, tap(R.id.list, 0, -1), "10");
			set(R.id.gearshiftMethodLayout, row(2), "8");
			set(R.id.outputVolumeLayout, row(4), "6");
			set(R.id.modelLevelLayout, row(4), "5");
			set(R.id.mileageLayout, row(4), "4");
			set(R.id.carOriginLayout, row(1), "2");
			set(R.id.priceRangeLayout, row(5), "1");
			set(R.id.brandModelLayout, brand(1, 0, 1, 0), "1");
			// Brand group 1 with series group 1 keeps the count at 1 and writes brand then series
			// into the row.
			assertEquals("奥迪 奥迪A4L", ((TextView) find.findViewById(R.id.brandModelTextView)).getText().toString());
			set(R.id.serviceLifeLayout, row(1), "暂无符合条件的在售车源，您可以免费发布求购信息");
			// With no match the ask-to-buy button is shown.
			assertEquals(View.VISIBLE, find.findViewById(R.id.releaseAskToBuyInfoButton).getVisibility());
			// okRelativeLayout resets the rows, so the count returns to 10 and gearshift shows 不限.
			find.findViewById(R.id.okRelativeLayout).performClick();
			TestApp.waitFor(() -> ((TextView) find.findViewById(R.id.searchResultNumTextView)).getText().toString().equals("10"));
			assertEquals("不限", ((TextView) find.findViewById(R.id.gearshiftMethodTextView)).getText().toString());
			set(R.id.cityLayout, tap(R.id.list, province("浙江"), 0), "2");
			// searchResultButton returns the search to the list, which reloads with the two 浙江
			// cars.
			find.findViewById(R.id.searchResultButton).performClick();
		});
		TestApp.waitFor(() -> prices(rows(list)).equals(Arrays.asList("10.20", "17.00")));
		assertEquals("浙江", ((Button) list.findViewById(R.id.cityButton)).getText().toString());
		// No car within 1万公里: Back hands an empty result, and the list shows its empty view.
		pick(list, click(R.id.okRelativeLayout), accurate -> {
			find = accurate;
			TestApp.waitFor(() -> ((TextView) find.findViewById(R.id.searchResultNumTextView)).getText().toString().equals("2"));
			set(R.id.mileageLayout, row(1), "暂无符合条件的在售车源，您可以免费发布求购信息");
			// Back, with a search that matches no car, still hands a result to the list.
			find.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		});
		TestApp.waitFor(() -> ListTest.empty(list));
	}
}
