/*
 * Tests of the sell-car form. The helpers open each picker screen the form starts, choose a row or
 * a date, and pass the picker's result back, so fill() returns a form with every field set. The
 * first test checks the displayed values, the configuration link, phone and date validation, and
 * the pipe-separated record that "next" passes to the picture step as key1. The second checks that
 * cancelling asks first only when something was entered. PicturesTest reuses fill() to reach the
 * picture step.
 */
package com.sohu.auto.usedauto.sellcar;

import static com.sohu.auto.usedauto.sellcar.SellTabTest.click;
import static com.sohu.auto.usedauto.sellcar.SellTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseSellCarInfoActivity;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;

@RunWith(RobolectricTestRunner.class)
public class SellFormTest {
	/** Picks row of the list screen that a click on the form's view opens, and hands its result back. */
	static void pick(Activity form, int layout, int row) throws Exception {
		// The drained intent is both started as the list screen and used as the request key when
		// the result is handed back.
		Intent open = click(form, form.findViewById(layout));
		Activity list = StartRunner.start(open);
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// The row index serves as both position and id of the click.
		rows.performItemClick(null, row, row);
		// receiveResult matches the intent the form started, so the form's result handler gets the
		// picker's code and data.
		shadowOf(form).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
	}

	/** Sets the month of the picker that a click on the form's view opens, and confirms it. */
	static void month(Activity form, int view, int year, int month) {
		form.findViewById(view).performClick();
		// The date dialog appears through posted work, and idling lets it exist before it is read.
		ShadowLooper.idleMainLooper();
		Dialog d = ShadowDialog.getLatestDialog();
		((DatePicker) d.findViewById(R.id.datePicker)).updateDate(year, month, 1);
		// month is zero-based as DatePicker takes it, so month(…, 2015, 4) shows as "2015-5".
		d.findViewById(R.id.okButton).performClick();
	}

