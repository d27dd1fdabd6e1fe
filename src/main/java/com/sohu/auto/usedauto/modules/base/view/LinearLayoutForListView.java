/*
 * A vertical LinearLayout that builds one child per adapter row, without scrolling or recycling,
 * and adds an ImageView divider after each row. setAdapter rebuilds all children. Row clicks go
 * through a shared ItemClickForwarder to itemClickListener, which is read at click time, so it may
 * be set before or after setAdapter.
 */
package com.sohu.auto.usedauto.modules.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sohu.auto.usedauto.StyleableIds;

public class LinearLayoutForListView extends LinearLayout {
	// 数据项的点击会转发给此侦听器
	View.OnClickListener itemClickListener = null;
	private View.OnClickListener itemClickForwarder = new ItemClickForwarder(this);

	private Context context;
	private Drawable divider;
	private BaseAdapter adapter;
	/** 分隔线的高度（像素） */
	private int dividerHeight;

	public LinearLayoutForListView(Context context) {
		super(context);
		initView(context);
	}

	public LinearLayoutForListView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// 从XML属性读取分隔线
		TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.attrs976);
		// The divider drawable and height come only from XML; the code-only constructor leaves the
		// height at 0, which hides every divider.
		divider = a.getDrawable(0);
		dividerHeight = a.getDimensionPixelSize(1, 0);
		a.recycle();

		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		this.setScrollbarFadingEnabled(true);
		this.setOrientation(LinearLayout.VERTICAL);
	}

	/** 设置数据项的点击侦听器
	 * @param itemClickListener 项目点击侦听器，处理时单击该项目
	 * */
	public final void setOnItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/** 设置适配器，和它的数据将指数中显示的项目
	 * @param adapterOriginal 包含视图和数据
	 * */
	public final void setAdapter(BaseAdapter adapterOriginal) {
		// 存储该数据项对象以后可以寻找
		this.adapter = adapterOriginal;
		this.removeAllViews();
		// 清除所有已存在的数据项（和分隔符）
		this.removeAllViews();
		int count = adapter.getCount();
		// 迭代的数据项
		for (int x = 0; x < count; x++) {
			// 获取当前项和添加到LinearLayout
			View item = adapter.getView(x, null, null);
			item.setOnClickListener(itemClickForwarder); // 设置单击侦听器信息
			// The id equals the row position, so the click listener can recover the position with
			// getId.
			item.setId(x); // 设置标识项标识
			// 数据项放在 2*x 位置，分隔符放在 2*x+1 位置
			addView(item, x * 2);
			// create new divider
			ImageView divider = new ImageView(context);
			divider.setImageDrawable(this.divider);
			divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, dividerHeight));
			divider.setScaleType(ImageView.ScaleType.FIT_XY);
			// make divider invisible when height == 0, or when
			// it is the last divider in the ListView;
			if (dividerHeight == 0 || x == count - 1) {
				// Example with 3 rows: the children are row0, div0, row1, div1, row2, div2, and
				// div2 is gone because it follows the last row.
				divider.setVisibility(View.GONE);
			}
			// add new divider
			addView(divider, x * 2 + 1);
		}

		Log.v("countTAG", "" + count);
	}
}
