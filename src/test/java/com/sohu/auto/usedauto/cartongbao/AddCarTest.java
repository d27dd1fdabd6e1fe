/*
 * Drives the dealer's add-car flow under Robolectric. It starts at the stock tab's title button
 * and fills the release form through the brand result, the pickers and the date dialogs. It then
 * goes on to the picture screen, where one camera photo is uploaded before publishing. Afterwards
 * it reads the stored car from the test server to check the fields the form sent. Finally it
 * follows the success dialog back to the dealer main screen and checks that the new car heads the
 * stock list.
 */
package com.sohu.auto.usedauto.cartongbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;
import com.sohu.auto.usedauto.modules.cartongbao.ReleaseBuyUsedCarInfoActivity;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.PublishSuccessDialog;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

@RunWith(RobolectricTestRunner.class)
public class AddCarTest {
	/** Taps the view and returns the screen it starts. */
	static Intent click(Activity a, View v) throws Exception {
		v.performClick();
		// peekNextStartedActivity leaves the intent queued, so waitFor can poll for it and
		// getNextStartedActivity can then take it; a tap that starts nothing makes waitFor fail.
		TestApp.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	/** Sets the month of the picker that the form's date view opens, and confirms it. */
	static void month(Activity form, int view, int year, int month) {
		form.findViewById(view).performClick();
		// Runs the work the tap posted, so the picker dialog exists before getLatestDialog reads
		// it.
		ShadowLooper.idleMainLooper();
		Dialog d = ShadowDialog.getLatestDialog();
		((DatePicker) d.findViewById(R.id.datePicker)).updateDate(year, month, 1);
		d.findViewById(R.id.okButton).performClick();
		// Lets the confirm handler run, including any toast or dialog it posts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void theFormsCarIsPublishedWithItsPictureAndListed() throws Exception {
		// The camera step writes its picture to external storage, so storage is reported as
		// mounted first.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity stock = Dealer.tab(0);
		Intent open = click(stock, stock.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout));
		assertEquals(ReleaseBuyUsedCarInfoActivity.class.getName(), open.getComponent().getClassName());
		Activity form = StartRunner.start(open);
		// Brand, series and trim: the brand screen's chain result for 宝马3系 2016款 (a main brand of the dealer).
		open = click(form, form.findViewById(R.id.carModelLayout));
		assertEquals(BrandActivity.class.getName(), open.getComponent().getClassName());
		Region bmw = null;
		// Linear search of the app's brand list for id "2"; if it is absent, bmw stays null and
		// the putExtra below throws a NullPointerException.
		for (Region r : ((UsedAutoApplication) form.getApplication()).brands) if (r.id.equals("2")) bmw = r;
		KeyValue trim = new KeyValue();
		trim.key = "20102";
		trim.value = "328Li 豪华设计套装";
		NumberedGroup year = new NumberedGroup();
		year.sortKey = "2016";
		// receiveResult delivers this intent to the form's onActivityResult for the started
		// BrandActivity request without running that screen.
		shadowOf(form).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("brandIdString", "2")
				.putExtra("brandNameString", bmw.name).putExtra("seriesIdString", "201").putExtra("seriesNameString", "宝马3系")
				.putExtra("carModelDetail", trim).putExtra("carModelYears", year));
		// Waits until both the brand row and the config row are shown before moving on.
		TestApp.waitFor(() -> form.findViewById(R.id.relativeBrand).isShown() && form.findViewById(R.id.carConfigLayout).isShown());
		form.findViewById(R.id.colorLayout).performClick();
		// Dealer.pick starts the picker that the tap opened, taps its row 1 and returns that
		// result to the form.
		Dealer.pick(form, 1);
		open = click(form, form.findViewById(R.id.cityLayout));
		Activity cities = StartRunner.start(open);
		((ExpandableListView) cities.findViewById(R.id.list)).performItemClick(null, 0, 0);
		shadowOf(form).receiveResult(open, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		form.findViewById(R.id.usePropertiesLayout).performClick();
		Dealer.pick(form, 0);
		form.findViewById(R.id.conInforLayout).performClick();
		Dealer.pick(form, 1);
		form.findViewById(R.id.wgcsLayout).performClick();
		Dealer.pick(form, 1);
		// A first licence after this month is refused.
		ShadowToast.reset();
		// Month 0 is January, so this asks for January 2099, later than today.
		month(form, R.id.firstLicenseDateTextView, 2099, 0);
		assertEquals("首次上牌的日期不能晚于今天的日期！", ShadowToast.getTextOfLatestToast());
		// Dismisses the dialog left as latest after the refusal, so the next month() call starts
		// from a newly opened picker.
		ShadowDialog.getLatestDialog().dismiss();
		// Month 2 of 2017 is March, which the stored car later shows as its licence month.
		month(form, R.id.firstLicenseDateTextView, 2017, 2);
		month(form, R.id.insuranceDateTextView, 2027, 5);
		month(form, R.id.annualInspectionDateTextView, 2027, 6);
		month(form, R.id.syxDateTextView, 2027, 7);
		((EditText) form.findViewById(R.id.kmEditText)).setText("30000");
		((EditText) form.findViewById(R.id.carIntroduceEditText)).setText("一手车，4S店保养。");
		((EditText) form.findViewById(R.id.priceEditText)).setText("26.8");
		Intent next = click(form, form.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout));
		assertEquals(UploadPicActivity.class.getName(), next.getComponent().getClassName());
		// getIntExtra defaults to 0 here, so a missing flag fails the check instead of passing it.
		assertEquals(1, next.getIntExtra("flag", 0));
		UploadPicActivity pics = (UploadPicActivity) StartRunner.start(next);
		// One picture from the camera, uploaded; then 提交 publishes the car.
		ListView rows = (ListView) pics.findViewById(R.id.listView);
		rows.getAdapter().getView(0, null, rows).findViewById(R.id.carPicImageView).performClick();
		Intent camera = click(pics, ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton));
		// The camera intent names its output file through EXTRA_OUTPUT, and that path is where the
		// picture must appear.
		File photo = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// Robolectric runs no camera, so the test writes a 300 by 200 PNG to that file before
			// the result is reported.
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// RESULT_OK with null data: the picture exists only as the file written above.
		shadowOf(pics).receiveResult(camera, Activity.RESULT_OK, null);
		// The first row's delete button becoming visible is what the test waits on as the sign
		// that the photo was taken in and uploaded.
		TestApp.waitFor(() -> rows.getAdapter().getView(0, null, rows).findViewById(R.id.deletePicButton).getVisibility() == View.VISIBLE);
		pics.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick();
		TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PublishSuccessDialog);
		// The form's "26.8" is looked up as "26.80" because the stored price carries two decimals.
		JSONObject car = TestApp.server.store.find("cars", "price", "26.80");
		assertEquals("2001", car.getString("dealer"));
		assertEquals("32", car.getString("salesman"));
		assertEquals("宝马 宝马3系2016款  328Li 豪华设计套装", car.getString("name"));
		assertEquals("2017年3月", car.getString("lic"));
		assertEquals("[{\"id\":\"100\",\"remark\":\"车前45度角\"}]", car.getJSONArray("pics").toString());
		// The dialog's button returns to the dealer's main screen, whose stock lists the car first.
		Intent main = click(pics, ShadowDialog.getLatestDialog().findViewById(R.id.singleButton));
		assertEquals(CarTongBaoMainActivity.class.getName(), main.getComponent().getClassName());
		TabActivity tabs = (TabActivity) StartRunner.start(main);
		// Robolectric does not run the tab's content activity, so the current tab spec's content
		// intent is started by hand.
		Activity list = StartRunner.start(shadowOf(shadowOf(tabs.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
		ListView cars = (ListView) ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
		// Six adapter positions are the header, four cars and the footer: the three stock cars
		// from before plus the new one.
		TestApp.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == 6);
		// Position 1, the first car after the header, must be the car just stored.
		assertEquals(car.getString("id"), ((com.sohu.auto.usedauto.model.CarDetail) cars.getAdapter().getItem(1)).id);
	}
}
