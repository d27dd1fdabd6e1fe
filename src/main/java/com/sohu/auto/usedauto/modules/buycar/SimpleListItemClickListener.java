/*
 * Routes a tapped row in SimpleListActivity by the activity's flag: flags 13, 14 and 17 post codes
 * 0, 1 and 3 with the position, flag 16 posts code 2 except for row 0, and every other flag
 * returns the position at once.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class SimpleListItemClickListener extends DebouncedOnItemClickListener {

  final SimpleListActivity activity;

  SimpleListItemClickListener(SimpleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedItemClick(final AdapterView parent, int position) {
    if (13 == activity.flag) {
      activity.handler.sendMessage(activity.handler.obtainMessage(0, position));
    } else if (14 == activity.flag) {
      activity.handler.sendMessage(activity.handler.obtainMessage(1, position));
    } else if (16 == activity.flag) {
      // Row 0 is returned directly as CarBrandIndex 0, so code 2 in SimpleListMessageHandler reads
      // carBrands at the row minus one; for example, row 3 gives carBrands.get(2).
      if (0 != position) {
        activity.handler.sendMessage(activity.handler.obtainMessage(2, position));
      } else {
        Intent data = new Intent();
        data.putExtra("CarBrandIndex", position);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
        AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
        ActivityTransitions.overrideExit(activity);
      }
    } else if (17 == activity.flag) {
      activity.handler.sendMessage(activity.handler.obtainMessage(3, position));
    } else {
      // The default result carries the row as index and echoes the flag back; only flag 7 also
      // adds the OBD checkbox state.
      Intent data = new Intent();
      data.putExtra("index", position);
      data.putExtra("flag", activity.flag);
      if (7 == activity.flag) {
        data.putExtra("OBD", activity.obdCheckBox.isChecked());
      }
      activity.setResult(Activity.RESULT_OK, data);
      activity.finish();
      AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
      ActivityTransitions.overrideExit(activity);
    }
  }
}
