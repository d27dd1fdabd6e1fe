/*
 * IphoneTreeView uses this only when its expandable list adapter also implements the interface.
 */
package com.sohu.auto.usedauto.modules.base.view.iphonetreeview;

import android.view.View;

import java.util.List;

/**
 * 为固定在列表顶部的分组头填数据，并给出索引条上的分组名
 */
public interface GroupHeaderAdapter {
	void bindGroupHeader(View headerView, int groupPosition);

	List getGroupNames();
}
