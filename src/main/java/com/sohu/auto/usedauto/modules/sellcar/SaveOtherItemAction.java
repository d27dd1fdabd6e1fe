/*
 * Returns custom text typed into SimpleEditListActivity's "other" field to the caller, using index
 * -1 in place of a list position; empty input triggers ColorEmptyHandler's toast instead.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.app.Activity;
import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SaveOtherItemAction extends DebouncedOnClickListener {
    final SimpleEditListActivity activity;

    SaveOtherItemAction(SimpleEditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent();
        intent.putExtra("flag", activity.flag);
        // -1 marks the result as typed text rather than a row chosen through
        // ListItemSelectListener.
        intent.putExtra("index", -1);
        // Only an exactly empty string is rejected; input made of spaces passes.
        if (activity.otherColorEditText.getText().toString().equals(""))
            activity.handler.sendEmptyMessage(0);
        else {
            intent.putExtra("other", activity.otherColorEditText.getText().toString());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            ActivityTransitions.overrideExit(activity);
            // The keyboard is hidden after finish() so it does not stay open over the previous
            // screen.
            activity.hideKeyboard();
        }
    }
}
