/*
 * Keeps the big-picture screen's current index, its counter text and, when flag is 1, the picture
 * name in step with the gallery page. The scroll and select callbacks have empty bodies.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.view.galleryzoom.internal.PageChangeListener;

final class BigPicPageListener implements PageChangeListener {

    final UsedCarBigPicActivity activity;

    BigPicPageListener(UsedCarBigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageChangedCounter(int position, int size) {
        activity.picIndex = position;
        // Shows a one-based counter over the number of picture paths. For example, position 2 with
        // five paths shows "3/5".
        activity.picIndexTextView.setText(new StringBuilder().append(position + 1)
                .append("/").append(activity.picPaths.size()).toString());
        if (1 == activity.flag) {
            // nameStrings is read at the same zero-based position, so it needs an entry for every
            // page or get throws.
            activity.picNameTextView.setText((CharSequence) activity.nameStrings.get(position));
        }
    }

}
