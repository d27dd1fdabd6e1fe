package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;

/** Steps of the dealer's screens that the dealer tests share. */
final class Dealer {
	private static final int[] TABS = { R.id.glNavCarManageRadioButton, R.id.glNavAskToBuyInfoRadioButton, R.id.glNavMoreRadioButton };

	/** The dealer main screen that tab() opened last. */
	static TabActivity main;

	/** Logs dealer01 (a member) in from the dealer login screen and opens tab i of the dealer main screen. */
	static Activity tab(int i) throws Exception {
		Activity login = Robolectric.buildActivity(CarTongBaoLoginActivity.class).setup().get();
		main = (TabActivity) StartRunner.start(DealerLoginTest.login(login, "dealer01", "888888"));
		assertEquals(CarTongBaoMainActivity.class, main.getClass());
		main.findViewById(TABS[i]).performClick();
		return StartRunner.start(shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
	}

	/** Opens the picker that from started for a result, taps row rows[0] (then rows[1] of the picker it opens...), hands the result back. */
	static void pick(Activity from, int... rows) throws Exception {
		Intent req = shadowOf(from).getNextStartedActivity();
		Activity list = StartRunner.start(req);
		ListView view = (ListView) list.findViewById(R.id.listView);
		view.performItemClick(null, rows[0], rows[0]);
		TestApp.waitFor(() -> list.isFinishing() || shadowOf(list).peekNextStartedActivity() != null);
		if (!list.isFinishing()) pick(list, java.util.Arrays.copyOfRange(rows, 1, rows.length));
		shadowOf(from).receiveResult(req, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
	}
}
