/*
 * Handles a tap on a series row in SeriesActivity's expandable list: builds an Intent with the
 * current brand and the tapped series, then either returns it at once or passes it on to fetch
 * model years, depending on the activity's flag.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.Option;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.buycar.adapter.PositionKey;

final class SeriesChildClickListener implements ExpandableListView.OnChildClickListener {

  final SeriesActivity activity;

  SeriesChildClickListener(SeriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onChildClick(
      ExpandableListView parent, View v, int groupPosition, int item, long id) {
    // Group and child come from the row's PositionKey tag, not from the groupPosition and item
    // arguments; carSeriesList is read as Category groups whose items are Option series.
    PositionKey v_key = (PositionKey) v.getTag();
    Intent intent = new Intent();
    intent.putExtra("brandIdString", ((Region) activity.app.brands.get(activity.brandPosition)).id);
    intent.putExtra("brandIdpinyin", ((Region) activity.app.brands.get(activity.brandPosition)).code);
    intent.putExtra("brandNameString", ((Region) activity.app.brands.get(activity.brandPosition)).name);
    intent.putExtra("seriesIdString", ((Option) ((Category) activity.carSeriesList.get(v_key.groupIndex)).items.get(v_key.childIndex)).id);
    intent.putExtra("seriesIdpinyin", ((Option) ((Category) activity.carSeriesList.get(v_key.groupIndex)).items.get(v_key.childIndex)).code);
    intent.putExtra("seriesNameString", ((Option) ((Category) activity.carSeriesList.get(v_key.groupIndex)).items.get(v_key.childIndex)).name);
    // Flag 0 returns the choice straight to the caller; flag 1 posts code 1, which
    // SeriesMessageHandler answers by requesting car models; any other flag only builds the
    // intent.
    if (activity.flag == 0) {
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
      ActivityTransitions.overrideExit(activity);
    } else if (1 == activity.flag) {
      activity.handler.sendMessage(activity.handler.obtainMessage(1, intent));
    }
    // Returning true marks the click as consumed.
    return true;
  }
}
