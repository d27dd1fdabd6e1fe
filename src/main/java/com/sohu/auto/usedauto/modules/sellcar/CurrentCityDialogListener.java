/*
 * OK-button listener for the dialog shown by case 1 of CityLocationHandler; its onClick body is
 * empty.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class CurrentCityDialogListener implements View.OnClickListener {
    final CityLocationHandler handler;
    
    CurrentCityDialogListener(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onClick(View v) {
    }

}
