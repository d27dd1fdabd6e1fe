/*
 * Drives the personal centre screens under Robolectric against the test server, each test building
 * a fresh UsedCarActivity hub with hub(). The static helpers set the account directly (as) or
 * through the login screen (logIn, logOut). They tap views and take the intent the screen starts
 * with next(), which also checks the target class, and StartRunner.start turns such an intent into
 * a running activity for the next step. Logged-out tests seed a local database first and expect
 * lists built from it, while logged-in tests expect the server's data. Each test calls as() before
 * building the screens whose content depends on the account.
 */
package com.sohu.auto.usedauto.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.database.DealerDatabase;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;
import com.sohu.auto.usedauto.modules.buycar.CheapCarDetailActivity;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.modules.buycar.SimpleListActivity;
import com.sohu.auto.usedauto.modules.buycar.UsedCarDetailActivity;
import com.sohu.auto.usedauto.modules.buycar.UsedCarPicActivity;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.RefreshPriceDialog;
import com.sohu.auto.usedauto.modules.inbox.InboxActivity;
import com.sohu.auto.usedauto.modules.init.LoginActivity;
import com.sohu.auto.usedauto.modules.init.RegisterActivity;
import com.sohu.auto.usedauto.modules.more.MoreActivity;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseInfoCompleteActivity;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseSellCarInfoActivity;
import com.sohu.auto.usedauto.modules.sellcar.SimpleEditListActivity;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;
import com.sohu.auto.usedauto.modules.usedcar.AskToBuyInfoListActivity;
import com.sohu.auto.usedauto.modules.usedcar.BuyCarInfoActivity;
import com.sohu.auto.usedauto.modules.usedcar.MyAskToBuyActivity;
import com.sohu.auto.usedauto.modules.usedcar.MyAskToBuyDetailActivity;
import com.sohu.auto.usedauto.modules.usedcar.MyCarDetailActivity;
import com.sohu.auto.usedauto.modules.usedcar.MyCollectActivity;
import com.sohu.auto.usedauto.modules.usedcar.MySellCarActivity;
import com.sohu.auto.usedauto.modules.usedcar.ReleaseAskTobuyInfoActivity;
import com.sohu.auto.usedauto.modules.usedcar.UsedCarActivity;

