/*
 * Expandable list adapter over a raw list of HelpGroup objects. Each group row shows the group's
 * title, and its children list supplies the child rows as strings. Group and child ids are simply
 * their positions. Each row view is inflated fresh rather than reused from convertView. The group
 * row's radio button mirrors whether that group is currently expanded.
 */
package com.sohu.auto.usedauto.modules.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.more.HelpGroup;

import java.util.List;

public final class HelpExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;
	/**
	 * Each element is cast to HelpGroup on every access, so any other type in the list throws a
	 * ClassCastException when the list asks for that row.
	 */
	private List groups;

	public HelpExpandableAdapter(Context context, List groups) {
		this.context = context;
		this.groups = groups;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return ((HelpGroup) groups.get(groupPosition)).children
				.get(childPosition).toString();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Inflating with a null parent means the layout's root layout parameters are not applied
		// against the list.
		View rl = LayoutInflater.from(context).inflate(
				R.layout.adapter_help_children, null);
		TextView childTextView = (TextView) rl.findViewById(R.id.text);
		childTextView.setText(((HelpGroup) groups.get(groupPosition)).children
				.get(childPosition).toString());
		return rl;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ((HelpGroup) groups.get(groupPosition)).children.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return ((HelpGroup) groups.get(groupPosition)).title;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View ll = LayoutInflater.from(context).inflate(
				R.layout.adapter_help_group, null);
		TextView groupTextView = (TextView) ll
				.findViewById(R.id.groupTextView);
		groupTextView.setText(((HelpGroup) groups.get(groupPosition)).title);
		RadioButton indicatorRadioButton = (RadioButton) ll.findViewById(R.id.indicatorRadioButton);
		// Checking the radio button from isExpanded turns it into an expand indicator, and the
		// indicator is refreshed whenever the list rebuilds the group row.
		indicatorRadioButton.setChecked(isExpanded);
		return ll;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they do not survive changes to the data; returning false
		// reports exactly that to the list.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row reports itself as not selectable.
		return false;
	}

}
