/*
 * Carries out the list choices that SimpleListItemClickListener posts: codes 0 and 2 open a deeper
 * SimpleListActivity, and codes 1 and 3 finish with RESULT_OK. Each case reuses the intent this
 * activity was started with, so extras set by earlier screens stay on the data passed forward or
 * back.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;

import java.io.Serializable;
import java.util.ArrayList;

final class SimpleListMessageHandler implements Handler.Callback {

  final SimpleListActivity activity;

  SimpleListMessageHandler(SimpleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message message) {
    final int index;
    final Intent data;
    switch (message.what) {
      case 0:
        index = (Integer) message.obj;
        // The items of the year at the tapped index become the model list for the next screen,
        // which gets flag 14 and request code 0.
        final ArrayList carModelDetails = ((NumberedGroup) activity.carModelYears.get(index)).items;
        data = activity.getIntent();
        data.setClass(activity, SimpleListActivity.class);
        data.putExtra("carModelDetails", carModelDetails);
        data.putExtra("carModelYears", (Serializable) activity.carModelYears.get(index));
        data.putExtra("title", "车款");
        data.putExtra("flag", 14);
        activity.startActivityForResult(data, 0);
        ActivityTransitions.overrideEnter(activity);
        break;
      case 1:
        index = (Integer) message.obj;
        data = activity.getIntent();
        // The final model choice goes back on the starting intent, so it still holds the extras
        // that opened this list.
        data.putExtra("carModelDetail", (Serializable) activity.carModelDetails.get(index));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
        ActivityTransitions.overrideExit(activity);
        break;
      case 2:
        index = (Integer) message.obj;
        // Rows are offset by one because row 0 is answered directly by the click listener; for
        // example, row 3 reads carBrands.get(2).
        ArrayList items = ((Region) activity.carBrands.get(index - 1)).items;
        data = activity.getIntent();
        data.setClass(activity, SimpleListActivity.class);
        data.putExtra("CarSeries", items);
        data.putExtra("CarBrandIndex", index);
        data.putExtra("title", "车型");
        data.putExtra("flag", 17);
        activity.startActivityForResult(data, 0);
        ActivityTransitions.overrideEnter(activity);
        break;
      case 3:
        index = (Integer) message.obj;
        data = activity.getIntent();
        // The brand index comes from the activity's carBrandIndex, and the tapped row becomes
        // CarSerieIndex.
        data.putExtra("CarBrandIndex", activity.carBrandIndex);
        data.putExtra("CarSerieIndex", index);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
        ActivityTransitions.overrideExit(activity);
        break;
    }
    return false;
  }
}