	static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	/** The sell form as the sell tab opens it, filled in completely (the brand chain's result given). */
	static ReleaseSellCarInfoActivity fill() throws Exception {
		ReleaseSellCarInfoActivity form = (ReleaseSellCarInfoActivity) StartRunner.start(
				shadowOf(SellTabTest.openSellTab()).getNextStartedActivity());
		// City: Beijing, a province without cities.
		Intent open = click(form, form.findViewById(R.id.cityLayout));
		Activity cities = StartRunner.start(open);
		((ExpandableListView) cities.findViewById(R.id.list)).performItemClick(null, 0, 0);
		// The city picker's own result is handed back, as with any real pick.
		shadowOf(form).receiveResult(open, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		// Brand, series and model: the brand screen in its form mode; the trim the chain returns.
		open = click(form, form.findViewById(R.id.brandModelLayout));
		assertEquals(BrandActivity.class.getName(), open.getComponent().getClassName());
		// Only the brand screen's intent and mode are checked. Its chain's result is then built
		// directly instead of being clicked through.
		assertEquals(1, open.getIntExtra("flag", 0));
		// The application's first loaded brand supplies the id and name put into the result.
		Region audi = ((UsedAutoApplication) form.getApplication()).brands.get(0);
		KeyValue trim = new KeyValue();
		trim.key = "10101";
		trim.value = "2.0TFSI 舒适型";
		NumberedGroup year = new NumberedGroup();
		year.sortKey = "2012";
		// Brand, series, trim and model year all go back in the one result, and the form joins
		// them into the title seen in key1 ("…2012款  2.0TFSI 舒适型").
		shadowOf(form).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("brandIdString", audi.id)
				.putExtra("brandNameString", audi.name).putExtra("seriesIdString", "101").putExtra("seriesNameString", "奥迪A4L")
				.putExtra("carModelDetail", trim).putExtra("carModelYears", year));
		// Colour: a typed "other" colour.
		open = click(form, form.findViewById(R.id.colorLayout));
		Activity colours = StartRunner.start(open);
		type(colours, R.id.otherColorEditText, "香槟色");
		// The colour screen's own OK button returns the typed colour as its result.
		colours.findViewById(R.id.otherColorOkButton).performClick();
		shadowOf(form).receiveResult(open, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
		// The four list pickers are chosen by row index; row 0 of use properties shows as "家用".
		pick(form, R.id.usePropertiesLayout, 0);
		pick(form, R.id.byjlLayout, 1);
		pick(form, R.id.wgcsLayout, 2);
		pick(form, R.id.nsLayout, 0);
		month(form, R.id.firstTextView, 2015, 4);
		// These three dates use months 5, 6 and 7, which key1 shows as 2027年6月, 7月 and 8月.
		month(form, R.id.insuranceDateTextView, 2027, 5);
		month(form, R.id.annualInspectionDateTextView, 2027, 6);
		month(form, R.id.syxDateTextView, 2027, 7);
		// Typed fields are set directly on the EditTexts, with no keyboard events.
		type(form, R.id.kmEditText, "45000");
		type(form, R.id.carIntroduceTextView, "一手车，无事故。");
		type(form, R.id.yuanEditText, "12.5");
		type(form, R.id.nameEditText, "王五");
		type(form, R.id.phoneEditText, "13912345678");
		type(form, R.id.addressEditText, "北京市海淀区学院路1号");
		((RadioButton) form.findViewById(R.id.femaleRadioButton)).setChecked(true);
		((RadioButton) form.findViewById(R.id.xszYouRadioButton)).setChecked(true);
		return form;
	}

	@Test
	public void pickersFillTheFormAndNextOpensThePicturesStep() throws Exception {
		ReleaseSellCarInfoActivity form = fill();
		assertEquals("北京", text(form, R.id.cityTextView));
		assertEquals("香槟色", text(form, R.id.colorTextView));
		assertEquals("家用", text(form, R.id.usePropertiesTextView));
		assertEquals("2015-5", text(form, R.id.firstTextView));
		// The trim's configuration row opens the config screen.
		TestApp.waitFor(() -> form.findViewById(R.id.carConfigLayout).isShown());
		Intent config = click(form, form.findViewById(R.id.carConfigLayout));
		assertEquals(DetailConfigActivity.class.getName(), config.getComponent().getClassName());
		// The config screen receives the trim's configuration as a string array.
		assertEquals("259:1", config.getStringArrayExtra("config1")[0]);
		// A wrong phone number is refused; a right one opens the pictures step with the form.
		type(form, R.id.phoneEditText, "12345");
		View next = form.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout);
		// With "12345" as the phone, "next" only answers with the toast below.
		next.performClick();
		TestApp.waitFor(() -> "请填写正确的手机号！".equals(ShadowToast.getTextOfLatestToast()));
		type(form, R.id.phoneEditText, "13912345678");
		type(form, R.id.carIntroduceTextView, "一手车，|无事故。"); // a typed separator would shift every later field
		// Pauses a second before the next tap on a form control.
		Thread.sleep(1000);
		// A first registration later than this month is refused.
		month(form, R.id.firstTextView, 2099, 0);
		TestApp.waitFor(() -> "首次上牌的日期不能晚于今天的日期！".equals(ShadowToast.getTextOfLatestToast()));
		// The refused date leaves the earlier "2015-5" in place.
		assertEquals("2015-5", text(form, R.id.firstTextView));
		Intent pics = click(form, next);
		assertEquals(UploadPicActivity.class.getName(), pics.getComponent().getClassName());
		assertTrue(pics.getBooleanExtra("xsz", false));
		// The description typed with a "|" arrives without it, so every later field keeps its
		// place in the "|"-joined record; dates appear as 年/月 text.
		assertEquals("1|101|2012|10101|奥迪 奥迪A4L2012款  2.0TFSI 舒适型|45000|香槟色|0|2015年5月|110000|110000|-|-1|-|0"
				+ "|2027年6月|2027年7月|一手车，无事故。|12.5|0|13912345678|王五|1|1|2|0|2027年8月|-|1|北京市海淀区学院路1号|-",
				pics.getStringExtra("key1"));
	}

	@Test
	public void cancelAsksBeforeDiscarding() throws Exception {
		// An untouched form closes at once, also with the located city preset.
		UsedAutoApplication app = (UsedAutoApplication) RuntimeEnvironment.getApplication();
		// The located city is preset into a new form, and a form holding only that preset still
		// counts as untouched.
		app.cityName = "上海";
		app.cityCode = "310000";
		Activity blank = StartRunner.start(shadowOf(SellTabTest.openSellTab()).getNextStartedActivity());
		assertEquals("上海", text(blank, R.id.cityTextView));
		blank.findViewById(R.id.titleNavBarView).findViewById(R.id.cancelRelativeLayout).performClick();
		// An untouched form finishes at once, with no dialog.
		assertTrue(blank.isFinishing());
		ReleaseSellCarInfoActivity form = fill();
		form.findViewById(R.id.titleNavBarView).findViewById(R.id.cancelRelativeLayout).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		// With data entered, cancel shows a dialog and keeps the form open until OK is pressed.
		assertTrue(ask.isShowing() && !form.isFinishing());
		ask.findViewById(R.id.okButton).performClick();
		assertTrue(form.isFinishing());
	}
}
