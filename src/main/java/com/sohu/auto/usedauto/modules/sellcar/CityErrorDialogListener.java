/*
 * Cancel-button listener for the dialog built by CityChildClickListener; its onClick body is empty
 * and reads neither its argument nor its field.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class CityErrorDialogListener implements View.OnClickListener {
    final CityChildClickListener childListener;
    
    CityErrorDialogListener(CityChildClickListener childListener) {
        this.childListener = childListener;
    }

    @Override
    public void onClick(View v) {
    }

}
