/*
 * Handles a debounced tap on the ID card box of ApplyForMemberActivity. If idCardTextView is not
 * VISIBLE (0), only the ID image view's id goes to setTargetImageId. Otherwise the non-null
 * certificate paths go to showBigPicture with a start index.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import java.util.ArrayList;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action for the "ID card" box in ApplyForMemberActivity.
 * Picks a new image if none is shown yet, otherwise shows the selected
 * certificate images starting at the ID card.
 */
final class ApplyIdCardAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    ApplyIdCardAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        if (activity.idCardTextView.getVisibility() != 0) {
            activity.setTargetImageId(activity.idCardImageView.getId());
        } else {
            ArrayList<String> imagePaths = new ArrayList<String>();
            // Labels in nameStrings are added in step with imagePaths, so both lists share
            // indices.
            activity.nameStrings.clear();
            if (activity.shopCardPath != null) {
                activity.nameStrings.add("企业法人营业执照");
                imagePaths.add(activity.shopCardPath);
            }
            if (activity.taxCardPath != null) {
                activity.nameStrings.add("税务证");
                imagePaths.add(activity.taxCardPath);
            }
            if (activity.idCardPath != null) {
                activity.nameStrings.add("身份证");
                imagePaths.add(activity.idCardPath);
            }
            // The index is the last position in the list: size minus one for 1 to 3 paths, and 0
            // when the list is empty. The ID card is appended last, so when idCardPath is set the
            // index lands on it; for example, 3 paths give 2.
            int selectionIndex = 0;
            if (imagePaths.size() == 1) {
                selectionIndex = 0;
            } else if (imagePaths.size() == 2) {
                selectionIndex = 1;
            } else if (imagePaths.size() == 3) {
                selectionIndex = 2;
            } else {
                selectionIndex = 0;
            }
            activity.showBigPicture(selectionIndex, imagePaths, "身份证");
        }
    }
}
