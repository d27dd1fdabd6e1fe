/*
 * Shows one of the user's listed used cars, built from two arguments: "usedCar" for the header,
 * price, image, mileage and dates, and "carCondition" for area, gearbox, colour, insurance and
 * remarks. Coded values are mapped to Chinese labels: flag2 gives the review state, flag1 the
 * shelf state, and the string codes ns, wgcs and dqby the condition texts. The image, config link,
 * buttons and title bar each get a separate listener class that holds this activity. The static
 * helpers send image and config requests for usedCar.id and open a price dialog, and messages go
 * to MyCarDetailHandler.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.CarCondition;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.detail.CarConfigRequest;
import com.sohu.auto.usedauto.detail.CarImageRequest;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.RefreshPriceDialog;

public class MyCarDetailActivity extends BaseActivity {
    private ImageView carPicImageView;
    private TextView carModelView;
    private TextView carPriceView;
    private TextView dateView;
    TextView stateView;
    TextView flagView;
    private TextView lookConfigInfoView;
    private TextView carModelScrollView;
    private TextView sellAreaView;
    private TextView outputVolumeView;
    private TextView speedChangingBoxView;
    private TextView mileageView;
    private TextView isNewCarView;
    private TextView colorView;
    private TextView firstLicenseDateView;
    private TextView usePropertiesView;
    private TextView insuranceDateView;
    private TextView annualInspectionDateView;
    private TextView carIntroduceView;

    private CarCondition carCondition;
    private Button updatePicButton;
    private Button updatePriceButton;
    private Button stateButton;
    private Button refreshButton;
    private Button deleteButton;

    UsedCar usedCar;
    /**
     * Starts as "上架"; onCreate does not use it.
     */
    String onShelfText = "上架";
    Handler handler = new Handler(new MyCarDetailHandler(this));

    static void showCarTongBaoDialog(MyCarDetailActivity activity) {
        // The dialog is built on the activity's context. Its change listener gets both the
        // activity and the dialog, so it can act on either.
        RefreshPriceDialog dialog = new RefreshPriceDialog(activity.context);
        dialog.setChangeListener(new MyCarDetailSendTextAction(activity, dialog));
        dialog.show();
    }

    /**
     * The picture and config requests both use usedCar.id, so they depend on onCreate having set usedCar.
     */
    static void openAskToBuy(MyCarDetailActivity activity) {
        RequestManager.getInstance().execute(new CarImageRequest(activity.usedCar.id),
                new MyCarDetailPicOpener(activity));
    }

    static void openCollect(MyCarDetailActivity activity) {
        RequestManager.getInstance().execute(new CarConfigRequest(activity.usedCar.id),
                new MyCarDetailConfigOpener(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_car_detail);

        // Both arguments must be present, because every view below reads from one of them without
        // a null check.
        carCondition = (CarCondition) getSerializableArg("carCondition");
        usedCar = (UsedCar) getSerializableArg("usedCar");

        carModelView = (TextView) findViewById(R.id.carModelTextView);
        carModelView.setText(usedCar.carName);

        carPriceView = (TextView) findViewById(R.id.carPriceTextView);
        carPriceView.setText(usedCar.price);

        dateView = (TextView) findViewById(R.id.dateTextView);
        dateView.setText(usedCar.gearbox);

        carPicImageView = (ImageView) findViewById(R.id.carPicImageView);
        // Image loading is wrapped in a try so that a failure is only logged and the rest of the
        // screen still builds.
        try {
            app.getImageCache().loadImage(carPicImageView, usedCar.picUrl, "Maps");
        } catch (Exception e) {
            e.printStackTrace();
        }

        stateView = (TextView) findViewById(R.id.stateTextView);

        // flag2 0 shows "待审核 " (with a trailing space) and 1 shows "审核合格"; any other value,
        // including negatives, shows "审核不合格".
        if (usedCar.flag2 == 0) {
            stateView.setText("待审核 ");
        } else if (usedCar.flag2 == 1) {
            stateView.setText("审核合格");

        } else {
            stateView.setText("审核不合格");

        }

        ViewGroup flag1Layout = (ViewGroup) findViewById(R.id.flag1Layout);
        // -1 hides the whole shelf-state row; any other value shows it.
        if (-1 == usedCar.flag1) {
            flag1Layout.setVisibility(View.GONE);
        } else {
            flag1Layout.setVisibility(View.VISIBLE);
        }

        flagView = (TextView) findViewById(R.id.flag1TextView);
        // Only 1 and 2 set the text. Other visible values, e.g. 0, keep whatever text the layout
        // gives the view.
        if (1 == usedCar.flag1) {
            flagView.setText("上架");
        } else if (2 == usedCar.flag1) {
            flagView.setText("下架");
        }

        lookConfigInfoView = (TextView) findViewById(R.id.lookConfigInfoTextView);

        carModelScrollView = (TextView) findViewById(R.id.carModelScrollViewTextView);
        carModelScrollView.setText(usedCar.carName);

        sellAreaView = (TextView) findViewById(R.id.sellAreaTextView);
        sellAreaView.setText(carCondition.area);

        outputVolumeView = (TextView) findViewById(R.id.outputVolumeTextView);
        outputVolumeView.setText(carCondition.displacement);

        speedChangingBoxView = (TextView) findViewById(R.id.speedChangingBoxTextView);
        speedChangingBoxView.setText(carCondition.gearbox);

        mileageView = (TextView) findViewById(R.id.mileageTextView);
        mileageView.setText(usedCar.mileAge);

        isNewCarView = (TextView) findViewById(R.id.isNewCarTextView);
        isNewCarView.setText(carCondition.carUseType);

        colorView = (TextView) findViewById(R.id.colorTextView);
        colorView.setText(carCondition.color);

        firstLicenseDateView = (TextView) findViewById(R.id.firstLicenseDateTextView);
        firstLicenseDateView.setText(usedCar.licDate);

        usePropertiesView = (TextView) findViewById(R.id.usePropertiesTextView);
        usePropertiesView.setText(carCondition.carUseNature);

        insuranceDateView = (TextView) findViewById(R.id.insuranceDateTextView);
        insuranceDateView.setText(carCondition.insuranceDate);

        annualInspectionDateView = (TextView) findViewById(R.id.annualInspectionDateTextView);
        annualInspectionDateView.setText(carCondition.annualInspection);

        carIntroduceView = (TextView) findViewById(R.id.carIntroduceTextView);
        carIntroduceView.setText(carCondition.remark);

        updatePicButton = (Button) findViewById(R.id.updatePicButton);
        updatePriceButton = (Button) findViewById(R.id.updatePriceButton);
        stateButton = (Button) findViewById(R.id.stateButton);
        refreshButton = (Button) findViewById(R.id.refreshButton);
        deleteButton = (Button) findViewById(R.id.deleteButton);

        TextView nsTextView = (TextView) findViewById(R.id.nsTextView);
        // The constant is compared first, so a null code does not throw and falls to the
        // empty-text branch.
        if ("0".equals(carCondition.ns)) {
            nsTextView.setText("完好");
        } else if ("1".equals(carCondition.ns)) {
            nsTextView.setText("有破损");
        } else {
            nsTextView.setText("");
        }

        TextView wgcsTextView = (TextView) findViewById(R.id.wgcsTextView);
        // wgcs codes "0" to "3" map from newest to worst condition; anything else, including null,
        // clears the text.
        if ("0".equals(carCondition.wgcs)) {
            wgcsTextView.setText("极新");
        } else if ("1".equals(carCondition.wgcs)) {
            wgcsTextView.setText("较新");
        } else if ("2".equals(carCondition.wgcs)) {
            wgcsTextView.setText("一般");
        } else if ("3".equals(carCondition.wgcs)) {
            wgcsTextView.setText("较差");
        } else {
            wgcsTextView.setText("");
        }

        TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
        titleTextView.setText(carCondition.title);

        TextView sybxTextView = (TextView) findViewById(R.id.sybxTextView);
        sybxTextView.setText(carCondition.syx);

        TextView byjlTextView = (TextView) findViewById(R.id.byjlTextView);
        // dqby "0", "1" and "2" choose the maintenance record label; any other value gives empty
        // text.
        if ("0".equals(carCondition.dqby)) {
            byjlTextView.setText("4S店定期保养");

        } else if ("1".equals(carCondition.dqby)) {
            byjlTextView.setText("非4S店定期保养");

        } else if ("2".equals(carCondition.dqby)) {
            byjlTextView.setText("无定期保养");

        } else {
            byjlTextView.setText("");
        }

        // Each listener receives this activity and reaches its fields and static helpers through
        // it.
        carPicImageView.setOnClickListener(new MyCarDetailAskToBuyOpener(this));
        lookConfigInfoView.setOnClickListener(new MyCarDetailCollectOpener(this));
        updatePicButton.setOnClickListener(new MyCarDetailUploadPicOpener(this));
        updatePriceButton.setOnClickListener(new MyCarDetailRefreshAction(this));
        stateButton.setOnClickListener(new MyCarDetailToggleStatusAction(this));
        refreshButton.setOnClickListener(new MyCarDetailNoopActionA(this));
        deleteButton.setOnClickListener(new MyCarDetailNoopActionB(this));

        TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setTitle("二手车详情");
        titleBar.showCancel("", new MyCarDetailFinisher(this));
        // Only the back action is shown in the title bar.
        titleBar.setOkVisibility(View.GONE);
    }

}
