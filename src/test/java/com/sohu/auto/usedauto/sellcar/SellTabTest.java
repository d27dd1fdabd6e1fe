/*
 * Tests of the sell tab, plus helpers the other sell tests share. openSellTab builds the personal
 * main screen and switches to the sell tab. It starts that tab's content intent as its own
 * activity and waits until the asynchronous load fills both the head count and the request-count
 * button. click performs a click, runs pending main-looper work and returns the next started
 * intent. Callers then start that intent with StartRunner or pass it back through receiveResult.
 */
package com.sohu.auto.usedauto.sellcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.view.LinearLayoutForListView;
import com.sohu.auto.usedauto.modules.sellcar.SellCarActivity;
import com.sohu.auto.usedauto.modules.sellcar.SimpleWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class SellTabTest {
	/** The sell tab of the personal main screen (its "release" opening of the form is drained). */
	static SellCarActivity openSellTab() throws Exception {
		PersonalMainActivity main = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
		main.findViewById(R.id.glNavSellCarRadioButton).performClick();
		SellCarActivity sell = (SellCarActivity) StartRunner.start(
				shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
		// The "（" appears in the button only once the count has arrived, as in "全国最新求购信息（5）".
		TestApp.waitFor(() -> ((TextView) sell.findViewById(R.id.numberOfPeopleTextView)).length() > 0
				&& ((Button) sell.findViewById(R.id.demandInfoButton)).getText().toString().contains("（"));
		return sell;
	}

	/** Clicks a view and returns the activity intent it starts. */
	static Intent click(Activity screen, View v) {
		v.performClick();
		// Idling runs work the click posted, so a start made from posted work is recorded before
		// it is read.
		ShadowLooper.idleMainLooper();
		// Each call consumes the intent it returns, and the result is null when the click started
		// nothing.
		return shadowOf(screen).getNextStartedActivity();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String row(ViewGroup rows, int i) {
		// Reads the car-model text of child i, which must be a data row and not a divider.
		return ((TextView) rows.getChildAt(i).findViewById(R.id.carModelTextView)).getText().toString();
	}

	@Test
	public void listsAskToBuyOfTheCityAndOpensInfoPages() throws Exception {
		SellCarActivity sell = openSellTab();
		assertEquals("全国最新求购信息（5）", text(sell, R.id.demandInfoButton));
		assertEquals("3", text(sell, R.id.numberOfPeopleTextView));
		LinearLayoutForListView rows = (LinearLayoutForListView) sell.findViewById(R.id.listView);
		// Only two requests show on the tab, although the button counts five.
		assertEquals(4, rows.getChildCount()); // the first two rows, each with its divider
		assertEquals("不限 - 不限", row(rows, 0));
		assertEquals("个人", ((TextView) rows.getChildAt(0).findViewById(R.id.carSourcesTextView)).getText().toString());
		assertEquals("丰田 - 凯美瑞", row(rows, 2));

		// The city picker: Beijing reloads the list of that city.
		shadowOf(sell).getNextStartedActivity();
		// The tab's leftover start was drained just above, so this click's intent is the city
		// picker's.
		Intent pick = click(sell, sell.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout));
		Activity cities = StartRunner.start(pick);
		ExpandableListView list = (ExpandableListView) cities.findViewById(R.id.list);
		// Position 1 of the expandable city list yields Beijing, as the reloaded button text
		// shows.
		list.performItemClick(null, 1, 1);
		shadowOf(sell).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		// The reload is asynchronous, so the wait polls the button text for Beijing's count.
		TestApp.waitFor(() -> text(sell, R.id.demandInfoButton).equals("北京最新求购信息（2）"));
		assertEquals("宝马 - 宝马3系", row(rows, 0));
		assertEquals("奥迪 - 奥迪A4L", row(rows, 2));

		// Each of the four info layouts must start SimpleWebViewActivity.
		for (int id : new int[] { R.id.bargainLayout, R.id.assessLayout, R.id.logosLayout, R.id.tabooLayout })
			assertEquals(SimpleWebViewActivity.class.getName(), click(sell, sell.findViewById(id)).getComponent().getClassName());
	}
}
