/*
 * Handles a tap on the document image area of the membership application. When shopCardTextView is
 * hidden, it marks the shop card image as the target. Otherwise it collects every set document
 * path and opens them full size.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import java.util.ArrayList;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 证件图片
 */
final class DocumentSelectAction extends DebouncedOnClickListener {
	final ApplyForMemberActivity activity;
    DocumentSelectAction(ApplyForMemberActivity activity) {
	this.activity = activity;
    }
    @Override
    public final void onDebouncedClick() {
	if(activity.shopCardTextView.getVisibility() != View.VISIBLE) {
	    activity.setTargetImageId(activity.shopCardImageView.getId());
	} else {
	    ArrayList<String> allPaths = new ArrayList<String>();
	    // nameStrings is cleared and refilled in step with allPaths, so entry i names the image at
	    // path i. A null path is skipped in both lists.
	    activity.nameStrings.clear();
	    if(activity.shopCardPath != null) {
		activity.nameStrings.add("企业法人营业执照");
    		allPaths.add(activity.shopCardPath);
	    }
	    if(activity.taxCardPath != null) {
		activity.nameStrings.add("税务证");
    		allPaths.add(activity.taxCardPath);
	    }
	    if(activity.idCardPath != null) {
		activity.nameStrings.add("身份证");
    		allPaths.add(activity.idCardPath);
	    }

	    activity.showBigPicture(0, allPaths, "企业法人营业执照");
	}
    }
}
