/*
 * OK-button listener for the locate-failure dialog shown by case 3 of CityLocationHandler; its
 * onClick body is empty.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class LocateFailDialogListener implements View.OnClickListener {
    final CityLocationHandler handler;
    
    LocateFailDialogListener(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onClick(View v) {
    }

}
