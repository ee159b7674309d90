/*
 * Supplies an expandable list with one row per group name and, under each, the strings that
 * childNames holds for that name. Every lookup goes through groupNames: a group position picks a
 * name, and that name keys childNames for counts and items. Group and child rows are both built by
 * row, which inflates a platform one-line layout only when no recycled view is passed in, then
 * sets its text1.
 */
package com.rentaro.allmathformulas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> groupNames;
    private HashMap<String, List<String>> childNames;

    public ExpandableAdapter(Context context, List<String> groupNames, HashMap<String, List<String>> childNames) {
        this.context = context;
        this.groupNames = groupNames;
        this.childNames = childNames;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group name must be a key in childNames; a name with no entry makes get return null
        // and this call throws.
        return childNames.get(groupNames.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childNames.get(groupNames.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
        // keeps the list from relying on them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, (String) getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1, (String) getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A recycled convertView keeps its old text, so the name is set on every call and not only
     * after inflating.
     */
    private View row(int layout, String name, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(name);
        return convertView;
    }
}