/** The personal centre's jobs, from the "my car" tab (UsedCarActivity), logged out and logged in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
	/** Sets the account the app keeps after a login (null: logged out). */
	static void as(String user, String password) {
		RequestManager.getInstance().setUserId(user);
		RequestManager.getInstance().setPassword(password);
		// The session id is cleared with every account change, so no session from an earlier test
		// or user is reused.
		RequestManager.getInstance().setSessionId(null);
		// A null user is written as "" rather than skipped, so the preference always overwrites a
		// user left by an earlier test.
		PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("userid_person", user == null ? "" : user);
	}

	/** Waits for the screen to start an activity; checks its class and returns the intent. */
	static Intent next(Activity a, Class<?> type) throws Exception {
		// A one-element array lets the lambda both store and test the intent, since a lambda
		// cannot assign a local variable.
		Intent[] i = { null };
		// getNextStartedActivity removes the intent it returns, so successive calls see successive
		// starts; waiting covers screens that start an activity only after a background request.
		TestApp.waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
		assertEquals(type.getName(), i[0].getComponent().getClassName());
		return i[0];
	}

	static Intent click(Activity a, int id, Class<?> type) throws Exception {
		a.findViewById(id).performClick();
		return next(a, type);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static Activity hub() {
		return Robolectric.buildActivity(UsedCarActivity.class).setup().get();
	}

	/** Items of a pull list (its header and footer rows left out). */
	static int rows(Activity a) {
		// The pull list counts a header and a footer row, so a count of 3 means 1 item.
		return ((ListView) ((PullToRefreshListView) a.findViewById(R.id.listView)).getRefreshableView()).getCount() - 2;
	}

	/** Taps row i of a pull list (below its header row). */
	static void tapPull(Activity a, int i) {
		// Position i + 1 skips the header row: i = 0 taps the first item.
		shadowOf((ListView) ((PullToRefreshListView) a.findViewById(R.id.listView)).getRefreshableView()).performItemClick(i + 1);
	}

	/** Pulls up for more: the server has none, so the list says so and stops loading. */
	static void loadMore(Activity a) throws Exception {
		PullToRefreshListView l = (PullToRefreshListView) a.findViewById(R.id.listView);
		// Resetting first makes the assertion read this refresh's toast, not one left by an
		// earlier step.
		ShadowToast.reset();
		l.refresh(true);
		TestApp.waitFor(() -> !l.isRefreshing());
		assertEquals("没有更多信息", ShadowToast.getTextOfLatestToast());
	}

	/** The list of a collect tab. */
	static ListView collected(Activity a, int view) {
		// Each collect tab is its own sub-view holding a list with the same id, so the search
		// starts from the tab's view.
		return (ListView) a.findViewById(view).findViewById(R.id.listView);
	}

	/** The index of the pair whose label is that text. */
	static int index(List<Pair<String, String>> l, String label) {
		// The loop has no bound: a label that is absent ends in the IndexOutOfBoundsException
		// List.get throws past the end. Labels are matched against each pair's second element.
		for (int i = 0; ; i++)
			if (label.equals(l.get(i).second)) return i;
	}

	/** Taps "提交" (its listener drops taps within a second of the last). */
	static void submit(Activity form, String toast) throws Exception {
		// Sleeping a full second before every tap keeps consecutive submits within one test from
		// being dropped. A null toast skips the check, for a submit whose outcome the caller
		// checks another way.
		Thread.sleep(1000);
		ShadowToast.reset();
		form.findViewById(R.id.okRelativeLayout).performClick();
		if (toast != null) {
			TestApp.waitFor(() -> ShadowToast.getLatestToast() != null);
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
		}
	}

	/** Logs zhangsan in from the hub's login button. */
	static void logIn(Activity hub) throws Exception {
		// The login intent is kept so its result can be handed back to the hub under the same
		// request.
		Intent li = click(hub, R.id.loginButton, LoginActivity.class);
		Activity login = StartRunner.start(li);
		((EditTextClearView) login.findViewById(R.id.userNameEditText)).getEditText().setText("zhangsan");
		((EditTextClearView) login.findViewById(R.id.passwordEditText)).getEditText().setText("123456");
		login.findViewById(R.id.loginButton).performClick();
		// The login screen finishes itself once the request succeeds, so finishing marks a
		// completed login.
		TestApp.waitFor(() -> login.isFinishing());
		// Robolectric does not route results between activities, so the login's result intent is
		// delivered to the hub by hand, as a real return would.
		shadowOf(hub).receiveResult(li, Activity.RESULT_OK, shadowOf(login).getResultIntent());
	}

	/** Taps the hub's 注销 and confirms (the login's second request may show its progress dialog meanwhile). */
	static void logOut(Activity hub) {
		hub.findViewById(R.id.logoutButton).performClick();
		ShadowLooper.idleMainLooper();
		// Each shown dialog is matched by its message text, so only the logout confirmation gets
		// OK and a progress dialog shown meanwhile is left alone.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			View message = d.findViewById(R.id.messageTextView);
			if (message instanceof TextView && "您确定要注销吗？".equals(((TextView) message).getText().toString()))
				d.findViewById(R.id.okButton).performClick();
		}
	}

	@Test
	public void hubLogsInAndOutAndOpensMoreAndInbox() throws Exception {
		// Starting logged out makes the hub show its login button and hide logout.
		as(null, null);
		Activity hub = hub();
		assertEquals(View.VISIBLE, hub.findViewById(R.id.loginButton).getVisibility());
		assertEquals(View.GONE, hub.findViewById(R.id.logoutButton).getVisibility());
		click(hub, R.id.registerButton, RegisterActivity.class);
		logIn(hub);
		assertEquals("zhangsan", text(hub, R.id.userNameTextView));
		assertEquals(View.GONE, hub.findViewById(R.id.loginButton).getVisibility());
		logOut(hub);
		assertEquals(View.VISIBLE, hub.findViewById(R.id.loginButton).getVisibility());
		// After logout the request manager holds no user name and the stored password is empty.
		assertNull(RequestManager.getInstance().getUserName());
		assertEquals("", PreferenceStore.getInstance(hub).getString("password_person"));
		click(hub, R.id.okRelativeLayout, MoreActivity.class);
		click(hub, R.id.inboxLayout, InboxActivity.class);
	}

	@Test
	public void mySellCarListsLocalOrServerCarsAndTheRequestsThatFitThem() throws Exception {
		as(null, null);
		// A car saved in the local database is what the logged-out sell list shows.
		UsedCar local = new UsedCar();
		local.id = "1012";
		local.carName = "卡罗拉";
		SellBuyDbHelper.getInstance(RuntimeEnvironment.getApplication()).saveIfAbsent(local);
		Activity sell = StartRunner.start(click(hub(), R.id.mySellCarLayout, MySellCarActivity.class));
		assertEquals("卡罗拉", ((UsedCar) ((ListView) sell.findViewById(R.id.listView)).getItemAtPosition(0)).carName);
		// Logged in as lisi, the list comes from the server: 3 rows and a count of 1 matching
		// request.
		as("lisi", "654321");
		sell = StartRunner.start(click(hub(), R.id.mySellCarLayout, MySellCarActivity.class));
		ListView list = (ListView) sell.findViewById(R.id.listView);
		assertEquals(3, list.getCount());
		assertEquals("1", text(sell, R.id.askInfoNumTextView));
		// Position 2 of lisi's list is car 1010, the car the later detail test opens too.
		shadowOf(list).performItemClick(2);
		assertEquals("1010", ((UsedCar) next(sell, MyCarDetailActivity.class).getSerializableExtra("usedCar")).id);
		click(sell, R.id.okRelativeLayout, ReleaseSellCarInfoActivity.class);
		// The look button lists the requests that fit lisi's cars: one row, then a pull for more
		// finds nothing further.
		Activity related = StartRunner.start(click(sell, R.id.lookButton, AskToBuyInfoListActivity.class));
		assertEquals(1, rows(related));
		loadMore(related);
		tapPull(related, 0);
		CarInfo buy = (CarInfo) next(related, AskToBuyDetailActivity.class).getSerializableExtra("buyCar");
		assertEquals("张先生", buy.contactName);
		assertEquals("个人", buy.carType);
	}

	@Test
	public void myCarDetailShowsTheCarAndOpensPicturesConfigUploadAndPrice() throws Exception {
		as("lisi", "654321");
		Activity sell = StartRunner.start(click(hub(), R.id.mySellCarLayout, MySellCarActivity.class));
		// Position 2 opens car 1010, whose fields the screen formats as the assertions below read.
		shadowOf((ListView) sell.findViewById(R.id.listView)).performItemClick(2);
		Activity car = StartRunner.start(next(sell, MyCarDetailActivity.class));
		assertEquals("浙江杭州", text(car, R.id.sellAreaTextView));
		assertEquals("2015年11月", text(car, R.id.firstLicenseDateTextView));
		assertEquals("家用", text(car, R.id.usePropertiesTextView));
		assertEquals("审核合格", text(car, R.id.stateTextView));
		Intent pics = click(car, R.id.carPicImageView, UsedCarPicActivity.class);
		assertEquals(2, pics.getStringArrayListExtra("carPicList").size());
		// The config extra config5 carries 15 entries for this car.
		assertEquals(15, click(car, R.id.lookConfigInfoTextView, DetailConfigActivity.class).getStringArrayExtra("config5").length);
		Activity upload = StartRunner.start(click(car, R.id.updatePicButton, UploadPicActivity.class));
		assertEquals(5, ((ListView) upload.findViewById(R.id.listView)).getCount());
		car.findViewById(R.id.updatePriceButton).performClick();
		// Idling the main looper lets the price dialog be shown before getLatestDialog reads it.
		ShadowLooper.idleMainLooper();
		assertEquals(RefreshPriceDialog.class, ShadowDialog.getLatestDialog().getClass());
		// Tapping the state button updates flag1's text on this screen to 下架.
		car.findViewById(R.id.stateButton).performClick();
		assertEquals("下架", text(car, R.id.flag1TextView));
	}

	@Test
	public void myAskToBuyListsLocalOrServerRequestsAndTheCarsThatFitThem() throws Exception {
		as(null, null);
		CarInfo local = new CarInfo();
		local.id = "3006";
		local.brand = "奔驰";
		local.model = "C级";
		// A browsing-history entry is what the logged-out ask-to-buy list shows; its row joins
		// brand and model into one text.
		BuyCarDatabase.open(RuntimeEnvironment.getApplication()).addBrowsingHistory(local);
		Activity mine = StartRunner.start(click(hub(), R.id.askToBuyLayout, MyAskToBuyActivity.class));
		assertEquals("奔驰C级", ((TextView) ((ListView) mine.findViewById(R.id.listView)).getAdapter().getView(0, null, null)
				.findViewById(R.id.carModelTextView)).getText().toString());
		as("zhangsan", "123456");
		// A Camry at 10.00 is a 5-10万 car: it does not fit the 10-15万 request 3005.
		JSONObject camry = TestApp.server.store.find("cars", "id", "1010");
		// The copy is made by parsing 1010's text, so changing its id and price leaves the stored
		// car 1010 untouched.
		TestApp.server.store.add("cars", new JSONObject(camry.toString()).put("id", "2100").put("price", "10.00"));
		mine = StartRunner.start(click(hub(), R.id.askToBuyLayout, MyAskToBuyActivity.class));
		ListView list = (ListView) mine.findViewById(R.id.listView);
		// zhangsan's server list has 2 rows; position 1 is the Camry request 3005, whose detail is
		// checked below.
		assertEquals(2, list.getCount());
		assertEquals("1", text(mine, R.id.askInfoNumTextView));
		shadowOf(list).performItemClick(1);
		Activity detail = StartRunner.start(next(mine, MyAskToBuyDetailActivity.class));
		assertEquals("丰田凯美瑞", text(detail, R.id.carModelTextView));
		assertEquals("浙江杭州", text(detail, R.id.cityTextView));
		assertEquals("张先生", text(detail, R.id.nameTextView));
		Activity cars = StartRunner.start(click(mine, R.id.lookButton, BuyCarInfoActivity.class));
		// Only 1010 fits request 3005, since the copy 2100 is filtered out by price.
		assertEquals(1, rows(cars));
		loadMore(cars);
		tapPull(cars, 0);
		Intent car = next(cars, UsedCarDetailActivity.class);
		assertEquals("1010", ((UsedCar) car.getSerializableExtra("usedCar")).id);
		// The car detail is opened with flag 1 from this list; the collect list below opens it
		// with flag 0.
		assertEquals(1, car.getIntExtra("flag", -1));
	}

	@Test
	public void publishAskToBuyChecksThePickedFormStoresItAndKeepsItLocally() throws Exception {
		as(null, null);
		Activity hub = hub();
		// Going through the real login and logout leaves the app in the state a logout produces,
		// beyond what as() sets.
		logIn(hub);
		logOut(hub); // logged out: the request published below is nobody's
		UsedAutoApplication app = (UsedAutoApplication) RuntimeEnvironment.getApplication();
		// A controller is kept so the screen can be paused and resumed after publishing, which
		// reloads its list.
		ActivityController<MyAskToBuyActivity> mine = Robolectric.buildActivity(
				MyAskToBuyActivity.class, click(hub(), R.id.askToBuyLayout, MyAskToBuyActivity.class)).setup();
		Activity form = StartRunner.start(click(mine.get(), R.id.releaseAskToBuyInfoButton, ReleaseAskTobuyInfoActivity.class));
		// An empty form fails first on the city check.
		submit(form, "请选择车源所在城市");
		// The province and city indices are found by scanning the app's lists for the names; the
		// pickers return indices, not names.
		int p = 0, c = 0;
		while (!"浙江".equals(((ListQuery) app.provinces.get(p)).name)) p++;
		while (!"杭州".equals(((ListQuery) ((List) app.cities.get(p)).get(c)).name)) c++;
		// Each picker's result is delivered by hand with the extras the form reads back, as if the
		// user had chosen in that screen.
		shadowOf(form).receiveResult(click(form, R.id.cityLayout, CityListActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("province", p).putExtra("city", c));
		shadowOf(form).receiveResult(click(form, R.id.priceLayout, SimpleListActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("flag", 1).putExtra("index", index(app.priceRanges, "10-15万")));
		shadowOf(form).receiveResult(click(form, R.id.carAgeLayout, SimpleListActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("flag", 10).putExtra("index", index(app.vehicleAges, "1-3年")));
		shadowOf(form).receiveResult(click(form, R.id.carModelLayout, BrandActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("brandIdString", "5").putExtra("brandNameString", "F丰田")
						.putExtra("seriesIdString", "502").putExtra("seriesNameString", "凯美瑞"));
		shadowOf(form).receiveResult(click(form, R.id.colorLayout, SimpleEditListActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("flag", 0).putExtra("index", -1).putExtra("other", "香槟色"));
		assertEquals("杭州", text(form, R.id.cityTextView));
		// The checks run in a fixed order, name, then an empty phone, then the phone format: 10
		// digits are refused, 11 accepted.
		submit(form, "姓名不能为空");
		((EditText) form.findViewById(R.id.nameEditText)).setText("王先生");
		submit(form, "手机号不能为空");
		((EditText) form.findViewById(R.id.phoneEditText)).setText("1390000111");
		submit(form, "请输入正确的手机号");
		((EditText) form.findViewById(R.id.phoneEditText)).setText("13900001111");
		submit(form, null);
		Intent done = next(form, ReleaseInfoCompleteActivity.class);
		assertEquals(1, done.getIntExtra("flag", -1));
		// The stored request is looked up by the id that the completion screen received.
		JSONObject buy = TestApp.server.store.find("buys", "id", done.getStringExtra("carid"));
		// Fields 5 and 6 are the bounds of the 10-15万 range chosen above. buyer reads 0 and user
		// is empty because nobody is logged in.
		assertEquals("330000|330100|5|502|10|15|2|香槟色|王先生|13900001111|0|",
				String.join("|", buy.getString("prov"), buy.getString("city"), buy.getString("brandId"), buy.getString("seriesId"),
						buy.getString("lo"), buy.getString("hi"), buy.getString("age"), buy.getString("color"),
						buy.getString("contact"), buy.getString("phone"), buy.get("buyer").toString(), buy.getString("user")));
		// Pause and resume make the list reload, and idling lets that reload finish; the new
		// request is expected first.
		mine.pause().resume();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) mine.get().findViewById(R.id.listView);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(done.getStringExtra("carid"), ((CarInfo) list.getItemAtPosition(0)).id);
	}

	@Test
	public void myCollectListsLocalOrServerCollectionsByTabAndOpensEach() throws Exception {
		as(null, null);
		DealerInfo dealer = new DealerInfo();
		dealer.id = "2003";
		dealer.name = "羊城二手车";
		dealer.phone = "13933330001";
		// A dealer saved as a local favorite is what the logged-out dealer tab shows; the list
		// fills after a posted load, hence the idle.
		DealerDatabase.open(RuntimeEnvironment.getApplication()).addFavorite(dealer);
		Activity local = StartRunner.start(click(hub(), R.id.collectLayout, MyCollectActivity.class));
		ShadowLooper.idleMainLooper();
		assertEquals("羊城二手车", ((DealerInfo) collected(local, R.id.merchantView).getItemAtPosition(0)).name);
		as("zhangsan", "123456");
		Activity collect = StartRunner.start(click(hub(), R.id.collectLayout, MyCollectActivity.class));
		ViewFlipper tabs = (ViewFlipper) collect.findViewById(R.id.viewFlipper);
		// The car tab shows first; its item 0 is car 1002, opened with flag 0.
		shadowOf(collected(collect, R.id.carOriginView)).performItemClick(0);
		Intent car = next(collect, UsedCarDetailActivity.class);
		assertEquals("1002", ((UsedCar) car.getSerializableExtra("usedCar")).id);
		assertEquals(0, car.getIntExtra("flag", -1));
		((RadioButton) collect.findViewById(R.id.askRadioButton)).setChecked(true);
		assertEquals(1, tabs.getDisplayedChild());
		// A tab's list fills only after the tab is shown, so the test waits for its one row.
		TestApp.waitFor(() -> collected(collect, R.id.askToBuyView).getCount() == 1);
		shadowOf(collected(collect, R.id.askToBuyView)).performItemClick(0);
		CarInfo buy = (CarInfo) next(collect, AskToBuyDetailActivity.class).getSerializableExtra("buyCar");
		assertEquals("李女士", buy.contactName);
		assertEquals("个人", buy.carType);
		((RadioButton) collect.findViewById(R.id.dealerRadioButton)).setChecked(true);
		assertEquals(2, tabs.getDisplayedChild());
		TestApp.waitFor(() -> collected(collect, R.id.merchantView).getCount() == 1);
		shadowOf(collected(collect, R.id.merchantView)).performItemClick(0);
		assertEquals("沪上名车行", next(collect, CheapCarDetailActivity.class).getStringExtra("title"));
	}

	@Test
	public void personalMainSwitchesTabsAndAsksBeforeLeaving() throws Exception {
		PersonalMainActivity main = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
		TabHost tabs = main.getTabHost();
		assertEquals("tab1", tabs.getCurrentTabTag());
		((RadioButton) main.findViewById(R.id.glNavSellCarRadioButton)).setChecked(true);
		assertEquals("tab2", tabs.getCurrentTabTag());
		// The sell-car tab starts its content with the release extra set to true.
		assertEquals(true, shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent().getBooleanExtra("release", false));
		((RadioButton) main.findViewById(R.id.glNavUsedCarRadioButton)).setChecked(true);
		assertEquals("tab3", tabs.getCurrentTabTag());
		// Selecting the used-car tab unchecks the sell-car button.
		assertEquals(false, ((RadioButton) main.findViewById(R.id.glNavSellCarRadioButton)).isChecked());
		// Back shows an exit confirmation instead of closing; cancel keeps the activity running.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
		assertEquals("您确定要退出吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageTextView)).getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
		assertEquals(false, main.isFinishing());
	}

	@Test
	public void emptyListsShowWhatAReloadBringsAndStopLoading() throws Exception {
		as(null, null);
		ActivityController<MySellCarActivity> sell = Robolectric.buildActivity(
				MySellCarActivity.class, click(hub(), R.id.mySellCarLayout, MySellCarActivity.class)).setup();
		// Logged out with no saved cars, the sell list is hidden.
		assertEquals(View.GONE, sell.get().findViewById(R.id.listView).getVisibility());
		click(sell.get(), R.id.releaseAskToBuyInfoButton, ReleaseSellCarInfoActivity.class);
		UsedCar published = new UsedCar();
		published.id = "1012";
		SellBuyDbHelper.getInstance(sell.get()).saveIfAbsent(published);
		// After a car is saved, pause and resume reload the list, which then shows and hides the
		// no-result layout.
		sell.pause().resume();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, sell.get().findViewById(R.id.listView).getVisibility());
		assertEquals(View.GONE, sell.get().findViewById(R.id.noResultLayout).getVisibility());
		as("zhangsan", "123456");
		Activity mine = StartRunner.start(click(hub(), R.id.mySellCarLayout, MySellCarActivity.class));
		Activity related = StartRunner.start(click(mine, R.id.lookButton, AskToBuyInfoListActivity.class));
		// Logged in as zhangsan, the related-requests list has no rows.
		assertEquals(0, rows(related));
		PullToRefreshListView l = (PullToRefreshListView) related.findViewById(R.id.listView);
		// A pull-down reload on the empty list must still end its refreshing state, or the wait
		// below would time out.
		l.refresh(false);
		TestApp.waitFor(() -> !l.isRefreshing());
	}
}
