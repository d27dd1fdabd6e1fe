/*
 * Collects a dealer's membership application from text fields, a company type, a region and up to
 * three certificate photos, then submits them as one query string. Photo views call
 * setTargetImageId, which records the slot being filled and opens the picker. onActivityResult
 * routes results by request code. Image results go to uploadImage, while type and region results
 * update the shown text and the codes in companyTypeCode, provinceCode and cityCode.
 * showUploadedImage puts an upload into the slot named by targetImageId. checkInput gates
 * submission, and submitApplication reads all these fields.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.BitmapUtils;
import com.sohu.auto.usedauto.common.BitmapDecodeUtils;
import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.common.ValidateUtils;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.dialog.CustomProgressDialog;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.util.PhotoPicker;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.UsedCarBigPicActivity;
import com.sohu.auto.usedauto.api.IdRequest;
import com.sohu.auto.usedauto.api.request.PhotoUploadRequest;

import java.io.File;
import java.util.ArrayList;

public class ApplyForMemberActivity extends BaseActivity implements DownloadErrorListener{

	TextView licenseNameView, bookkeepingView, legalPersonView,
			linkmanView, telephoneView, mobilePhoneView, addressView;
	TextView shopCardTextView, taxCardTextView, idCardTextView;
	TextView companyTypeView, companyCityView;
	/**
	 * Holds the prompt from the first failed check in checkInput. It is not cleared when a later
	 * call passes.
	 */
	String errorMessage = "";
	ImageView shopCardImageView, taxCardImageView, idCardImageView;
	Bitmap shopCardBitmap, taxCardBitmap, idCardBitmap;
	/**
	 * Server URLs of uploaded certificates. showUploadedImage fills them, and submitApplication
	 * sends each one only when it is non-null and non-empty.
	 */
	String shopCardUrl, taxCardUrl, idCardUrl;
	
	// 公司类型字段
	private ViewGroup companyTypeLayout;
	/**
	 * Sent as dealer.type. It is set together with the text in companyTypeView from a flag-12
	 * result.
	 */
	String companyTypeCode = "";
	
	// 公司所在城市字段
	private ViewGroup companyCityLayout;
	/**
	 * Sent as dealer.address_province and dealer.address_city. An empty value leaves its parameter
	 * out of the request.
	 */
	String provinceCode = "", cityCode = "";
	private String regionText;
	
	/**
	 * Messages are handled by ApplyForMemberHandler. onKeyDown sends message 0 when back is
	 * pressed while input is present.
	 */
	Handler handler17 = new Handler(new ApplyForMemberHandler(this));

	// 从本地获取的图片的参数
	ArrayList<String> nameStrings = new ArrayList<String>();
	String shopCardPath, taxCardPath, idCardPath;
	
	String imagePath;
	private PhotoPicker imageHelper;
	/**
	 * Id of the image view the next upload belongs to. setTargetImageId sets it before the picker
	 * opens.
	 */
	int targetImageId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_apply_for_memeber);
		
		imageHelper = new PhotoPicker(this);

		licenseNameView = (TextView) findViewById(R.id.licenseNameTextView);
		bookkeepingView = (TextView) findViewById(R.id.bookkeepingTextView);
		legalPersonView = (TextView) findViewById(R.id.legalPersonTextView);
		linkmanView = (TextView) findViewById(R.id.linkmanTextView);
		telephoneView = (TextView) findViewById(R.id.telephoneTextView);
		mobilePhoneView = (TextView) findViewById(R.id.mobilePhoneTextView);
		addressView = (TextView) findViewById(R.id.addressTextView);

		companyTypeView = (TextView) findViewById(R.id.companyTypeTextView);
		companyCityView = (TextView) findViewById(R.id.companyCityTextView);
		
		companyTypeLayout = (ViewGroup) findViewById(R.id.companyTypeLayout);
		companyCityLayout = (ViewGroup) findViewById(R.id.companyCityLayout);

		shopCardImageView = (ImageView) findViewById(R.id.shopCardImageView);
		shopCardTextView = (TextView) findViewById(R.id.shopCardTextView);
		
		taxCardImageView = (ImageView) findViewById(R.id.taxCardImageView);
		taxCardTextView = (TextView) findViewById(R.id.taxCardTextView);
		
		idCardImageView = (ImageView) findViewById(R.id.IDCardImageView);
		idCardTextView = (TextView) findViewById(R.id.IDCardTextView);

		TitleNavBarView navBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		navBarView.setTitle("申请开通会员");
		navBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3,
				new ApplySubmitClickListener(this));
		navBarView.showOkWithImage("提交申请", R.drawable.btn_text_4,
				new ApplyCheckAction(this));

		// The three certificate caption views and the two chooser rows each get their own click
		// action, built with this activity.
		shopCardTextView.setOnClickListener(new ApplyRegionAction(this));
		taxCardTextView.setOnClickListener(new ApplyTypeAction(this));
		idCardTextView.setOnClickListener(new ApplyDateAction(this));
		
		companyTypeLayout.setOnClickListener(new CompanyTypeAction(this));
		companyCityLayout.setOnClickListener(new CityPickerAction(this));
		
		shopCardImageView.setOnClickListener(new DocumentSelectAction(this));
		taxCardImageView.setOnClickListener(new ApplyBusinessLicenseAction(this));
		idCardImageView.setOnClickListener(new ApplyIdCardAction(this));
	}

	// 打开大图浏览
	void showBigPicture(int index, ArrayList pathList, String carName) {
		Intent intent = new Intent(this, UsedCarBigPicActivity.class);
		intent.putExtra("flag", 1);
		// The viewer receives a 1-based position, so index 0 is sent as picIndex 1.
		intent.putExtra("picIndex", index + 1);
		intent.putExtra("picPath", pathList);
		intent.putExtra("carName", carName);
		intent.putExtra("nameStrings", nameStrings);
		startActivity(intent);
	}

	// 将上传的图片显示到当前选中的证件位置
	void showUploadedImage(String path) {
		// The slot that receives the image depends only on targetImageId; if it matches none of
		// the three views, nothing changes. The slot's caption view is made visible once the slot
		// has an image.
		if (R.id.shopCardImageView == targetImageId) {
			shopCardBitmap = decodeImage(path);
			shopCardImageView.setImageBitmap(shopCardBitmap);
			shopCardPath = path;
			// Copies uploadedUrl as it stands, so it must already hold this upload's URL when this
			// runs.
			shopCardUrl = uploadedUrl;
			if (shopCardTextView.getVisibility() != View.VISIBLE) {
				shopCardTextView.setVisibility(View.VISIBLE);
			}
		} else if (R.id.taxCardImageView == targetImageId) {
			taxCardBitmap = decodeImage(path);
			taxCardImageView.setImageBitmap(taxCardBitmap);
			taxCardPath = path;
			taxCardUrl = uploadedUrl;
			if (taxCardTextView.getVisibility() != View.VISIBLE) {
				taxCardTextView.setVisibility(View.VISIBLE);
			}
		} else if (R.id.IDCardImageView == targetImageId) {
			idCardBitmap = decodeImage(path);
			idCardImageView.setImageBitmap(idCardBitmap);
			idCardPath = path;
			idCardUrl = uploadedUrl;
			if (idCardTextView.getVisibility() != View.VISIBLE) {
				idCardTextView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	// 解码并压缩图片
	private Bitmap decodeImage(String path) {
		File targetFile = new File(path);
		// Decodes the file scaled toward a 90 x 60 dp box, converted to pixels for this screen,
		// then passes the bitmap through processBitmap.
		return BitmapUtils.processBitmap(BitmapDecodeUtils.decodeScaledBitmap(targetFile,
				DisplayUtils.dpToPx(context, 90), // 宽度
				DisplayUtils.dpToPx(context, 60))); // 高度
	}

	/**
	 * 上传图片
	 */
	private void uploadImage(final String path) {
		// A new progress dialog is created for each upload. Back cannot dismiss it; only its
		// cancel button can.
		loadingDialog = CustomProgressDialog.create(this);
		loadingDialog.setTitleText("正在上传，请等待...");
		loadingDialog.setCancelable(false);
		loadingDialog.setSingleButton("取消", new ApplyMemberClickListener(this));
		loadingDialog.show();
		PhotoUploadRequest uploadRequest = new PhotoUploadRequest(path,
				new UploadProgressListener(this));
		// Passing this as the DownloadErrorListener makes onRequestCreated store the upload's
		// handle in lastUploadStatus.
		RequestManager.getInstance().execute(uploadRequest, new UploadResultListener(this),
				new UploadFailureListener(this), this);
	}
	
	final boolean hasUnsavedInput() {
		// Sums text lengths rather than counting fields, so any non-zero total means some text
		// exists. For example, lengths 0, 3 and 0 give 3 and the method returns true. A decoded
		// certificate bitmap also counts as input.
		int nonEmptyInputFieldsCount = 0;
		nonEmptyInputFieldsCount += licenseNameView.getText().length();
		nonEmptyInputFieldsCount += bookkeepingView.getText().length();
		nonEmptyInputFieldsCount += legalPersonView.getText().length();
		nonEmptyInputFieldsCount += linkmanView.getText().length();
		nonEmptyInputFieldsCount += telephoneView.getText().length();
		nonEmptyInputFieldsCount += addressView.getText().length();
		nonEmptyInputFieldsCount += companyTypeView.getText().length();
		nonEmptyInputFieldsCount += companyCityView.getText().length();
		nonEmptyInputFieldsCount += mobilePhoneView.getText().length();
		return nonEmptyInputFieldsCount != 0 
				|| shopCardBitmap != null 
				|| taxCardBitmap != null
				|| idCardBitmap != null;
	}

	// 检查必填项，不通过时把提示写入 errorMessage
	boolean checkInput() {
		// Checks run in order and only the first failure is reported. telephoneView is optional
		// and never checked. For example, an empty legal-person field with everything else filled
		// sets the corporate prompt and returns false.
		boolean valid = false;
		if (licenseNameView.getText().toString().equals("")) {
			errorMessage = "请填写商家营业执照登记名称！";
		} else if (bookkeepingView.getText().toString().equals("")) {
			errorMessage = "请填写工商注册号！";
		} else if (legalPersonView.getText().toString().equals("")) {
			errorMessage = "请填写企业法人！";
		} else if (companyTypeView.getText().toString().equals("")) {
			errorMessage = "请填写公司类型！";
		} else if (companyCityView.getText().toString().equals("")) {
			errorMessage = "请填写公司所在地！";
		} else if (linkmanView.getText().toString().equals("")) {
			errorMessage = "请填写公司联系人！";
		} else if (mobilePhoneView.getText().toString().equals("")) {
			errorMessage = "请填写联系手机！";
		} else if (!ValidateUtils.isMobile(mobilePhoneView.getText().toString())) {
			errorMessage = "请填写正确的手机号！";
		} else if (addressView.getText().toString().equals("")) {
			errorMessage = "请填写企业地址！";
		} else {
			valid = true;
		}
		return valid;
	}

	// 拼接申请参数并提交
	void submitApplication() {
		// Each non-empty value appends one key=value pair joined by &. With name A and number B
		// filled and nothing else, params becomes dealer.zh_name=A&dealer.business_num=B. The
		// mobile field goes out as dealer.telephone and the landline as dealer.phone.
		String params = "";
		if (!licenseNameView.getText().toString().equals("")) {
			params = "" + "dealer.zh_name=" + licenseNameView.getText().toString();
		}
		if (!bookkeepingView.getText().toString().equals("")) {
			params = params + "&dealer.business_num=" + bookkeepingView.getText().toString();
		}
		if (!legalPersonView.getText().toString().equals("")) {
			params = params + "&dealer.corporate=" + legalPersonView.getText().toString();
		}
		if (!companyTypeView.getText().toString().equals("")) {
			// The check is on the displayed type text, but the value sent is the stored
			// companyTypeCode.
			params = params + "&dealer.type=" + companyTypeCode;
		}
		if (!provinceCode.equals("")) {
			params = params + "&dealer.address_province=" + provinceCode;
		}
		if (!cityCode.equals("")) {
			params = params + "&dealer.address_city=" + cityCode;
		}
		if (!linkmanView.getText().toString().equals("")) {
			params = params + "&dealer.contact_name=" + linkmanView.getText().toString();
		}
		if (!telephoneView.getText().toString().equals("")) {
			params = params + "&dealer.phone=" + telephoneView.getText().toString();
		}
		if (!mobilePhoneView.getText().toString().equals("")) {
			params = params + "&dealer.telephone=" + mobilePhoneView.getText().toString();
		}
		if (!addressView.getText().toString().equals("")) {
			params = params + "&dealer.address=" + addressView.getText().toString();
		}
		if (shopCardUrl != null && !shopCardUrl.equals("")) {
			params = params + "&dealer.business_license=" + shopCardUrl;
		}
		if (taxCardUrl != null && !taxCardUrl.equals("")) {
			params = params + "&dealer.tax_card=" + taxCardUrl;
		}
		if (idCardUrl != null && !idCardUrl.equals("")) {
			params = params + "&dealer.id_card=" + idCardUrl;
		}
		RequestManager.getInstance().execute(new IdRequest(params),
				new ApplyResultListener(this));
	}
	
	public final void setTargetImageId(int id) {
		// Records the target before opening the picker, because the activity result carries no
		// slot and showUploadedImage routes by this id.
		targetImageId = id;
		imageHelper.showPhotoPicker();
	}
	
	RequestHandle lastUploadStatus;
	
	String uploadedUrl;
	
	CustomProgressDialog loadingDialog;

	// Activity's onStart, made public as DownloadErrorListener declares it.
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public final void onBegin() {
		
	}

	@Override
	public final void onRequestCreated(ApiRequest request, RequestHandle status) {
		// Keeps the handle of the most recently created request, replacing any earlier one.
		lastUploadStatus = status;
	}

	@Override
	public final void onCancelled(RequestHandle status) {
		
	}

	@Override
	public final void onError(ApiRequest request, RequestHandle status, int code) {
		
	}

	@Override
	public final void onEnd() {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
		// Code 0 carries a flag and an index, and flag 12 selects a company type. Code 1 carries
		// region positions, 3021 a picked image Uri, and 3023 a photo path held by the picker.
		// Other codes and non-OK results change nothing.
		int index = 0, flag = 0;
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_OK:
				flag = resultIntent.getIntExtra("flag", 0);
				index = resultIntent.getIntExtra("index", 0);
				if (12 == flag) {
					// index selects a Pair from app.companyTypes: its second value is shown and
					// its first becomes the code.
					companyTypeView.setText((CharSequence) ((Pair) app.companyTypes.get(index)).second);
					companyTypeCode = (String) ((Pair) app.companyTypes.get(index)).first;
				}
				break;
			default:
				break;
			}
			break;
		case 3021:
			switch (resultCode) {
			case RESULT_OK:
				// The Uri is turned into a file path before upload, and imagePath keeps the latest
				// path.
				Uri selectedImageUri = resultIntent.getData();
				String selectedImagePath = imageHelper.getPathFromUri(selectedImageUri);
				System.out.println("selectedImagePath : " + selectedImagePath);
				imagePath = selectedImagePath;
				uploadImage(selectedImagePath);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (resultCode) {
			case RESULT_OK:
				// The positions index app.provinces and the matching list in app.cities. Both
				// default to 0 when the extra is missing.
				int provincePosition = resultIntent.getIntExtra("province", 0);
				int cityPosition = resultIntent.getIntExtra("city", 0);
				// 是否不限地区
				boolean unLimit = resultIntent.getBooleanExtra("unLimit", false);
				// 是否全国
				boolean nationwide = resultIntent.getBooleanExtra("nationwide", false);
				// The nationwide choice changes only the displayed text: provinceCode and cityCode
				// keep whatever values they held before. The whole province sends its code alone.
				if (nationwide) {
					regionText = "全国";
				} else {
					// 如果选则了不限
					if (unLimit) {
						// With no city limit, the province's text and code are used and cityCode
						// is cleared, so submitApplication omits dealer.address_city.
						regionText = ((ListQuery) app.provinces.get(provincePosition)).province;
						provinceCode = ((ListQuery) app.provinces.get(provincePosition)).city;
						cityCode = "";
					} else {
						// With a non-zero cityCount, the city entry's text is shown; otherwise the
						// province's. Both branches take the codes from the same province and city
						// positions.
						if (((ListQuery) app.provinces.get(provincePosition)).cityCount != 0) {
							regionText = ((ListQuery) ((ArrayList) app.cities.get(provincePosition)).get(cityPosition)).province;
							provinceCode = ((ListQuery) app.provinces.get(provincePosition)).city;
							cityCode = ((ListQuery) ((ArrayList) app.cities.get(provincePosition)).get(cityPosition)).city;
						} else {
							regionText = ((ListQuery) app.provinces.get(provincePosition)).province;
							provinceCode = ((ListQuery) app.provinces.get(provincePosition)).city;
							cityCode = ((ListQuery) ((ArrayList) app.cities.get(provincePosition)).get(cityPosition)).city;
						}
					}
				}
				companyCityView.setText(regionText);
				break;
			default:
				break;
			}
			break;
		case 3023:
			switch (resultCode) {
			case RESULT_OK:
				// The path comes from the picker helper, not from the result intent, which is not
				// read in this case.
				String imagePathString = imageHelper.getPhotoPath();
				Log.e("imagePathString", imagePathString);
				imagePath = imagePathString;
				uploadImage(imagePathString);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With no input, back finishes immediately with the exit transition. Otherwise message 0
		// shows the discard dialog, which decides whether to close. Either way back is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!hasUnsavedInput()) {
				finish();
				ActivityTransitions.overrideExit(this);
				return true;
			}
			handler17.sendEmptyMessage(0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
