/*
 * Tests the personal login screen opened from the personal centre. open starts the screen and
 * stores it in the login field. submit fills both fields, clicks login and, when a toast text is
 * given, waits for a toast and compares it, so open must run before any submit. A right password
 * finishes the screen with RESULT_OK, returns the user name and saves the password. Empty fields
 * and a wrong password each get their own toast and leave the screen open with no saved user.
 */
package com.sohu.auto.usedauto.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.init.LoginActivity;
import com.sohu.auto.usedauto.modules.usedcar.UsedCarActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private Activity login;

	/** Opens the login screen from the personal centre's login button. */
	private void open() throws Exception {
		Activity centre = Robolectric.buildActivity(UsedCarActivity.class).setup().get();
		centre.findViewById(R.id.loginButton).performClick();
		Intent intent = shadowOf(centre).getNextStartedActivity();
		// Fails early if the centre's button no longer leads to the login screen.
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		login = StartRunner.start(intent);
	}

	private void submit(String user, String password, String toast) throws Exception {
		((EditTextClearView) login.findViewById(R.id.userNameEditText)).getEditText().setText(user);
		((EditTextClearView) login.findViewById(R.id.passwordEditText)).getEditText().setText(password);
		// Cleared so the wait below cannot end on the toast of an earlier submit.
		ShadowToast.reset();
		login.findViewById(R.id.loginButton).performClick();
		// A null toast skips the check; it is passed for a submit that is expected to succeed
		// without one.
		if (toast != null) {
			TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void rightPasswordSavesTheAccountAndReturnsTheName() throws Exception {
		open();
		submit("zhangsan", "123456", null);
		// A success is observed as the screen finishing once the login reply has been handled.
		TestApp.waitFor(() -> login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("zhangsan", shadowOf(login).getResultIntent().getStringExtra("userName"));
		assertEquals("123456", PreferenceStore.getInstance(login).getString("password_person"));
	}

	@Test
	public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
		open();
		submit("", "123456", login.getString(R.string.login_no_username));
		submit("zhangsan", "", login.getString(R.string.login_no_password));
		submit("zhangsan", "654321", "用户名或密码错误");
		assertTrue(!login.isFinishing());
		// After all three refusals, the saved personal user id still reads as an empty string.
		assertEquals("", PreferenceStore.getInstance(login).getString("userid_person"));
	}
}
