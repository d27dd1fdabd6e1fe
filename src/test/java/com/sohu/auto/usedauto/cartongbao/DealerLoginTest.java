/*
 * Drives the dealer login screen under Robolectric. login fills both fields, clicks the button and
 * returns whichever activity the screen started. The tests then read the toast, the started intent
 * and the saved preferences to check the outcome. The first test runs three logins in a row on one
 * activity: a wrong password, a non-member account, then a member. The second test checks the
 * membership button and the title bar's cancel button, which logs in the saved personal account.
 */
package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.cartongbao.ApplyForMemberActivity;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class DealerLoginTest {
	/** Types the account into the dealer login screen and taps 登录; returns the screen it started, or null. */
	static Intent login(Activity login, String user, String password) throws Exception {
		((EditTextClearView) login.findViewById(R.id.userNameEditText)).getEditText().setText(user);
		((EditTextClearView) login.findViewById(R.id.passwordEditText)).getEditText().setText(password);
		// Without this reset, the wait below could end at once on the toast left by the previous
		// call in the same test.
		ShadowToast.reset();
		login.findViewById(R.id.loginButton).performClick();
		// The wait ends on either outcome: a toast when the login is refused, or the screen
		// finishing when it opens the dealer main screen.
		TestApp.waitFor(() -> ShadowToast.getLatestToast() != null || login.isFinishing());
		// getNextStartedActivity consumes the queued intent, so a refused login returns null here
		// and the next call sees only newer starts.
		return shadowOf(login).getNextStartedActivity();
	}

	@Test
	public void memberOpensTheDealerScreenOthersAreRefused() throws Exception {
		Activity login = Robolectric.buildActivity(CarTongBaoLoginActivity.class).setup().get();
		login(login, "dealer01", "123");
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		login(login, "dealer02", "666666");
		assertEquals("您目前不是车通宝会员，请先申请开通车通宝会员", ShadowToast.getTextOfLatestToast());
		Intent main = login(login, "dealer01", "888888");
		assertEquals(CarTongBaoMainActivity.class.getName(), main.getComponent().getClassName());
		// The member's dealer id comes back in the login reply and is handed to the main screen as
		// the DealerId extra.
		assertEquals("2001", main.getStringExtra("DealerId"));
		assertEquals("888888", PreferenceStore.getInstance(login).getString("password_dealer"));
	}

	@Test
	public void personalTradingAndMembershipButtons() throws Exception {
		Activity login = Robolectric.buildActivity(CarTongBaoLoginActivity.class).setup().get();
		login.findViewById(R.id.openedMemberButton).performClick();
		assertEquals(ApplyForMemberActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		PreferenceStore.getInstance(login).put("userid_person", "zhangsan");
		PreferenceStore.getInstance(login).put("password_person", "123456");
		login.findViewById(R.id.titleNavBarView).findViewById(R.id.cancelRelativeLayout).performClick();
		TestApp.waitFor(() -> login.isFinishing());
		assertEquals(PersonalMainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals("zhangsan", RequestManager.getInstance().getUserId());
		// The session is set some time after the switch, so the test waits for it instead of
		// asserting it at once.
		TestApp.waitFor(() -> RequestManager.getInstance().getSession() != null);
	}
}
