/*
 * Handles a debounced tap on the tax certificate box of ApplyForMemberActivity. When
 * taxCardTextView is not VISIBLE (0), it only passes the tax image view's id to setTargetImageId.
 * Otherwise it gathers every non-null certificate path and hands them to showBigPicture with a
 * start index.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import java.util.ArrayList;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action for the tax certificate box in ApplyForMemberActivity.
 * Picks a new image if none is shown yet, otherwise shows the selected
 * certificate images starting at the tax certificate.
 */
final class ApplyBusinessLicenseAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    ApplyBusinessLicenseAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        if (activity.taxCardTextView.getVisibility() != 0) {
            activity.setTargetImageId(activity.taxCardImageView.getId());
        } else {
            ArrayList<String> imagePaths = new ArrayList<String>();
            // nameStrings is cleared and refilled in the same order as imagePaths (licence, tax,
            // ID), so label i belongs to image i.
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
            // Picks where the tax certificate sits in the gathered list. With 2 paths, shop plus
            // tax gives [shop, tax] and index 1, while [tax, ID] has tax at 0. With 3 paths, tax
            // is always index 1.
            int selectionIndex = 0;
            if (imagePaths.size() == 1) {
                selectionIndex = 0;
            } else if (imagePaths.size() == 2) {
                if (activity.shopCardPath != null && activity.idCardPath == null) {
                    selectionIndex = 1;
                } else {
                    selectionIndex = 0;
                }
            } else if (3 == imagePaths.size()) {
                selectionIndex = 1;
            }
            activity.showBigPicture(selectionIndex, imagePaths, "税务证");
        }
    }
}
