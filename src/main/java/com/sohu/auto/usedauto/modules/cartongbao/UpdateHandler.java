/*
 * Dispatches the update activity's handler messages by what code. 0 opens the date dialog for an
 * index, 1 shows a text toast, and 2 reports success and closes with dealerCar as the result. 3
 * shows or hides the brand views by checking extraText against preCondition.mainBrand, and 4
 * reveals the car config section. Callbacks and listeners write the activity fields a branch reads
 * before posting its code, so that order must hold.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

/**
 * 消息交互
 */
final class UpdateHandler implements Handler.Callback {
    final UpdateBuyUsedCarInfoActivity activity;
    
    UpdateHandler(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }
    @Override
    public final boolean handleMessage(Message msg) {
	if(msg.what == 0) {
	    // Tab页更改
	    int index = (Integer) msg.obj;
	    UpdateBuyUsedCarInfoActivity.showDateDialog(activity, index);
	} else if(msg.what == 1) {
	    // Toast提示消息
	    String text = (String) msg.obj;
	    CustomToast.makeToast(activity.activity, text, Toast.LENGTH_SHORT).show();
	} else if(msg.what == 2) {
	    // 更新成功
	    CustomToast.makeToast(activity.activity, "更新成功", Toast.LENGTH_SHORT).show();
	    Intent intent = new Intent();
	    intent.putExtra("mDealerCar", activity.dealerCar);
	    // The result intent carries dealerCar under mDealerCar and is set before finish, so the
	    // caller receives it with RESULT_OK.
	    activity.setResult(Activity.RESULT_OK, intent);
	    activity.finish();
	    // The exit animation pair is stored just before overrideExit is called for this activity.
	    AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
	    ActivityTransitions.overrideExit(activity);
	} else if(msg.what == 3) {
	    // 城市代码在列表中时显示品牌相关视图
	    if(activity.preCondition != null && activity.preCondition.mainBrand != null
		    && ("," + activity.preCondition.mainBrand).contains("," + activity.extraText + ",")) {
		// The commas around the code keep it from matching part of a longer one. Example: "10"
		// matches neither "101," nor "110,".
		activity.relativeBrand.setVisibility(View.VISIBLE);
		activity.includeBrand.setVisibility(View.VISIBLE);
	    } else {
		activity.relativeBrand.setVisibility(View.GONE);
		activity.includeBrand.setVisibility(View.GONE);
	    }
	} else if(msg.what == 4){
		activity.carConfigDivider.setVisibility(View.VISIBLE);
		activity.carConfigLayout.setVisibility(View.VISIBLE);
	}

	// Returning false means the Handler's own handleMessage still runs after this callback.
	return false;
    }
}
