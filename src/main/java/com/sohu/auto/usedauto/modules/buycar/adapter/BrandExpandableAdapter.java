/*
 * Feeds a grouped brand list to an expandable list with a group header view. Group 0 is a
 * synthetic "不限" row with no children; every later group N shows items[N-1], a BrandGroup whose
 * children are SelectedBrand entries. The same offset is used by getGroup, getChildrenCount,
 * getChildView and bindGroupHeader, and getGroupNames adds a matching "#" entry so the name list
 * stays aligned with the groups. Taps on the "不限" row go to the listener set through setListener.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.GroupHeaderAdapter;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;
import com.sohu.auto.usedauto.modules.buycar.BrandGroup;
import com.sohu.auto.usedauto.modules.buycar.SelectedBrand;

import java.util.ArrayList;
import java.util.List;

public final class BrandExpandableAdapter extends BaseExpandableListAdapter
																		implements
																		View.OnClickListener,
																		GroupHeaderAdapter
{
	private Context context;
	private List items;
	private BrandActivity brandActivity;
	/**
	 * Null until setListener is called; onClick does nothing while it is unset.
	 */
	private DebouncedOnClickListener listener;

	public BrandExpandableAdapter(Context context, List items)
	{
		this.context = context;
		this.items = items;
		// The context must be a BrandActivity, or this cast throws ClassCastException.
		this.brandActivity = (BrandActivity) context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		if (groupPosition == 0)
		{
			return "不限";
		}
		else
		{
			// Indexing with groupPosition - 1 skips the synthetic first group; for example group 2
			// reads items[1].
			return ((SelectedBrand) ((BrandGroup) items.get(groupPosition - 1)).children
				.get(childPosition)).brandName;
		}
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
		boolean isLastChild, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView =
				LayoutInflater.from(context).inflate(R.layout.adapter_brand_child,
					null);
		}

		// Tag and text are set on every bind because convertView may be a recycled row; the tag is
		// the brand's brandPosition and the text is brandName without its first character.
		convertView
			.setTag(((SelectedBrand) ((BrandGroup) items.get(groupPosition - 1)).children
				.get(childPosition)).brandPosition);

		((TextView) convertView.findViewById(R.id.childTextView))
			.setText(((SelectedBrand) ((BrandGroup) items.get(groupPosition - 1)).children
				.get(childPosition)).brandName.substring(1));

		convertView.findViewById(R.id.brandImageView);

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		if (groupPosition == 0)
		{
			// Returning 0 keeps group 0 from ever expanding, so getChildView never sees
			// groupPosition 0 and its offset stays valid.
			return 0;
		}
		else
		{
			return ((BrandGroup) items.get(groupPosition - 1)).children.size();
		}
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		if (groupPosition == 0)
		{
			return "不限";
		}
		else
		{
			return ((BrandGroup) items.get(groupPosition - 1)).groupName;
		}
	}

	@Override
	public int getGroupCount()
	{
		// the first group is the "any brand" entry
		return items.size() + 1;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
		View convertView, ViewGroup parent)
	{
		// convertView is ignored and a fresh group layout is inflated on each call.
		convertView =
			LayoutInflater.from(context).inflate(R.layout.adapter_brand_group, null);
		TextView groupTextView =
			(TextView) convertView.findViewById(R.id.groupTextView);

		// For group 0 the group layout is replaced by a child-style row whose text view takes
		// clicks through this adapter's onClick.
		if (groupPosition == 0)
		{
			convertView =
				LayoutInflater.from(context).inflate(R.layout.adapter_brand_child,
					null);

			TextView childTextView = (TextView) convertView.findViewById(R.id.childTextView);
			childTextView.setOnClickListener(this);
			childTextView.setText("不限");
		}
		else
		{
			groupTextView.setText(((BrandGroup) items.get(groupPosition - 1)).groupName);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}

	@Override
	public void bindGroupHeader(View headerView, int groupPosition)
	{
		// Fills the header view supplied by the list, using the same group-0 offset as
		// getGroupView.
		TextView groupTextView = (TextView) headerView.findViewById(R.id.groupTextView);

		if (groupPosition == 0)
		{
			groupTextView.setText("不限");
		}
		else
		{
			groupTextView
				.setText(((BrandGroup) items.get(groupPosition - 1)).groupName);
		}

	}

	@Override
	public List getGroupNames()
	{
		List list = new ArrayList();

		for (int i = 0; i < items.size(); i++)
		{
			list.add(((BrandGroup) items.get(i)).groupName);
		}
		// Adding "#" at index 0 after the loop keeps names aligned with groups; items named A and
		// B give "#", "A", "B" for groups "不限", "A", "B".
		list.add(0, "#");
		return list;
	}

	public final void setListener(DebouncedOnClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(View v)
	{
		if (listener != null)
		{
			// Calls onDebouncedClick directly rather than going through the listener's own click
			// entry point.
			listener.onDebouncedClick();
		}
	}

}
