/*
 * Fills a read-only car condition page from the CarCondition and dealer telephone passed as
 * arguments. Quality fields arrive as numeric code strings and are turned into labels, with
 * unknown codes shown blank. The call button carries the telephone as its tag for SendTagAction.
 * carType decides whether the configuration text is shown inline, or whether the section is hidden
 * and a "配置" title button is added instead. loadCarConfig requests configuration for
 * carCondition.carId and hands the reply to ConfigResultCallback. A handler built on
 * CarSituationMessageHandler is available to those callbacks.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.detail.CarConfigRequest;
import com.sohu.auto.usedauto.model.CarCondition;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

/**
 * 车况信息
 */
public class CarSituationInfoActivity extends BaseActivity{
	
	/**
	 * Its tag holds the dealer telephone.
	 */
	Button callButton;
	
	/** 入参:车况信息对象*/
	CarCondition carCondition;
	/** 入参:商家电话*/
	String telephone;
	
	/** 车型 */
	private TextView carModelTextView;
	/** 销售区域 */
	private TextView sellAreaTextView;
	/** 排量 */
	private TextView outputVolumeTextView;
	/** 变速箱 */
	private TextView speedChangingBoxTextView;
	/** 行驶里程 */
	private TextView mileageTextView;
	/** 车身情况 */
	private TextView appearanceQualityTextView;
	/** 是否新车 */
	private TextView isNewCarTextView;
	/** 颜色 */
	private TextView colorTextView;
	/** 初次上牌 */
	private TextView firstLicenseDateTextView;
	/** 使用性质 */
	private TextView usePropertiesTextView;
	/** 交强 */
	private TextView compulsoryInsuranceTextView;
	/** 年检 */
	private TextView annualInspectionDateTextView;
	/** 车辆介绍 */
	private TextView carIntroduceTextView;
	/** 配置信息布局 */
	private LinearLayout carConfigLayout;
	/** 配置信息 */
	private TextView carConfigTextView;
	
	/** 加载配置信息 */
	static void loadCarConfig(CarSituationInfoActivity carSituationInfoActivity) {
		// Reads carCondition.carId, so it may only run after onCreate has set carCondition.
		RequestManager.getInstance().execute(
				new CarConfigRequest(carSituationInfoActivity.carCondition.carId),
				new ConfigResultCallback(carSituationInfoActivity));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_car_situation_info);
		
		// Both values come through BaseActivity.getSerializableArg. carCondition must be non-null,
		// because every field below dereferences it.
		carCondition = (CarCondition) this.getSerializableArg("CarCondition");
		telephone = (String) this.getSerializableArg("telephone");
		
		carModelTextView = (TextView)findViewById(R.id.carModelTextView);
		carModelTextView.setText(carCondition.carName);
		sellAreaTextView = (TextView)findViewById(R.id.sellAreaTextView);
		sellAreaTextView.setText(carCondition.area);
		outputVolumeTextView = (TextView)findViewById(R.id.outputVolumeTextView);
		outputVolumeTextView.setText(carCondition.displacement);
		speedChangingBoxTextView = (TextView)findViewById(R.id.speedChangingBoxTextView);
		speedChangingBoxTextView.setText(carCondition.gearbox);
		mileageTextView = (TextView)findViewById(R.id.mileageTextView);
		// The unit is appended after the raw value: a mileage of 35000 shows as "35000公里".
		mileageTextView.setText(new StringBuilder().append(carCondition.mileage).append("公里").toString());
		appearanceQualityTextView = (TextView)findViewById(R.id.appearanceQuailtyTextView);
		// Codes "0" to "3" map to four exterior labels; any other value, null included, shows an
		// empty string. The constant.equals form keeps a null code from throwing.
		if("0".equals(carCondition.appearanceQuality))
			appearanceQualityTextView.setText("极新");
		else if("1".equals(carCondition.appearanceQuality))
			appearanceQualityTextView.setText("较新");
		else if("2".equals(carCondition.appearanceQuality))
			appearanceQualityTextView.setText("一般");
		else if("3".equals(carCondition.appearanceQuality))
			appearanceQualityTextView.setText("较差");
		else
			appearanceQualityTextView.setText("");
		
