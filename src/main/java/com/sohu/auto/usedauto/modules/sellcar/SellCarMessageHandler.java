/*
 * Handles the sell-car home screen's messages by what. 0 opens the release screen with a bottom-up
 * animation, 1 fills the ask-to-buy header and list, 2 sets the people-count text from a String
 * obj, and 3 shows the no-info state. Returning false lets the Handler's own handleMessage also
 * run.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.sellcar.adapter.AskToBuyInfoAdapter;

import java.util.ArrayList;
import java.util.List;

final class SellCarMessageHandler implements Handler.Callback {

	final SellCarActivity activity;
	
	SellCarMessageHandler(SellCarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case 0:
			Intent intent = new Intent(activity, ReleaseSellCarInfoActivity.class);
			// The finish extra is always 0 when the release screen is opened from here.
			intent.putExtra("finish", 0);
			activity.startActivity(intent);
			// 发布，进入编辑页面
			AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
			break;
		case 1:
			SellCarActivity.showAskToBuyList(activity);
			
			// 输出信息
			activity.demandInfoButton.setText(new StringBuilder().append(activity.city)
					.append("最新求购信息").append("（").append(activity.total).append("）").toString());
			
			// 取前两项展示
			ArrayList<CarInfo> tmpBrands = new ArrayList<CarInfo>();
			// At most the first two buy requests are shown. With five cars the adapter gets items
			// 0 and 1, with one car it gets just item 0, and with none the empty state is shown.
			if (activity.buyCars.size() >= 2) {
				tmpBrands.add((CarInfo) activity.buyCars.get(0));
				tmpBrands.add((CarInfo) activity.buyCars.get(1));
			} else if (1 == activity.buyCars.size()) {
				tmpBrands.add((CarInfo) activity.buyCars.get(0));
			} else {
				SellCarActivity.showNoAskToBuyInfo(activity);
			}
			
			// With no cars, the adapter still receives an empty list, which replaces any earlier
			// adapter on the list view.
			activity.carAdapter = new AskToBuyInfoAdapter(activity.activity, tmpBrands);
			activity.carListView.setAdapter(activity.carAdapter);
			break;
		case 2:
			String peopleCount = (String) message.obj;
			activity.peopleCountText.setText(peopleCount);
			break;
		case 3:
			SellCarActivity.showNoAskToBuyInfo(activity);
			break;
		default:
			break;
		}
		return false;
	}

}
