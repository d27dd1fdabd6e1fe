/*
 * Base pager adapter that only adds imageViews. The map is raw-typed, so its keys and values need
 * casts wherever they are used.
 */
package com.sohu.auto.usedauto.modules.base.view.galleryzoom;

import android.support.v4.view.PagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片页的适配器，imageViews 按页号保存已建好的 ImageViewTouch
 */
public abstract class ZoomPagerAdapter extends PagerAdapter {
	protected Map imageViews = new HashMap();
}
