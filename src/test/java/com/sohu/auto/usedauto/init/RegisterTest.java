/*
 * Tests the two SMS flows reached from the login screen: registration and password reset. open
 * clicks the given view on a fresh login screen and starts the resulting intent into screen. type
 * fills a field of that screen. click returns the message of the dialog a button raised, or null
 * if none appeared. In each flow, bad input raises a dialog; input that passes starts an SMS
 * intent whose body carries the password.
 */
package com.sohu.auto.usedauto.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.init.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private Activity screen;

	/** Opens a screen by clicking that view of the login screen. */
	private void open(int viewId) throws Exception {
		Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(viewId).performClick();
		ShadowLooper.idleMainLooper();
		// Idling before this read makes sure the click's posted work has recorded the intent.
		screen = StartRunner.start(shadowOf(login).getNextStartedActivity());
	}

	private void type(int id, String text) {
		((EditTextClearView) screen.findViewById(id)).getEditText().setText(text);
	}

	/** Clicks the button; returns the message of the dialog it shows, or null. */
	private String click(int id) {
		// Reset so that an older dialog is not taken as this click's answer.
		ShadowDialog.reset();
		screen.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Input that passes validation raises no dialog, so a null result means the form was
		// accepted.
		return dialog == null ? null : ((TextView) dialog.findViewById(R.id.messageTextView)).getText().toString();
	}

	@Test
	public void registerChecksThePasswordsThenSendsTheSms() throws Exception {
		open(R.id.registerButton);
		type(R.id.passwordEditText, "12345");
		// Five characters fail the 6-to-16 length rule before the confirmation field is even
		// compared.
		assertEquals("密码应为6到16位！", click(R.id.phoneRegisterButton));
		type(R.id.passwordEditText, "123456");
		type(R.id.againPasswordEditText, "123457");
		assertEquals("两次输入的密码不一致！", click(R.id.phoneRegisterButton));
		type(R.id.againPasswordEditText, "123456");
		assertNull(click(R.id.phoneRegisterButton));
		// Once accepted, registration composes an SMS rather than sending anything to the server.
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:106900000000", sms.getDataString());
		// The body is a fixed prefix followed by the password: for "123456" it is "au123456".
		assertEquals("au123456", sms.getStringExtra("sms_body"));
	}

	@Test
	public void forgottenPasswordRefusesAnEmptyOneThenSendsTheSms() throws Exception {
		open(R.id.forgetPasswordTextView);
		assertEquals("新密码不能为空！", click(R.id.phoneMessageButton));
		type(R.id.edt_newpwd, "abc123");
		assertNull(click(R.id.phoneMessageButton));
		Intent sms = shadowOf(screen).getNextStartedActivity();
		// Unlike registration, this flow puts the number in the "address" extra instead of in an
		// smsto data URI.
		assertEquals("1069000000000", sms.getStringExtra("address"));
		assertEquals("abc123", sms.getStringExtra("sms_body"));
	}
}
