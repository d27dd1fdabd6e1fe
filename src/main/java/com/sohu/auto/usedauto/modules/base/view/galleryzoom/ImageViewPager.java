/*
 * Image pager that passes every touch to a GestureDetector before normal paging, so a confirmed
 * single tap reaches the TimeoutListener without blocking swipes. setPageListener adapts the
 * platform page callbacks to PageChangeListener and adds the adapter's page count on each
 * selection.
 */
package com.sohu.auto.usedauto.modules.base.view.galleryzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.sohu.auto.usedauto.modules.base.view.galleryzoom.internal.PageChangeListener;
import com.sohu.auto.usedauto.modules.base.view.galleryzoom.internal.ViewPager;

/**
 * 大图浏览：左右翻页，单击回调 TimeoutListener
 */
public class ImageViewPager extends ViewPager {
	private TimeoutListener tapListener;
	private GestureDetector tapDetector;

	public ImageViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// The listener may be set later or never. With none, a tap does nothing.
				if (tapListener != null) {
					tapListener.onTimeout();
				}
				return true;
			}
		});
	}

	public final void setPhotoAdapter(ZoomPagerAdapter adapter) {
		setAdapter(adapter);
	}

	public final void showPage(int position) {
		// false jumps straight to the page without the smooth scroll.
		setCurrentItem(position, false);
	}

	public final void setPageListener(final PageChangeListener listener) {
		setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				listener.onPageScrolled(position, offset, offsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				listener.onPageSelected(position);
				// Calls getAdapter().getCount() directly, so an adapter must be set before a page
				// is selected.
				listener.onPageChangedCounter(position, getAdapter().getCount());
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	public final void setAutoPlayCallback(TimeoutListener listener) {
		tapListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The detector's result is ignored, so super still receives every event and paging keeps
		// working.
		tapDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
}
