/*
 * Cancel button of the auto-locate dialog. It posts 4 to close the wait dialog and leaves the app
 * city that case 9 already updated.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class StayCityClickListener implements View.OnClickListener {
    
    final CityLocationHandler handler;
    
    StayCityClickListener(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onClick(View v) {
        handler.activity.handler.sendEmptyMessage(4);
    }
}
