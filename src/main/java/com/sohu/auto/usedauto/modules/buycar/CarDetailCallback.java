/*
 * Completes a listed car into a full record and opens its detail screen. On a successful summary
 * response, seventeen fields of the parsed summary are copied onto the UsedCar given to the
 * constructor. The detail activity is then started with that record.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.detail.CarSummaryParser;
import com.sohu.auto.usedauto.model.UsedCar;

final class CarDetailCallback implements ResponseCallback {

	final BuyCarActivity activity;

	private final UsedCar carDetail;

	CarDetailCallback(BuyCarActivity activity, UsedCar carDetail) {
		this.activity = activity;
		this.carDetail = carDetail;
	}

	@Override
	public final void onSuccess(ResponseParser parser) {
		CarSummaryParser c_s_parser = (CarSummaryParser) parser;
		UsedCar summary = c_s_parser.summary;
		// The caller's UsedCar is changed in place, and any field not copied keeps its earlier
		// value.
		this.carDetail.category = summary.category;
		this.carDetail.color = summary.color;
		this.carDetail.gearbox = summary.gearbox;
		this.carDetail.displacement = summary.displacement;
		this.carDetail.carSource = summary.carSource;
		this.carDetail.city = summary.city;
		this.carDetail.province = summary.province;
		this.carDetail.description = summary.description;
		this.carDetail.tag = summary.tag;
		this.carDetail.fuelType = summary.fuelType;
		this.carDetail.badge = summary.badge;
		this.carDetail.status = summary.status;
		this.carDetail.label = summary.label;
		this.carDetail.contactName = summary.contactName;
		this.carDetail.remark = summary.remark;
		this.carDetail.telephone = summary.telephone;
		this.carDetail.ownerType = summary.ownerType;
		
		Intent intent = new Intent(activity, BaseUsedCarDetailActivity.class);
		// carSource is read after the copy, so the summary's value decides here. Sources 2, 3 and
		// 5 send flag 0 and any other sends 1; for example, source 4 gives flag 1.
		if (this.carDetail.carSource == 2 || this.carDetail.carSource == 3
				|| this.carDetail.carSource == 5) {
			intent.putExtra("flag", 0);
		} else {
			intent.putExtra("flag", 1);
		}
		
		// Passing the object as an extra requires UsedCar to be Serializable or Parcelable.
		intent.putExtra("usedCar", this.carDetail);
		activity.startActivity(intent);

	}
}
