/*
 * Shows a read-only configuration table as an expandable list with a header view per group. groups
 * holds the group titles, and children holds at the same index a list of Pair rows whose first
 * element is the label and second the value, so both lists must match in size and order. Values
 * "有" and "无" render as the ic_select and ic_no_select icons, and any other value as text.
 */
package com.sohu.auto.usedauto.modules.buycar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.modules.base.view.iphonetreeview.GroupHeaderAdapter;

import java.util.List;

public final class ConfigExpandableAdapter extends BaseExpandableListAdapter
																					implements
																					GroupHeaderAdapter
{
	private Context context;
	private List groups;
	private List children;

	public ConfigExpandableAdapter(Context context, List groups, List children)
	{
		this.context = context;
		this.groups = groups;
		this.children = children;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Returns the Pair itself, not its text.
		return ((List) children.get(groupPosition)).get(childPosition);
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
				LayoutInflater.from(context)
					.inflate(R.layout.adapter_detail_config_child, null);
		}
		// Pair first, and second unless it is "有" or "无", must be CharSequence for the casts below
		// to succeed.
		Pair pair =
			((Pair) (((List) children.get(groupPosition)).get(childPosition)));
		((TextView) convertView.findViewById(R.id.childTextView))
			.setText((CharSequence) pair.first);
		ImageView childImageView =
			(ImageView) convertView.findViewById(R.id.childImageView);
		TextView childNumTextView =
			(TextView) convertView.findViewById(R.id.childNumTextView);

		// "有"/"无" values are shown as icons, anything else as text
		if ("有".equals(pair.second) || "无".equals(pair.second))
		{
			if ("有".equals(pair.second))
			{
				childImageView.setImageResource(R.drawable.ic_select);
			}
			else if ("无".equals(pair.second))
			{
				childImageView.setImageResource(R.drawable.ic_no_select);
			}

			// Both views get an explicit visibility on every bind since a recycled row may have
			// shown the other form.
			childImageView.setVisibility(View.VISIBLE);
			childNumTextView.setVisibility(View.GONE);
		}
		else
		{
			childNumTextView.setText((CharSequence) pair.second);

			childImageView.setVisibility(View.GONE);
			childNumTextView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// Throws IndexOutOfBoundsException if children has fewer lists than groups has titles.
		return ((List) children.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		return groups.size();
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
		if (convertView == null)
		{
			convertView =
				LayoutInflater.from(context).inflate(R.layout.adapter_detail_config_group,
					null);
		}

		((TextView) convertView.findViewById(R.id.groupTextView)).setText((CharSequence) groups.get(groupPosition));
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
		// Children cannot be selected, so rows serve only as a display.
		return false;
	}

	@Override
	public void bindGroupHeader(View headerView, int groupPosition)
	{
		TextView groupTextView =
			(TextView) headerView.findViewById(R.id.groupTextView);
		// Titles must be CharSequence, as in getGroupView.
		groupTextView.setText((CharSequence) groups.get(groupPosition));

	}

	@Override
	public List getGroupNames()
	{
		// No index names are supplied; callers of getGroupNames receive null for this adapter.
		return null;
	}
}
