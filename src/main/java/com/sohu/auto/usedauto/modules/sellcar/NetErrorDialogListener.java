/*
 * OK-button listener for the no-network dialog shown by case 0 of CityLocationHandler; its onClick
 * body is empty.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class NetErrorDialogListener implements View.OnClickListener {

    final CityLocationHandler handler;
    
    NetErrorDialogListener(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onClick(View v) {
    }


}