		TextView interiorQualityTextView = (TextView)findViewById(R.id.interiorQuailtyTextView);
		// Only codes "0" and "1" have interior labels; anything else shows blank.
		if("0".equals(carCondition.interiorQuality))
			interiorQualityTextView.setText("完好");
		else if("1".equals(carCondition.interiorQuality))
			interiorQualityTextView.setText("有破损");
		else
			interiorQualityTextView.setText("");
		
		TextView maintenanceRecordTextView = (TextView)findViewById(R.id.maintenanceRecordTextView);
		// Codes "0" to "2" give the three maintenance labels; any other code, null included, shows
		// blank.
		if("0".equals(carCondition.maintenanceRecord))
			maintenanceRecordTextView.setText("4S店定期保养");
		else if("1".equals(carCondition.maintenanceRecord))
			maintenanceRecordTextView.setText("非4S店定期保养");
		else if("2".equals(carCondition.maintenanceRecord))
			maintenanceRecordTextView.setText("无定期保养");
		else
			maintenanceRecordTextView.setText("");		
		
		isNewCarTextView = (TextView)findViewById(R.id.isNewCarTextView);
		isNewCarTextView.setText(carCondition.carUseType);
		colorTextView = (TextView)findViewById(R.id.colorTextView);
		colorTextView.setText(carCondition.color);
		firstLicenseDateTextView = (TextView)findViewById(R.id.firstLicenseDateTextView);
		firstLicenseDateTextView.setText(carCondition.firstLicenseDate);
		usePropertiesTextView = (TextView)findViewById(R.id.usePropertiesTextView);
		usePropertiesTextView.setText(carCondition.carUseNature);
		compulsoryInsuranceTextView = (TextView)findViewById(R.id.compulsoryInsuranceTextView);
		compulsoryInsuranceTextView.setText(carCondition.compulsoryInsurance);
		TextView commercialInsuranceTextView = (TextView)findViewById(R.id.commercialInsuranceTextView);
		commercialInsuranceTextView.setText(carCondition.commercialInsurance);
		annualInspectionDateTextView = (TextView)findViewById(R.id.annualInspectionDateTextView);
		annualInspectionDateTextView.setText(carCondition.annualInspection);
		carIntroduceTextView = (TextView)findViewById(R.id.carIntroduceTextView);
		carIntroduceTextView.setText(carCondition.remark);
		carConfigLayout = (LinearLayout)findViewById(R.id.carConfigLayout);
		carConfigTextView = (TextView)findViewById(R.id.carConfigTextView);
		
		callButton = (Button)findViewById(R.id.callButton);
		// The tag is set even when telephone is null or empty, so the click action may receive
		// either.
		callButton.setTag(telephone);
		if(telephone !=null && !telephone.equals("")){
			callButton.setTag(telephone);
			// A number starting with "400" relabels the button "免费电话"; otherwise it keeps its
			// layout text.
			if(telephone.startsWith("400")){
				callButton.setText("免费电话");
			}
		}
		callButton.setOnClickListener(new SendTagAction(this));
		
		TitleNavBarView titleNavBarView = (TitleNavBarView)findViewById(R.id.titleNavBarView);
		titleNavBarView.setTitle("详细车况");
		titleNavBarView.showCancel("", new FinishAction(this));		
		
		// Types 1 and 10 hide the inline configuration section and get a "配置" title button
		// instead; every other type shows carConfig directly.
		if(carCondition.carType != 1 && carCondition.carType != 10){
			carConfigTextView.setText(carCondition.carConfig);
		}else{
			titleNavBarView.showOkWithImage("配置", R.drawable.btn_text_2_3, new ReloadSituationAction(this));
			carConfigLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Created at construction, before onCreate, and backed by CarSituationMessageHandler.
	 */
	Handler handler = new Handler(new CarSituationMessageHandler(this));
}
