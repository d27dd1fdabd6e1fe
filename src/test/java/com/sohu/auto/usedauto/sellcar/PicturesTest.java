/*
 * Tests of the sell flow's picture step: filling slots from the camera or gallery, uploading each
 * to the test server, viewing, deleting and publishing, plus an edit mode that updates an existing
 * car's pictures. openPictures reaches the step through the filled sell form. shoot clicks a slot,
 * picks a source in the dialog, and writes a 300×200 PNG where the app will read it. For a gallery
 * pick it also fakes the media provider, then feeds the result back and waits for the slot's
 * delete button. Both tests set external storage as mounted before the screen opens.
 */
package com.sohu.auto.usedauto.sellcar;

import static com.sohu.auto.usedauto.sellcar.SellTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.StartRunner;
import com.sohu.auto.usedauto.TestApp;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshListView;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseInfoCompleteActivity;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;
import com.sohu.auto.usedauto.modules.usedcar.MySellCarActivity;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
	/** The pictures step that the filled-in sell form's "下一步" opens. */
	static UploadPicActivity openPictures() throws Exception {
		// Set before the screen starts; the camera branch below writes to the path the app puts in
		// EXTRA_OUTPUT.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity form = SellFormTest.fill();
		return (UploadPicActivity) StartRunner.start(click(form, form.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout)));
	}

	/** A view of slot i's row, as the list binds it. */
	static View row(UploadPicActivity pics, int i) {
		ListView list = (ListView) pics.findViewById(R.id.listView);
		// Binding a fresh view from the adapter gives the slot's current state without depending
		// on the list's laid-out children.
		return list.getAdapter().getView(i, null, list);
	}

	/** Fills slot i with a picture from the picker's camera (or gallery) and waits for its upload; returns the file. */
	static File shoot(UploadPicActivity pics, int i, boolean gallery) throws Exception {
		row(pics, i).findViewById(R.id.carPicImageView).performClick();
		Dialog source = ShadowDialog.getLatestDialog();
		Intent pick = click(pics, source.findViewById(gallery ? R.id.galleryButton : R.id.cameraButton));
		assertEquals(gallery ? Intent.ACTION_PICK : MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
		// A gallery pick gets a temp file of its own. A camera shot must go to the path the
		// capture intent names, because its result carries no data.
		File photo = gallery ? File.createTempFile("pick", ".png")
				: new File(((Uri) pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// Quality 100 PNG; these exact bytes are compared later with what the server stored.
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The gallery's media store answers the picked picture's file path.
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			public boolean onCreate() {
				return true;
			}

			public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
				// Whatever columns the app asks for, the single row holds the path in the first
				// column.
				MatrixCursor c = new MatrixCursor(columns);
				c.addRow(new Object[] { photo.getPath() });
				return c;
			}

			public String getType(Uri uri) {
				return null;
			}

			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			public int delete(Uri uri, String where, String[] args) {
				return 0;
			}

			public int update(Uri uri, ContentValues values, String where, String[] args) {
				return 0;
			}
		});
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// A camera result carries a null intent, so the app reads the file it named; a gallery
		// result carries the content uri.
		shadowOf(pics).receiveResult(pick, Activity.RESULT_OK, gallery ? new Intent().setData(picked) : null);
		// The delete button shows only once the slot is filled, so this wait covers the
		// asynchronous upload.
		TestApp.waitFor(() -> row(pics, i).findViewById(R.id.deletePicButton).getVisibility() == View.VISIBLE);
		return photo;
	}

	@Test
	public void uploadViewDeleteAndPublish() throws Exception {
		UploadPicActivity pics = openPictures();
		// Only slot 1 is filled here, so publishing is refused for the missing front shot in slot
		// 0.
		assertTrue(shoot(pics, 1, true).exists());
		View publish = pics.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout);
		publish.performClick();
		TestApp.waitFor(() -> "请添加车前45度角照片".equals(ShadowToast.getTextOfLatestToast()));
		File front = shoot(pics, 0, false);
		// Byte equality with the store's entry under id 101 shows that the file reached the server
		// unchanged.
		assertTrue(Arrays.equals(Files.readAllBytes(front.toPath()), TestApp.server.store.photos.get("101")));
		// View: the uploaded pictures open in the big-picture screen.
		Intent view = click(pics, row(pics, 0).findViewById(R.id.carPicImageView));
		// Both filled slots, 0 and 1, are handed to the big-picture screen.
		assertEquals(2, ((ArrayList) view.getSerializableExtra("picPath")).size());
		// Delete slot 1 (confirmed).
		row(pics, 1).findViewById(R.id.deletePicButton).performClick();
		// Deletion happens only after the dialog's OK button is pressed.
		ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
		assertEquals(View.GONE, row(pics, 1).findViewById(R.id.deletePicButton).getVisibility());
		// Publish: the server stores the car with its picture, and the done screen opens.
		Thread.sleep(1000);
		// This second publish tap comes a second after the refused one.
		publish.performClick();
		Intent[] done = new Intent[1];
		TestApp.waitFor(() -> (done[0] = shadowOf(pics).getNextStartedActivity()) != null);
		assertEquals(ReleaseInfoCompleteActivity.class.getName(), done[0].getComponent().getClassName());
		JSONObject car = TestApp.server.store.find("cars", "id", done[0].getStringExtra("carid"));
		// Slot 1 was deleted, so the stored car lists only slot 0's picture with its remark.
		assertEquals("[{\"id\":\"101\",\"remark\":\"车前45度角\"}]", car.getJSONArray("pics").toString());
		// Published while logged out, the stored car has an empty user.
		assertEquals("", car.getString("user"));
		// Logged out, "my cars for sale" of the done screen is the phone's own list, which has it.
		Activity complete = StartRunner.start(done[0]);
		Intent mine = click(complete, complete.findViewById(R.id.noLoginLookInfoTextView));
		assertEquals(MySellCarActivity.class.getName(), mine.getComponent().getClassName());
		assertEquals(car.getString("id"), ((UsedCar) ((ArrayList) mine.getSerializableExtra("usedCars")).get(0)).id);
		// The buy tab's search (of the city picked in the form) lists it.
		PersonalMainActivity main = Robolectric.buildActivity(PersonalMainActivity.class).setup().get();
		// The main screen opens on the buy tab, whose content intent is started as its own
		// activity.
		Activity buy = StartRunner.start(shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
		ListView rows = (ListView) ((PullToRefreshListView) buy.findViewById(R.id.listView)).getRefreshableView();
		// The list's adapter also counts a header and a footer, so more than two entries means at
		// least one car has arrived.
		TestApp.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2);
		boolean listed = false;
		for (int i = 0; i < rows.getAdapter().getCount(); i++)
			listed |= rows.getAdapter().getItem(i) instanceof UsedCar && car.getString("id").equals(((UsedCar) rows.getAdapter().getItem(i)).id);
		assertTrue(listed);
	}

	@Test
	public void editModeAddsARowAndUpdatesTheCarsPictures() throws Exception {
		// As the personal centre's car detail opens it for car 1001.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// flag 3 with an empty picture list and a car id opens the screen in edit mode for car
		// 1001.
		UploadPicActivity pics = (UploadPicActivity) StartRunner.start(new Intent(RuntimeEnvironment.getApplication(),
				UploadPicActivity.class).putExtra("flag", 3).putExtra("mCarPictures", new ArrayList()).putExtra("carId", "1001"));
		pics.findViewById(R.id.addMorePicButton).performClick();
		// After the add-more button, the list has six slots.
		assertEquals(6, ((ListView) pics.findViewById(R.id.listView)).getAdapter().getCount());
		shoot(pics, 0, false);
		pics.findViewById(R.id.titleNavBarView).findViewById(R.id.okRelativeLayout).performClick(); // 更新
		// In edit mode the update finishes the screen instead of opening the done screen, and
		// waiting on isFinishing covers the asynchronous work.
		TestApp.waitFor(() -> pics.isFinishing());
		// The result hands back the picture URL built from the newly stored id 100.
		assertEquals("http://img.example/auto/100_z150x100", shadowOf(pics).getResultIntent().getStringExtra("pic_info"));
		// Car 1001's record now lists just the new picture, with the remark of the slot it filled.
		assertEquals("[{\"id\":\"100\",\"remark\":\"车前45度角\"}]",
				TestApp.server.store.find("cars", "id", "1001").getJSONArray("pics").toString());
	}
}
