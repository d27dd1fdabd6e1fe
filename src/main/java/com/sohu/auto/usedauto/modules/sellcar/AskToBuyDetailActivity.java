/*
 * Shows one CarInfo passed as the buyCar argument and handles its call and collect actions. The
 * title bar's ok slot is the collect toggle. updateCollectButton draws it as collect or
 * cancel-collect for states 0 and 1, and hides it when the flag argument is 1. With no logged-in
 * user the state is read from the local BuyCarDatabase. Otherwise a CarActionRequest asks the
 * server, and PriceCallback handles the reply.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.api.car.CarActionRequest;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

public class AskToBuyDetailActivity extends BaseActivity {
	private TextView nameTextView, cityTextView, priceTextView,
			carModelTextView, levelTextView, carAgeTextView, colorTextView,
			otherTextView, releaseDateTextView;
	CarInfo carDetail;
	Button callButton;
	TitleNavBarView titleBar;
	/**
	 * A flag of 1, read from the serializable arguments, hides the collect button and shows the
	 * model without the brand prefix.
	 */
	private int flag = 0;
	Handler handler = new Handler(new DetailHandlerCallback(this));
	BuyCarDatabase favoriteDao; 

	// Asks for confirmation before calling the number stored on the call button
	static void showCallDialog(AskToBuyDetailActivity activity) {
		// The number is read back from the button's tag, which onCreate sets to the car's
		// telephone. A null or empty tag shows no dialog at all.
		String tag = (String) activity.callButton.getTag();
		if (tag != null && !tag.equals("")) {
			CallDialog.create(activity.context).setPhoneNumber((String) activity.callButton.getTag())
					.setCallListener(new CallPhoneClick(activity)).show();
		}
	}

	/**
	 * The car id, the type and the user go into a CarModifyRequest. CollectResultCallback also
	 * receives the user, and no error callback is passed.
	 */
	static void sendCollectRequest(AskToBuyDetailActivity activity, int type, String user) {
		RequestManager.getInstance().sendRequest(new CarModifyRequest(type, activity.carDetail.id, user),
				new CollectResultCallback(activity, user));
	}
	
	final void updateCollectButton(int isFavorite){
		 if(1 == flag){
			 titleBar.setOkVisibility(View.GONE);
		 }else{
			 // A state other than 0 or 1 leaves the title bar's ok slot unchanged.
			 if(isFavorite == 0){
				 titleBar.showOkStyled("", R.drawable.ic_collect_default, new CollectClick(this));   
			 }else if(1 == isFavorite){
				 titleBar.showOkStyled("", R.drawable.ic_red_collect, new CancelCollectClick(this));     
			 } 
		 } 
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ask_to_buy_detail);
		if(getSerializableArg("flag") != null){
			this.flag = (Integer) getSerializableArg("flag");
		}		
		carDetail = (CarInfo) getSerializableArg("buyCar");

		titleBar = (TitleNavBarView)findViewById(R.id.titleNavBarView);
		titleBar.setTitle("求购详情");
		titleBar.showCancel("", new FinishClick(this));
		
		releaseDateTextView = (TextView) findViewById(R.id.releaseDateTextView);
		releaseDateTextView.setText(carDetail.pubTime);
		nameTextView = (TextView) findViewById(R.id.nameTextView);
		nameTextView.setText(carDetail.contactName);
		cityTextView = (TextView) findViewById(R.id.cityTextView);
		cityTextView.setText(carDetail.province + carDetail.city);
		priceTextView = (TextView) findViewById(R.id.priceTextView);
		priceTextView.setText(carDetail.price);
		carModelTextView = (TextView) findViewById(R.id.carModelTextView);
		if(flag == 1)carModelTextView.setText(carDetail.model);
		else carModelTextView.setText(carDetail.brand + " - " + carDetail.model);
		levelTextView = (TextView) findViewById(R.id.levelTextView);
		levelTextView.setText(carDetail.type);
		carAgeTextView = (TextView) findViewById(R.id.carAgeTextView);
		carAgeTextView.setText(carDetail.usedYear);
		colorTextView = (TextView) findViewById(R.id.colorTextView);
		colorTextView.setText(carDetail.color);
		otherTextView = (TextView) findViewById(R.id.otherTextView);
		otherTextView.setText(carDetail.remark);

		callButton = (Button) findViewById(R.id.callButton);
		// The tag holds the number that showCallDialog checks and passes to the call dialog.
		callButton.setTag(carDetail.telephone);
		callButton.setOnClickListener(new DetailLoadClick(this));
		if (RequestManager.getInstance().getUser() == null) {
			// favoriteDao is opened only on this path, so it stays null while a user is logged in.
			favoriteDao = BuyCarDatabase.open(activity);
			if(favoriteDao.isFavorite(carDetail.id)){
				updateCollectButton(1);
			}else{
				updateCollectButton(0);
			}
		} else {
			RequestManager
					.getInstance()
					.sendRequest(new CarActionRequest(CarActionRequest.TYPE_THIRD, carDetail.id, RequestManager.getInstance().getUser()),
							new PriceCallback(this), null, null);
		}
	}
}
