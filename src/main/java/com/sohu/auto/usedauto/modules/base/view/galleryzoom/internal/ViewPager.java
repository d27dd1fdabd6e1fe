/*
 * Subclass of the support ViewPager that adds only the XML-inflation constructor, giving the
 * gallery its own base type.
 */
package com.sohu.auto.usedauto.modules.base.view.galleryzoom.internal;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 图片浏览用的翻页容器
 */
public class ViewPager extends android.support.v4.view.ViewPager {

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
