/*
 * Adds one blank picture slot to UploadPicActivity's list on a debounced click, capped at 15
 * slots; at the cap it posts a warning as message 0 instead of adding.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.sellcar.adapter.UploadPic;

final class AddPicAction extends DebouncedOnClickListener {
    final UploadPicActivity activity;

    AddPicAction(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        System.out.println("增加更多图片");
        // The check uses >= so a list already at 15 or above never grows; with 14 entries one more
        // is added, reaching 15.
        if (activity.pictures.size() >= 15) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "最多只能添加15项"));
        } else {
            // The new slot has no bitmap or description yet and is flagged as a custom angle.
            UploadPic picture = new UploadPic();
            picture.editable = false;
            picture.bitmap = null;
            picture.description = null;
            picture.customAngle = true;
            activity.pictures.add(picture);
            // The adapter must be notified before selecting, so the list view knows the new count.
            activity.picAdapter.notifyDataSetChanged();
            // Selecting getCount() scrolls the list to its end, where the new slot sits.
            activity.listView.setSelection(activity.picAdapter.getCount());
        }
    }
}
