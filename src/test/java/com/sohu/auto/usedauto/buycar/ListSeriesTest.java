/*
 * Test that the sell-car form's brand picker walks brand, series, year and trim screens and writes
 * the chosen car into the form. Each screen is reached by a nested pick, so results unwind from
 * the trims screen back to the form. The rows helper turns a plain list into one string for
 * comparison.
 */
package com.sohu.auto.usedauto.buycar;

import static com.sohu.auto.usedauto.buycar.ListFilterTest.click;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.pick;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.row;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseSellCarInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class ListSeriesTest {
	/** The rows a list screen shows. */
	static String rows(Activity screen) {
		ListView lv = (ListView) screen.findViewById(R.id.listView);
		StringBuilder s = new StringBuilder();
		// Each item's string form is followed by ';', so two years give "2014;2016;".
		for (int i = 0; i < lv.getAdapter().getCount(); i++) s.append(lv.getAdapter().getItem(i)).append(';');
		return s.toString();
	}

	@Test
	public void seriesOpensItsYearsThenTheirTrims() throws Exception {
		Activity form = Robolectric.buildActivity(ReleaseSellCarInfoActivity.class).setup().get();
		// Each inner pick finishes before its enclosing Step returns, so results unwind trims,
		// years, series, brands, then the form.
		pick(form, click(R.id.brandModelLayout), brands -> pick(brands, tap(R.id.listView, 1, 0), series -> pick(series, tap(R.id.seriesListView, 0, 0), years -> {
			assertEquals("2014;2016;", rows(years));
			// Row 1 is 2016, whose only trim is listed next.
			pick(years, row(1), trims -> {
				assertEquals("328Li 豪华设计套装;", rows(trims));
				// Called directly, since the trims screen is the last one and its enclosing pick
				// waits for it to finish.
				row(0).on(trims);
			});
		})));
		// The text is only set once the result chain has reached the form, so the test waits for
		// it to be non-empty.
		TestApp.waitFor(() -> ((TextView) form.findViewById(R.id.brandModelTextView)).length() > 0);
		assertEquals("宝马 宝马3系2016款  328Li 豪华设计套装", ((TextView) form.findViewById(R.id.brandModelTextView)).getText().toString());
	}
}
