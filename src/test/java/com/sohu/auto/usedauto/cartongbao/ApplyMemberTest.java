/*
 * Tests the dealer membership application form opened from the dealer login screen. The first test
 * submits after each step to see the validation toasts in the order the form checks them. It then
 * attaches three camera photos, waits for the thanks dialog and reads the dealer record the test
 * server stored. The second test checks that the back key asks before discarding a filled form.
 * The helpers work on the form field that open() sets, so open() must run first in each test.
 */
package com.sohu.auto.usedauto.cartongbao;

import static com.sohu.auto.usedauto.buycar.ListFilterTest.click;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.pick;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.province;
import static com.sohu.auto.usedauto.buycar.ListFilterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;

@RunWith(RobolectricTestRunner.class)
public class ApplyMemberTest {
	private Activity form;

	/** The membership form that the dealer login screen's "开通会员" opens. */
	private void open() throws Exception {
		Activity login = Robolectric.buildActivity(CarTongBaoLoginActivity.class).setup().get();
		login.findViewById(R.id.openedMemberButton).performClick();
		form = StartRunner.start(shadowOf(login).getNextStartedActivity());
	}

	private void type(int id, String s) {
		((TextView) form.findViewById(id)).setText(s);
	}

	/** Taps 提交申请 (a second after the last tap: quicker taps are dropped) and returns the toast. */
	private String submit() throws Exception {
		Thread.sleep(1000);
		// Cleared before the tap, so the returned text belongs to this submit and not to an
		// earlier one.
		ShadowToast.reset();
		form.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		// Runs the posted work so that the validation toast is shown before it is read.
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Takes a photo for the document image view with the picker's camera and waits for its upload. */
	private void shoot(int image, int label) throws Exception {
		form.findViewById(image).performClick();
		// The image tap shows a picker dialog whose camera button starts the capture intent.
		ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton).performClick();
		Intent camera = shadowOf(form).getNextStartedActivity();
		File photo = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// No camera runs under Robolectric, so the test itself writes a 300 by 200 PNG to the
		// EXTRA_OUTPUT path.
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
		// The label under the image view becoming visible is the sign that the upload finished.
		TestApp.waitFor(() -> form.findViewById(label).getVisibility() == View.VISIBLE);
	}

	/** The shown dialog with that message, or null. */
	private static Dialog shown(String message) {
		// Looks through all dialogs shown so far, not only the latest, and returns the first whose
		// message view holds exactly this text.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			View v = d.findViewById(R.id.messageTextView);
			// The instanceof check also rules out dialogs with no messageTextView, where
			// findViewById gives null.
			if (v instanceof TextView && message.equals(((TextView) v).getText().toString())) return d;
		}
		return null;
	}

	@Test
	public void checkedFormWithThreePhotosIsStored() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		open();
		// With nothing filled in, the first check that fails is the licence name.
		assertEquals("请填写商家营业执照登记名称！", submit());
		type(R.id.licenseNameTextView, "京西二手车行");
		type(R.id.bookkeepingTextView, "110000000012345");
		type(R.id.legalPersonTextView, "赵六");
		type(R.id.linkmanTextView, "赵六");
		// A five-digit mobile number that the phone check later refuses, once company type and
		// city are set.
		type(R.id.mobilePhoneTextView, "12345");
		type(R.id.addressTextView, "北京市丰台区南四环西路1号");
		// The text fields alone are not enough: company type is checked next.
		assertEquals("请填写公司类型！", submit());
		form.findViewById(R.id.companyTypeLayout).performClick();
		Dealer.pick(form, 1);
		pick(form, click(R.id.companyCityLayout), tap(R.id.list, 1, -1));
		assertEquals("北京", ((TextView) form.findViewById(R.id.companyCityTextView)).getText().toString());
		// Picking a whole province stores a province and no city, which the record checks below
		// confirm.
		pick(form, click(R.id.companyCityLayout), tap(R.id.list, province("广东"), 0)); // 全省
		assertEquals("广东", ((TextView) form.findViewById(R.id.companyCityTextView)).getText().toString());
		// Only now does the phone check fire, on the 12345 typed earlier.
		assertEquals("请填写正确的手机号！", submit());
		type(R.id.mobilePhoneTextView, "13912345678");
		shoot(R.id.shopCardImageView, R.id.shopCardTextView);
		shoot(R.id.taxCardImageView, R.id.taxCardTextView);
		shoot(R.id.IDCardImageView, R.id.IDCardTextView);
		// This toast is ignored; success shows instead through the thanks dialog.
		submit();
		// A one-element array lets the lambda hand the found dialog out, since lambdas can only
		// capture effectively final locals.
		Dialog[] thanks = new Dialog[1];
		TestApp.waitFor(() -> (thanks[0] = shown("感谢申请开通示例二手车车通宝会员，我们尽快与您审核签约，请耐心等待！")) != null);
		JSONObject d = TestApp.server.store.find("dealers", "name", "京西二手车行");
		assertEquals("2", d.getString("type"));
		assertEquals("440000", d.getString("prov"));
		assertTrue(d.isNull("city"));
		assertEquals("13912345678", d.getString("phone"));
		// The three uploads appear in shooting order: business licence, then tax card, then ID
		// card.
		assertEquals("auto/100 auto/101 auto/102", d.getString("business_license") + " " + d.getString("tax_card") + " " + d.getString("id_card"));
		// A new application is stored with member 0.
		assertEquals(0, d.getInt("member"));
		thanks[0].findViewById(R.id.singleButton).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(form.isFinishing());
	}

	@Test
	public void backAsksBeforeDiscarding() throws Exception {
		open();
		type(R.id.licenseNameTextView, "京西二手车行");
		// onKeyDown is called directly with a back key-down event to reach the form's own back
		// handling.
		form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
		Dialog ask = ShadowDialog.getLatestDialog();
		// Back must show the confirm dialog and leave the form open.
		assertTrue(ask.isShowing() && !form.isFinishing());
		ask.findViewById(R.id.okButton).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(form.isFinishing());
	}
}
