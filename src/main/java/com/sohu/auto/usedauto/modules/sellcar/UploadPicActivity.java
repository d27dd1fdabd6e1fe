/*
 * Lets the user fill a list of photo slots for a used car, upload each photo as soon as it is
 * picked, and then submit the whole set. onCreate builds the slots from the "flag" extra: mode 3
 * loads the car's existing pictures for editing, while other modes start with blank slots.
 * Choosing a slot records currentIndex and opens PhotoPicker. onActivityResult then reads the
 * chosen file path and calls uploadPicture, whose success callback fills the slot at that index.
 * The static submit methods turn filled slots into a JSON array, post it with the first slot's
 * path as the cover, and report failed checks through handler message 4.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.PairPostRequest;
import com.sohu.auto.usedauto.api.ThreeKeyRequest;
import com.sohu.auto.usedauto.detail.FourParamRequest;
import com.sohu.auto.usedauto.api.request.PhotoUploadRequest;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.common.BitmapDecodeUtils;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.model.Contact;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.dialog.CustomProgressDialog;
import com.sohu.auto.usedauto.modules.base.util.PhotoPicker;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.sellcar.adapter.UploadPic;
import com.sohu.auto.usedauto.modules.sellcar.adapter.UploadPicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadPicActivity extends BaseActivity implements DownloadErrorListener {

	ListView listView;
	/**
	 * One entry per slot shown by picAdapter; index 0 is the cover slot that every submit method
	 * checks.
	 */
	List<UploadPic> pictures = new ArrayList<UploadPic>();
	String extraKey1;
	UsedCar usedCar;
	/**
	 * uploadedPath and uploadedUrl hold the last upload's results; setUploadedPicture copies them
	 * into the current slot, so they must be set before it runs.
	 */
	String uploadedPath;
	String uploadedUrl;
	String carId;
	/**
	 * Mode 0 reads the certificate flags, modes 1 and 3 show the add-more button, and mode 3 edits
	 * existing pictures.
	 */
	int flagMode = 0;
	int finishFlag = 0;
	CustomProgressDialog progressDialog;

	UploadPicAdapter picAdapter;
	private Button addMorePicButton;
	private ViewGroup bottomLayout;
	
	private PhotoPicker imagePicker;

	private ArrayList carPictures;

	/**
	 * Each certificate flag that is set adds one blank slot in onCreate and is also passed to the
	 * adapter.
	 */
	private boolean hasVehicleLicense = false;

	private boolean hasRegistrationCert = false;

	private boolean hasPurchaseInvoice = false;

	static void setUploadedPicture(UploadPicActivity activity, String path) {
		// The file is decoded scaled to the 90 and 60 dp bounds converted to pixels; the slot at
		// currentIndex gets the bitmap, the file path as description, and the stored upload path
		// and URL. currentIndex must still point at the slot the upload was started for.
		Bitmap bitmap = BitmapDecodeUtils.decodeScaledBitmap(new File(path), DisplayUtils.dpToPx(activity.activity, 90),
				DisplayUtils.dpToPx(activity.activity, 60));
		((UploadPic) activity.pictures.get(activity.currentIndex)).editable = true;
		((UploadPic) activity.pictures.get(activity.currentIndex)).bitmap = bitmap;
		((UploadPic) activity.pictures.get(activity.currentIndex)).description = path;
		((UploadPic) activity.pictures.get(activity.currentIndex)).localPath = activity.uploadedPath;
		((UploadPic) activity.pictures.get(activity.currentIndex)).url = activity.uploadedUrl;
		activity.picAdapter.notifyDataSetChanged();
	}

	private void uploadPicture(String imagePath, int index) {
		// The progress dialog is created fresh for each upload and is not cancellable, so back or
		// outside taps cannot dismiss it mid-upload; its single cancel button, handled by
		// UploadPicClickListener, is the only way out.
		progressDialog = CustomProgressDialog.create(this);
		progressDialog.setTitleText("正在上传，请等待...");
		progressDialog.setCancelable(false);
		progressDialog.setSingleButton("取消", new UploadPicClickListener(this));
		progressDialog.show();
		PhotoUploadRequest photoUploadRequest = new PhotoUploadRequest(imagePath,
				new UploadProgressListener(this));

		// Success goes to PicUploadCallback with the slot index, failure to
		// PicUploadFailureCallback, and this activity receives the request lifecycle events.
		RequestManager.getInstance().execute(photoUploadRequest,
				new PicUploadCallback(this, index), new PicUploadFailureCallback(this), this);
	}

	static void closeAllActivities() {
		ActivityStack.finishAllActivities();
	}

	@Override
	public final void onUploadFinished() {
	}

	@Override
	public final void onRequestCancelled(RequestHandle requestHandle) {
	}

	@Override
	public final void onRequestAttached(ApiRequest apiRequest, RequestHandle requestHandle) {
		// Of the lifecycle events, only the attached handle is kept; the other callbacks do
		// nothing.
		this.request = requestHandle;
	}

	@Override
	public final void onRequestProgress(ApiRequest apiRequest, RequestHandle requestHandle,
			int percent) {
	}

	@Override
	public final void onRequestStarted() {
	}

	final void finishUpload() {

		// Removes this activity through ActivityStack, which it joined at the end of onCreate,
		// then plays the exit transition.
		ActivityStack.getInstance().finishActivity(this);
		ActivityTransitions.overrideExit(this);
	}

	/**
	 * Edit-mode submit: it rejects an empty list or a cover slot with no path, then sends one
	 * object per filled slot with car_id, the slot's status as id, its angle label as remark and
	 * its path as url.
	 */
	static void updatePictures(UploadPicActivity activity) {
		if (activity.pictures.size() == 0) {
			activity.handler.sendMessage(activity.handler.obtainMessage(4, "请至少上传一张图片"));
			return;
		}
		UploadPic first = (UploadPic) activity.pictures.get(0);
		// Only null counts as a missing cover here, while the loop below also skips slots whose
		// path is an empty string.
		if (first.localPath == null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(4, "请添加车前45度角照片"));
			return;
		}
		JSONArray array = new JSONArray();
		for (int i = 0; i < activity.pictures.size(); i++) {
			UploadPic pic = (UploadPic) activity.pictures.get(i);
			if (pic.localPath != null && !pic.localPath.equals("")) {
				JSONObject object = new JSONObject();
				try {
					object.put("car_id", activity.carId);
					object.put("id", pic.status);
					object.put("remark", pic.shootingAngle);
					object.put("url", pic.localPath);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				array.put(object);
			}
		}
		RequestManager.getInstance().execute(new PairPostRequest(array.toString(), first.localPath),
				new PicUpdateSuccessCallback(activity));
	}

	static void submitCertificatePictures(UploadPicActivity activity) {
		// count is the number of non-empty entries in picPaths; zero means nothing has been
		// uploaded.
		int count = 0;
		if (activity.picPaths.size() > 0) {
			for (String path : (ArrayList<String>) activity.picPaths) {
				if (path != null && !path.equals("")) {
					count++;
				}
			}
		}
		if (count == 0) {
			activity.handler.sendMessage(activity.handler.obtainMessage(4, "请至少上传一张图片"));
			return;
		}
		// Reaching this check means count is positive, so picPaths has at least one entry and
		// get(0) stays in range.
		if (activity.picPaths.get(0) == null || ((String) activity.picPaths.get(0)).equals("")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(4, "请添加车前45度角照片"));
			return;
		}
		StringBuffer buffer = new StringBuffer();
		if (activity.picPaths.size() > 0) {
			for (String path : (ArrayList<String>) activity.picPaths) {
				if (path != null && !path.equals("")) {
					buffer.append("|");
					buffer.append(path);
				}
			}
		}
		if (buffer.length() > 1) {
			buffer.delete(0, 1);
		}
		JSONArray array = new JSONArray();
		for (int i = 0; i < activity.pictures.size(); i++) {
			UploadPic pic = (UploadPic) activity.pictures.get(i);
			if (pic.localPath != null && !pic.localPath.equals("")) {
				JSONObject object = new JSONObject();
				try {
					object.put("id", pic.localPath);
					// 证件图片以类型编码提交
					String desc = pic.shootingAngle;
					// Three certificate labels are swapped for fixed type codes; any other label
					// is sent unchanged as desc.
					if ("登记证上传".equals(desc)) {
						desc = "1100";
					}
					if ("行驶证上传".equals(desc)) {
						desc = "1200";
					}
					if ("购车发票上传".equals(desc)) {
						desc = "1300";
					}
					object.put("desc", desc);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				array.put(object);
			}
		}
		System.out.println("jsonArray : " + array.toString());
		// The first slot's path goes as the cover, with the key1 extra and a constant "1" as the
		// other parameters.
		String cover = ((UploadPic) activity.pictures.get(0)).localPath;
		RequestManager.getInstance().execute(
				new FourParamRequest(activity.extraKey1, array.toString(), cover, "1"),
				new CarReleaseCallback(activity));
	}

	/**
	 * Builds the array and counts empty slots in a single pass. If every slot is empty it asks for
	 * at least one picture, and if the cover slot's path is null it asks for the cover. Otherwise
	 * it posts the key1 argument, the JSON array and the cover path.
	 */
	static void submitPictures(UploadPicActivity activity) {
		String key = (String) activity.getSerializableArg("key1");
		JSONArray array = new JSONArray();
		int emptyCount = 0;
		for (int i = 0; i < activity.pictures.size(); i++) {
			UploadPic pic = (UploadPic) activity.pictures.get(i);
			if (pic.localPath != null && !pic.localPath.equals("")) {
				JSONObject object = new JSONObject();
				try {
					object.put("id", pic.localPath);
					object.put("desc", pic.shootingAngle);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				array.put(object);
			} else {
				emptyCount++;
			}
		}
		// With an empty pictures list, emptyCount and size are both 0, so the first branch fires
		// and get(0) is never reached.
		if (emptyCount == activity.pictures.size()) {
			activity.handler.sendMessage(activity.handler.obtainMessage(4, "请至少上传一张图片"));
		} else if (((UploadPic) activity.pictures.get(0)).localPath == null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(4, "请添加车前45度角照片"));
		} else {
			String json = array.toString();
			String cover = ((UploadPic) activity.pictures.get(0)).localPath;
			System.out.println("key1=" + key);
			System.out.println("key2=" + json);
			System.out.println("key3=" + cover);
			RequestManager.getInstance().execute(new ThreeKeyRequest(key, json, cover),
					new PicUpdateDoneCallback(activity));
		}
	}

	public final void setCurrentIndex(int index) {
		// The slot must be recorded before the picker opens, because onActivityResult later
		// uploads into whatever currentIndex holds.
		currentIndex = index;

		imagePicker.showPhotoPicker();
	}

	int currentIndex = 0;
	ArrayList<String> picPaths = new ArrayList<String>();
	public final void clearPicture(int position) {
		((UploadPic) pictures.get(position)).editable = false;
		if (((UploadPic) pictures.get(position)).bitmap != null) {
			((UploadPic) pictures.get(position)).bitmap.recycle();
		}
		((UploadPic) pictures.get(position)).localPath = null;
		((UploadPic) pictures.get(position)).bitmap = null;
		((UploadPic) pictures.get(position)).description = null;
		((UploadPic) pictures.get(position)).url = null;

		// picPaths is blanked with set rather than remove, so later entries keep their positions,
		// and only when the list reaches this position.
		if (picPaths.size() > position) {
			picPaths.set(position, "");
		}
		picAdapter.notifyDataSetChanged();
	}

	/**
	 * The submit methods post what=4 with a user-facing text as obj to this handler, which
	 * UploadPicMessageHandler processes.
	 */
	Handler handler = new Handler(new UploadPicMessageHandler(this));

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		String imagePathString = "";

		// Request 3021 returns a content Uri that PhotoPicker resolves to a file path; request
		// 3023 uses the photo path PhotoPicker recorded itself. A cancelled result does nothing in
		// either case.
		switch (requestCode) {
		case 3021:
			switch (resultCode) {
			case Activity.RESULT_OK:
				Uri originalUri = data.getData();
				imagePathString = imagePicker.getPathFromUri(originalUri);
				String msString = "selectedImagePath : " + imagePathString;
				System.out.println(msString);

				imagePath = imagePathString;

				uploadPicture(imagePath, currentIndex);
				break;
			case Activity.RESULT_CANCELED:
				// do nothing
				break;
			}
			break;
		case 3023:
			switch (resultCode) {
			case Activity.RESULT_OK:
				imagePathString = imagePicker.getPhotoPath();
				Log.e("imagePathString", imagePathString);
				imagePath = imagePathString;
				uploadPicture(imagePath, currentIndex);
				break;
			case Activity.RESULT_CANCELED:
				// do nothing
				break;
			}
			break;
		}
	}

	String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_upload_pic);
		flagMode = getIntent().getIntExtra("flag", 0);
		usedCar = (UsedCar) getIntent().getSerializableExtra("UsedCar");
		extraKey1 = getIntent().getStringExtra("key1");

		//车证模式
		if (flagMode == 0) {
			// The certificate flags are read only in mode 0; in every other mode they stay false
			// and add no slots.
			hasVehicleLicense = getIntent().getBooleanExtra("xsz", false);
			hasRegistrationCert = getIntent().getBooleanExtra("djz", false);
			hasPurchaseInvoice = getIntent().getBooleanExtra("gcfp", false);
		} else if (flagMode == 3) {//修改图片模式
			// In mode 3 the car id comes from the first existing picture, or from the carId
			// argument when there are no pictures.
			carPictures = (ArrayList) getSerializableArg("mCarPictures");
			if (carPictures.size() == 0) {
				carId = (String) getSerializableArg("carId");
			} else {
				carId = ((Contact) carPictures.get(0)).id;
			}
		}
		flagMode = getIntent().getIntExtra("flag", 0);
		finishFlag = getIntent().getIntExtra("finish", 0);

		addMorePicButton = (Button) findViewById(R.id.addMorePicButton);
		bottomLayout = (ViewGroup) findViewById(R.id.bottomLayout);
		bottomLayout.setVisibility(View.GONE);

		imagePicker = new PhotoPicker(this);
		
		// Each existing picture becomes a filled, editable slot: its remark serves as both the
		// stored path and the thumbnail URL stem, its title becomes the status and its address the
		// angle label.
		if (flagMode == 3 && carPictures.size() > 0) {
			for (Contact contact : (ArrayList<Contact>) carPictures) {
				UploadPic upic = new UploadPic();
				upic.url = "http://img.auto.example/" + contact.remark + "_z150x100";
				upic.status = contact.title;
				upic.localPath = contact.remark;
				upic.shootingAngle = contact.address;
				upic.editable = true;
				pictures.add(upic);
			}
		} else {
			// Mode 3 with no existing pictures also lands here with five slots. Otherwise it is
			// five plus one per certificate flag; for example, a vehicle licence and an invoice
			// without a registration certificate gives 5 + 1 + 1 = 7.
			int count = 5;
			if (hasRegistrationCert) {
				count += 1;
			}
			if (hasVehicleLicense) {
				count += 1;
			}
			if (hasPurchaseInvoice) {
				count += 1;
			}
			for (int i = 0; i < count; i++) {
				pictures.add(new UploadPic());
			}
		}

		listView = (ListView) findViewById(R.id.listView);
		// The bottom bar was hidden above for all modes; only modes 1 and 3 show it and wire up
		// the add-more button.
		if (1 == flagMode || 3 == flagMode) {
			bottomLayout.setVisibility(View.VISIBLE);
			addMorePicButton.setOnClickListener(new AddPicAction(this));
		}
		picAdapter = new UploadPicAdapter(activity, pictures, hasRegistrationCert, hasVehicleLicense, hasPurchaseInvoice);
		listView.setAdapter(picAdapter);
		if (flagMode == 3) {
			((LinearLayout) findViewById(R.id.linearLayout1)).setVisibility(View.GONE);
		}

		TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("更新照片");
		// Mode 3 uses cancel and update buttons, with DefaultUploadPicAction on OK; other modes
		// use previous-step and submit buttons, with SubmitPicAction on OK.
		if (3 == flagMode) {
			titleNavBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3,
					new RecycleBitmapsAction(this));
		} else {
			titleNavBarView.showCancelWithImage("上一步", R.drawable.btn_text_2_3,
					new RecycleBitmapsSecondAction(this));
		}
		if (3 == flagMode) {
			titleNavBarView.showOkWithImage("更新", R.drawable.btn_text_2_3, new DefaultUploadPicAction(
					this));
		} else {
			titleNavBarView.showOkWithImage("提交", R.drawable.btn_text_2_3, new SubmitPicAction(
					this));
		}

		// Joining ActivityStack lets finishUpload and closeAllActivities remove this screen
		// together with the rest of the flow.
		ActivityStack.getInstance().pushActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Every slot bitmap is recycled and nulled before leaving, so no slot keeps a
			// reference to a recycled bitmap.
			for (UploadPic pic : (List<UploadPic>) pictures) {
				if (pic.bitmap != null) {
					pic.bitmap.recycle();
					pic.bitmap = null;
				}
			}
			finishUpload();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Set by onRequestAttached to the handle of the request in progress.
	 */
	RequestHandle request;
}
