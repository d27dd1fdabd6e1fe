/*
 * Runs a form screen where a user enters a used car's details and moves on to the picture upload
 * page. Picker screens return their choices through onActivityResult, keyed by request codes 0 to
 * 4, and the values land in the activity's fields and text views. The date rows open a year/month
 * picker preset from the text they already show. submitCarInfo reads those shared fields back,
 * checks them in a fixed order, and builds the '|'-joined record passed on as "key1". The car
 * model result (code 0) must arrive before a submit can pass, because carModelId starts null and
 * is checked first.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.detail.TrimDataRequest;
import com.sohu.auto.usedauto.api.ModelQueryRequest;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.ModelItem;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.PreConditionData;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.common.ActivityStack;
import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;
import com.sohu.auto.usedauto.modules.base.dialog.DatePickerDialog;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.toast.ToastHelper;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.modules.buycar.DetailConfigActivity;
import com.sohu.auto.usedauto.modules.sellcar.UploadPicActivity;
import com.sohu.auto.usedauto.common.ValidateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Holds the whole form state in package-visible fields, so the static helpers below and the
 * listener classes given `this` in onCreate can read and write it directly.
 */
public class ReleaseBuyUsedCarInfoActivity extends BaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code picks the picker the result came from: 0 model, 1 color, 2 city, 3
        // option lists, 4 contact. A result other than RESULT_OK leaves every field untouched.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                if (Activity.RESULT_OK == resultCode) {
                    /*
                     * The following code will execute if user choose a car
                     * model.
                     */
                    seriesId = data.getStringExtra("seriesIdString");
                    // These extras are read unguarded, so a RESULT_OK for code 0 must carry all of
                    // them, including both serializable extras, or the lines below throw.
                    String seriesNameString = data.getStringExtra("seriesNameString");
                    brandId = data.getStringExtra("brandIdString");
                    String brandNameString = data.getStringExtra("brandNameString");

                    // carModelDetail是车型
                    KeyValue carModelDetail = (KeyValue) data.getSerializableExtra("carModelDetail");

                    // carModelYears是年款
                    NumberedGroup carModelYears = (NumberedGroup) data.getSerializableExtra("carModelYears");

                    /*
                     * Skip the first two characters of the brand name.
                     */
                    carModelName = brandNameString.substring(2) + " " + seriesNameString
                            + carModelYears.sortKey + "款  " + carModelDetail.value;

                    // Debug output to standard out only; nothing reads it back.
                    System.out.println("mSeriesIdString : " + seriesId);
                    System.out.println("mSeriesNameString : " + seriesNameString);
                    System.out.println("mBrandIdString : " + brandId);
                    System.out.println("mBrandNameString : " + brandNameString);
                    System.out.println("carModelDetail : " + carModelDetail.value);

                    // carModelYear是年款
                    carModelYear = carModelYears.sortKey;
                    // carModelId doubles as the "model chosen" flag in submitCarInfo, which
                    // rejects the form while it is still null.
                    carModelId = carModelDetail.key;
                    carModelTextView.setText(carModelName);

                    /*
                     * With condition type 2 the series is queried; otherwise
                     * the brand row is hidden.
                     */
                    if (2 == preCondition.type) {
                        // The series request's reply goes to ReleaseSellerCallback, which receives
                        // this activity.
                        String seriesIds = seriesId;
                        RequestManager.getInstance().addRequest(new ModelQueryRequest(seriesIds),
                                new ReleaseSellerCallback(this));
                    } else {
                        // Both the brand row and its included view are hidden together, so neither
                        // shows on its own.
                        brandLayout.setVisibility(View.GONE);
                        includeBrandView.setVisibility(View.GONE);
                    }

                    /*
                     * Query the details of the chosen car model.
                     */
                    String carModelId = carModelDetail.key;
                    RequestManager.getInstance().addRequest(new TrimDataRequest(carModelId),
                            new CarInfoCallback(this));
                }
                break;

            case 1:
                /*
                 * Selected color will be displayed at "colorTextView"
                 */
                if (Activity.RESULT_OK == resultCode) {
                    // Missing extras fall back to flag 0 and index 0, so a result with no extras
                    // counts as choosing the first color.
                    int mSelect = data.getIntExtra("flag", 0);

                    int index = data.getIntExtra("index", 0);
                    String originalText = data.getStringExtra("other");

                    // Only flag 0 updates the color. The tag records the source: -1 for free text
                    // returned in "other", 1 for an entry of app.carColors.
                    if (mSelect == 0) {
                        if (-1 == index) {
                            colorTextView.setText(originalText);
                            colorTextView.setTag(-1);
                        } else {
                            // The chosen entry is a Pair, and its second element is the display
                            // text written to the view.
                            colorTextView.setText((CharSequence) ((Pair) app.carColors.get(index)).second);
                            colorTextView.setTag(1);
                        }
                    }
                }
                break;

            case 2:

                if (Activity.RESULT_OK == resultCode) {

                    /*
                     * Selected city will be displayed in a field named
                     * "cityTextView"
                     */
                    int provinceIndex = data.getIntExtra("province", 0);
                    int cityIndex = data.getIntExtra("city", -1);

                    // A city index of -1 means the whole province was chosen. The province's name
                    // is shown and its code is sent, and the city code stays "-". In ListQuery,
                    // province holds the display name and city holds the code, for both levels.
                    if (-1 == cityIndex) {
                        // cityName is used to display city.
                        cityName = ((ListQuery) app.provinces.get(provinceIndex)).province;
                        provinceCode = ((ListQuery) app.provinces.get(provinceIndex)).city;
                        cityCode = "-";
                    } else {
                        // app.cities holds one list per province, in the same order as
                        // app.provinces. The same provinceIndex therefore selects the matching
                        // city list, and cityIndex then picks within it.
                        cityName = ((ListQuery) ((ArrayList) app.cities.get(provinceIndex)).get(cityIndex)).province;
                        cityCode = ((ListQuery) ((ArrayList) app.cities.get(provinceIndex)).get(cityIndex)).city;
                        provinceCode = ((ListQuery) app.provinces.get(provinceIndex)).city;

                    }

                    // Only cityName is shown. provinceCode and cityCode are kept apart and later
                    // become fields 10 and 11 of the submitted record.
                    cityTextView.setText(cityName);
                }
                break;

            case 3:

                if (Activity.RESULT_OK == resultCode) {
                    /*
                     * Result of the option lists
                     */
                    int flag = data.getIntExtra("flag", 0);
                    int index = data.getIntExtra("index", 0);
                    // The OBD extra is read here, but no branch below uses it.
                    boolean obd_onOrOff = data.getBooleanExtra("OBD", false);

                    // Flag 7 and any flag other than 8, 18, 19 or 20 change nothing.
                    if (7 != flag) {
                        if (8 == flag) {

                            // Usage type keeps the Pair's first element in usePropertiesValue. The
                            // three lists below keep it in the view's tag instead, where
                            // submitCarInfo reads it as a String.
                            usePropertiesTextView.setText((CharSequence) ((Pair) app.carUseProperties.get(index)).second);
                            usePropertiesValue = (String) ((Pair) app.carUseProperties.get(index)).first;
                        }

                        else if (18 == flag) {
                            nsTextView.setText((CharSequence) ((Pair) app.carDamageStates.get(index)).second);
                            // If this tag is never set, submitCarInfo finds it empty and writes
                            // "-" for the interior field.
                            nsTextView.setTag(((Pair) app.carDamageStates.get(index)).first);

                        } else if (19 == flag) {
                            wgcsTextView.setText((CharSequence) ((Pair) app.carConditions.get(index)).second);
                            wgcsTextView.setTag(((Pair) app.carConditions.get(index)).first);

                        } else if (20 == flag) {
                            byjlTextView.setText((CharSequence) ((Pair) app.maintenanceTypes.get(index)).second);
                            byjlTextView.setTag(((Pair) app.maintenanceTypes.get(index)).first);
                        }
                    }

                }
                break;

            case 4:
                if (Activity.RESULT_OK == resultCode) {
                    int index = data.getIntExtra("index", 0);

                    // The index is used directly into preCondition.salesmen. selectedContact is
                    // what submitCarInfo later reads for its id, after checking the row text is no
                    // longer "未选".
                    selectedContact = (ModelItem) preCondition.salesmen.get(index);
                    // For example, a ModelItem with brand "A" and series "B" is shown as "A(B)".
                    conInforTextView.setText(selectedContact.brand + "(" + selectedContact.series
                            + ")");

                }
                break;
        }
    }

    /*
     * Variables of the selected car model
     */

    // carModelName:品牌+车系+年款+车型
    // carModelYear:年款
    String seriesId, brandId, carModelName, carModelYear, carModelId;
    /**
     * Starts as "-" so field 15 of the record is never blank, even before a usage type is chosen.
     */
    String usePropertiesValue = "-";
    /**
     * "-" stays as the city code whenever a whole province is picked, and it is also the value
     * when no place has been picked at all.
     */
    String provinceCode = "-", cityCode = "-";
    private String cityName;
    // wgcs表示外观成色
    // byjl表示保养记录
    TextView wgcsTextView, byjlTextView;
    /**
     * Read from the "PreCondition" argument in onCreate. Its type decides whether a model choice
     * triggers a series query, and its salesmen list backs the contact picker.
     */
    PreConditionData preCondition;
    /*
     * Variables for brand
     */
    TextView includeBrandView;
    RelativeLayout brandLayout;
    /*
     * Variables for fields
     */
    EditText kmEditText, vinEditText, carIntroduceEditText,priceEditText,titleEditText;
    RadioButton yesNewCarRadioButton, canRelocationRadioButton, yesCertificateRadioButton;
    private RadioButton noCertificateRadioButton;
    private RadioButton cantRelocationRadioButton;
    private RadioButton noNewCarRadioButton;
    /**
     * extraInfo and otherValue are declared here, but nothing in this class reads or writes them.
     */
    String extraInfo;
    ModelItem selectedContact;

    /*
     * These fields	 are for UI.
     */
    View carConfigDivider;
    ViewGroup carConfigLayout;

    TextView syxDateTextView;

    TextView annualInspectionDateTextView;

    TextView insuranceDateTextView;

    TextView firstLicenseDateTextView;

    TextView nsTextView;

    TextView conInforTextView;

    TextView usePropertiesTextView;

    TextView colorTextView;

    private ViewGroup carModelLayout;

    private ViewGroup colorLayout;

    private ViewGroup cityLayout;

    private ViewGroup usePropertiesLayout;

    private ViewGroup conInforLayout;

    private ViewGroup byjlLayout;

    private ViewGroup wgcsLayout;
    private ViewGroup nsLayout;

    TextView cityTextView;

    private TextView carModelTextView;

    String otherValue;

    /*
     * Handles messages posted to the UI thread, such as validation errors.
     */
    Handler messageHandler = new Handler(new ReleaseInfoMessageHandler(this));

    /**
     * onKeyDown calls this, so pressing back always asks for confirmation before the edited form
     * is left.
     */
    final void showDiscardDialog() {
        ThreeButtonDialog.create(context).setMessage("确定放弃已编辑的信息吗？")
                .setOkButton("确定", new FinishAction(this))
                .setCancelButton("取消", new NoOpAction(this)).show();
    }

    /*
     * Shows the year/month picker for one of the date fields, preset to the
     * date already shown in that field.
     */
    static void showDatePickerDialog(ReleaseBuyUsedCarInfoActivity activity, int which) {
        // month stays 0 whenever the field is empty, but it is only applied when a year was
        // parsed.
        int month = 0;
        DatePickerDialog dialog = new DatePickerDialog(activity.activity, (byte) 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The day always comes from today's date, because the fields hold only a year and a month.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year;
        if (which == 0) {
            String dateText = activity.firstLicenseDateTextView.getText().toString();
            if (!"".equals(dateText)) {
                // Expects text like "2015年3月": splitting on 年 gives ["2015", "3月"], dropping the
                // last character leaves "3", and subtracting 1 gives month 2, the zero-based month
                // Calendar uses. Any other format throws from parseInt or the array access.
                String[] parts = dateText.split("年");
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1].substring(0, parts[1].length() - 1)) - 1;
            } else {
                year = 0;
            }
        } else if (1 == which) {
            String dateText = activity.insuranceDateTextView.getText().toString();
            if (!"".equals(dateText)) {
                String[] parts = dateText.split("年");
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1].substring(0, parts[1].length() - 1)) - 1;
            } else {
                year = 0;
            }
        } else if (2 == which) {
            String dateText = activity.annualInspectionDateTextView.getText().toString();
            if (!"".equals(dateText)) {
                String[] parts = dateText.split("年");
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1].substring(0, parts[1].length() - 1)) - 1;
            } else {
                year = 0;
            }
        } else if (3 == which) {
            String dateText = activity.syxDateTextView.getText().toString();
            if (!"".equals(dateText)) {
                String[] parts = dateText.split("年");
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1].substring(0, parts[1].length() - 1)) - 1;
            } else {
                year = 0;
            }
        } else {
            year = 0;
        }
        // year 0 marks an empty field or an unknown `which`. In that case setDate is skipped and
        // the dialog keeps its own starting date.
        if (year != 0) {
            dialog.setDate(year, month, day);
        }
        // The listener receives `which` and the dialog, so it can read the picked date and act on
        // the field that opened the picker.
        dialog.setOkButton("确定", new ReleaseDateSelectListener(activity, which, dialog))
                .setCancelButton("取消", new CancelAction(activity)).show();
    }

    static void showCarConfig(ReleaseBuyUsedCarInfoActivity activity, String config) {
        // Treats null, empty and the literal text "null" alike, as no configuration, and shows a
        // toast instead of opening the config page.
        if (config != null && !"".equals(config) && !"null".equals(config)) {
            // Strip the enclosing brackets and split the values
            String trimmed = config.substring(1);
            String[] values = trimmed.substring(0, trimmed.length() - 1).split(",");
            System.out.println("car_config" + Arrays.toString(values));
            String[] config1 = new String[15];
            String[] config2 = new String[15];
            String[] config3 = new String[15];
            String[] config4 = new String[15];
            String[] config5 = new String[15];
            // Each of the five arrays takes 15 values starting at offsets 0, 2, 6, 8 and 12. The
            // last read is values[26], so the list must hold at least 27 values or this loop
            // throws.
            for (int i = 0; i < 15; i++) {
                config1[i] = values[i];
                config2[i] = values[i + 2];
                config3[i] = values[i + 6];
                config4[i] = values[i + 8];
                config5[i] = values[i + 12];
            }
            Intent intent = new Intent(activity, DetailConfigActivity.class);
            intent.putExtra("config1", config1);
            intent.putExtra("config2", config2);
            intent.putExtra("config3", config3);
            intent.putExtra("config4", config4);
            intent.putExtra("config5", config5);
            intent.putExtra("telFlag", 0);
            activity.startActivity(intent);
            return;
        }
        ToastHelper.show(activity.activity, "无法获取到配置信息");
    }

    /**
     * '|' is the record's field separator, so free text must not contain it. For example, "a|b"
     * becomes "a b".
     */
    static String stripSeparator(String text) {
        return text.replace("|", " ");
    }

    /*
     * Validates the form and, if everything is filled in, passes the
     * '|'-separated values on to the picture upload page.
     */
    static void submitCarInfo(ReleaseBuyUsedCarInfoActivity activity) {
        // The checks run in order and only the first failure is reported, as one what=1 message.
        // Nothing is built or started when any check fails.
        if (activity.carModelId == null) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "车型不能为空"));
        } else if (activity.kmEditText.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "表显里程 不能为空"));
        } else if (!ValidateUtils.isValidMileage(activity.kmEditText.getText().toString())) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "表显里程应该填写大于等于1小于等于999999的值！"));
        } else if (activity.colorTextView.getText().toString().equals("请选择")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "颜色不能为空"));
        } else if (activity.firstLicenseDateTextView.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "首次上牌日期不能为空"));
        } else if (activity.cityTextView.getText().toString().equals("未选")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "车牌所在地不能为空"));
        } else if (activity.usePropertiesTextView.getText().toString().equals("未选")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "车辆使用性质不能为空"));
        } else if (activity.insuranceDateTextView.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "保险有效期 不能为空"));
        } else if (activity.annualInspectionDateTextView.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "年检有效期  不能为空"));
        } else if (activity.syxDateTextView.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "商业保险有效期  不能为空"));
        } else if (activity.carIntroduceEditText.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "车况介绍 不能为空"));
        } else if (activity.priceEditText.getText().toString().equals("")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "预售价格  不能为空"));
        } else if (!ValidateUtils.isValidPrice(activity.priceEditText.getText().toString())) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                    "预售价格应该填写大于等于0.01小于等于999.99的值！"));
        } else if (activity.conInforTextView.getText().toString().equals("未选")) {
            activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1, "联系方式不能为空"));
        } else {
            // The result is 27 '|'-joined fields in a fixed order, with nothing escaped, so
            // position is the only label a field has. Optional values that are empty become "-" so
            // that no position is left blank. Any '|' in free text is replaced with a space.
            StringBuffer buffer = new StringBuffer();
            // brandId, seriesId, carModelYear and carModelName are appended as they are, without
            // stripSeparator, unlike the typed-in free text below.
            buffer.append(activity.brandId);
            buffer.append("|");
            buffer.append(activity.seriesId);
            buffer.append("|");
            buffer.append(activity.carModelYear);
            buffer.append("|");
            buffer.append(activity.carModelId);
            buffer.append("|");
            buffer.append(activity.carModelName);
            buffer.append("|");
            buffer.append(activity.kmEditText.getText().toString());
            buffer.append("|");
            buffer.append(stripSeparator(activity.colorTextView.getText().toString()));
            buffer.append("|");
            // Each radio pair is written as "1" when the yes/can button is checked and "0"
            // otherwise, so an unchecked pair also gives "0".
            if (activity.yesNewCarRadioButton.isChecked()) {
                buffer.append("1");
                buffer.append("|");
            } else {
                buffer.append("0");
                buffer.append("|");
            }
            buffer.append(activity.firstLicenseDateTextView.getText().toString());
            buffer.append("|");
            buffer.append(activity.provinceCode);
            buffer.append("|");
            buffer.append(activity.cityCode);
            buffer.append("|");
            if (activity.vinEditText.getText().toString().equals("")) {
                buffer.append("-");
                buffer.append("|");
            } else {
                buffer.append(stripSeparator(activity.vinEditText.getText().toString()));
                buffer.append("|");
            }
            if (activity.yesCertificateRadioButton.isChecked()) {
                buffer.append("1");
                buffer.append("|");
            } else {
                buffer.append("0");
                buffer.append("|");
            }
            // The title is stripped before the emptiness test. If it is empty it becomes "-", just
            // like an empty VIN above.
            String title = stripSeparator(activity.titleEditText.getText().toString());
            if (TextUtils.isEmpty(title)) {
                buffer.append("-|");
            } else {
                buffer.append(title).append("|");
            }
            buffer.append(activity.usePropertiesValue);
            buffer.append("|");
            buffer.append(activity.insuranceDateTextView.getText().toString());
            buffer.append("|");
            buffer.append(activity.annualInspectionDateTextView.getText().toString());
            buffer.append("|");
            buffer.append(stripSeparator(activity.carIntroduceEditText.getText().toString()));
            buffer.append("|");
            buffer.append(activity.priceEditText.getText().toString());
            buffer.append("|");
            if (activity.canRelocationRadioButton.isChecked()) {
                buffer.append("1");
                buffer.append("|");
            } else {
                buffer.append("0");
                buffer.append("|");
            }
            // dealerId comes from the application object, not from this form.
            buffer.append(activity.app.dealerId);
            buffer.append("|");
            // selectedContact is set only by result code 4. The "未选" check on conInforTextView
            // above stands guard for it.
            buffer.append(activity.selectedContact.id);
            buffer.append("|");
            // A tag set to a non-String value would make this cast throw. The option-list results
            // store the Pair's first element here.
            if (TextUtils.isEmpty((String) activity.byjlTextView.getTag())) {
                buffer.append("-");
            } else {
                buffer.append((String) activity.byjlTextView.getTag());
            }
            buffer.append("|");
            if (TextUtils.isEmpty((String) activity.wgcsTextView.getTag())) {
                buffer.append("-");
            } else {
                buffer.append((String) activity.wgcsTextView.getTag());
            }
            buffer.append("|");
            if (TextUtils.isEmpty((String) activity.nsTextView.getTag())) {
                buffer.append("-");
            } else {
                buffer.append((String) activity.nsTextView.getTag());
            }
            buffer.append("|");
            if (activity.syxDateTextView.getText().toString().length() == 0) {
                activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(1,
                        "商业保险有效期还没有填写，请填写！"));
            } else {
                buffer.append(activity.syxDateTextView.getText().toString());
                buffer.append("|");
                // A final literal "-" closes the record as field 27.
                buffer.append("-");
                System.out.println("key1 : " + buffer.toString());
                Intent intent = new Intent(activity.activity, UploadPicActivity.class);
                // The record travels as the "key1" extra together with flag 1.
                intent.putExtra("flag", 1);
                intent.putExtra("key1", buffer.toString());
                activity.activity.startActivity(intent);
                // The form activity is pushed onto ActivityStack after the upload page has been
                // started.
                ActivityStack.pushActivity(activity);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window title must be removed before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_release_buy_used_car_info);

        // Must be read before any picker result arrives, because result codes 0 and 4 use
        // preCondition.
        preCondition = (PreConditionData) getSerializableArg("PreCondition");

        cityLayout = (ViewGroup) findViewById(R.id.cityLayout);
        carModelLayout = (ViewGroup) findViewById(R.id.carModelLayout);
        colorLayout = (ViewGroup) findViewById(R.id.colorLayout);
        usePropertiesLayout = (ViewGroup) findViewById(R.id.usePropertiesLayout);
        conInforLayout = (ViewGroup) findViewById(R.id.conInforLayout);
        carConfigDivider = (View) findViewById(R.id.carConfigDivider);
        // The car config divider and row start hidden. Nothing in this class shows them again.
        carConfigDivider.setVisibility(View.GONE);
        carConfigLayout = (ViewGroup) findViewById(R.id.carConfigLayout);
        carConfigLayout.setVisibility(View.GONE);

        cityTextView = (TextView) findViewById(R.id.cityTextView);
        conInforTextView = (TextView) findViewById(R.id.conInforTextView);
        carModelTextView = (TextView) findViewById(R.id.carModelTextView);
        colorTextView = (TextView) findViewById(R.id.colorTextView);
        usePropertiesTextView = (TextView) findViewById(R.id.usePropertiesTextView);
        firstLicenseDateTextView = (TextView) findViewById(R.id.firstLicenseDateTextView);
        insuranceDateTextView = (TextView) findViewById(R.id.insuranceDateTextView);
        annualInspectionDateTextView = (TextView) findViewById(R.id.annualInspectionDateTextView);
        syxDateTextView = (TextView) findViewById(R.id.syxDateTextView);

        kmEditText = (EditText) findViewById(R.id.kmEditText);
        vinEditText = (EditText) findViewById(R.id.vinEditText);
        carIntroduceEditText = (EditText) findViewById(R.id.carIntroduceEditText);
        priceEditText=(EditText) findViewById(R.id.priceEditText);
        titleEditText=(EditText) findViewById(R.id.titleEditText);

        // The yes/no radio buttons each get their own change listener, and submitCarInfo reads
        // only the yes/can button of each pair.
        yesNewCarRadioButton = (RadioButton) findViewById(R.id.yesNewCarRadioButton);
        noNewCarRadioButton = (RadioButton) findViewById(R.id.noNewCarRadioButton);
        canRelocationRadioButton = (RadioButton) findViewById(R.id.canRelocationRadioButton);
        cantRelocationRadioButton = (RadioButton) findViewById(R.id.cantRelocationRadioButton);
        yesCertificateRadioButton = (RadioButton) findViewById(R.id.yesCertificateRadioButton);
        noCertificateRadioButton = (RadioButton) findViewById(R.id.noCertificateRadioButton);

        includeBrandView = (TextView) findViewById(R.id.includeBrand);
        brandLayout = (RelativeLayout) findViewById(R.id.relativeBrand);

        // 内饰
        nsLayout = (ViewGroup) findViewById(R.id.nsLayout);
        nsTextView = (TextView) findViewById(R.id.nsTextView);
        // 外观
        wgcsLayout = (ViewGroup) findViewById(R.id.wgcsLayout);
        wgcsTextView = (TextView) findViewById(R.id.wgcsTextView);
        // 保养记录
        byjlLayout = (ViewGroup) findViewById(R.id.byjlLayout);
        byjlTextView = (TextView) findViewById(R.id.byjlTextView);

        // Each option row opens its own list, and the selection comes back as result code 3 with
        // its own flag.
        byjlLayout.setOnClickListener(new MaintenanceListAction(this));
        wgcsLayout.setOnClickListener(new AppearanceListAction(this));
        nsLayout.setOnClickListener(new InteriorListAction(this));
        carConfigLayout.setOnClickListener(new ApplyCarInfoAction(this));
        // Each of the four date fields gets its own listener class.
        firstLicenseDateTextView.setOnClickListener(new PageZeroAction(this));
        insuranceDateTextView.setOnClickListener(new PageOneAction(this));
        annualInspectionDateTextView.setOnClickListener(new ReleaseRefreshAction(this));
        syxDateTextView.setOnClickListener(new ReleaseSubmitClickListener(this));

        // City, model, color and usage rows open pickers whose results come back through
        // onActivityResult.
        cityLayout.setOnClickListener(new CityPickAction(this));
        carModelLayout.setOnClickListener(new BrandPickAction(this));
        colorLayout.setOnClickListener(new ColorPickAction(this));
        usePropertiesLayout.setOnClickListener(new UsageTypePickAction(this));
        yesNewCarRadioButton.setOnCheckedChangeListener(new ReleaseYesNewCarSwitchListener(this));
        noNewCarRadioButton.setOnCheckedChangeListener(new ReleaseNoNewCarSwitchListener(this));

        canRelocationRadioButton.setOnCheckedChangeListener(new ReleaseCanRelocateSwitchListener(this));
        cantRelocationRadioButton.setOnCheckedChangeListener(new ReleaseCantRelocateSwitchListener(this));
        yesCertificateRadioButton.setOnCheckedChangeListener(new ReleaseYesCertificateSwitchListener(this));
        noCertificateRadioButton.setOnCheckedChangeListener(new ReleaseNoCertificateSwitchListener(this));
        conInforLayout.setOnClickListener(new ContactTypePickClickListener(this));

        // The title bar's cancel and next buttons get their own action classes, each given this
        // activity.
        TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleNavBarView.setTitle("添加车源");
        titleNavBarView.showCancelWithImage("取消", R.drawable.btn_text_2_3,
                new ReleaseSubmitAction(ReleaseBuyUsedCarInfoActivity.this));
        titleNavBarView.showOkWithImage("下一步", R.drawable.btn_text_2_3, new SaveAction(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open until the discard
        // dialog is answered. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDiscardDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    
}
