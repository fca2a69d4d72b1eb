/*
 * Backs an expandable list of recent searches. Each group is a heading string from the list, and
 * its children are the RecentSearchModel entries stored in the map under that heading. Group and
 * child positions index the list and each Stack directly, and taps on a child's name or close icon
 * go back to the listener as those two positions. The getters return the caller's own list and
 * map, not copies.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.RecentSearchListener;
import com.evrelix.evrelix.model.RecentSearchModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public class RecentSearchAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> list;
    /**
     * Every heading in the list needs an entry here; a missing one makes getChildrenCount and
     * getChild throw NullPointerException through requireNonNull.
     */
    private final LinkedHashMap<String, Stack<RecentSearchModel>> parentChildMap;
    private final RecentSearchListener listener;

    public RecentSearchAdapter(Context context, List<String> dataList, LinkedHashMap<String, Stack<RecentSearchModel>> dataMap, RecentSearchListener listener) {
        this.context = context;
        this.list = dataList;
        this.parentChildMap = dataMap;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    public LinkedHashMap<String, Stack<RecentSearchModel>> getParentChildMap() {
        return parentChildMap;
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public int getChildrenCount(int index) {
        return Objects.requireNonNull(parentChildMap.get(list.get(index))).size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds reports false, so an id does not follow its
        // entry when the data shifts.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View view, ViewGroup parent) {

        final RecentSearchModel child = (RecentSearchModel) getChild(groupPosition, childPosition);

        // A recycled view is reused as it is. A new view is inflated with no parent, so the layout
        // params of its root element are not applied.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.single_recent_search_, null);
        }
        TextView name = view.findViewById(R.id.search_recent_result_tv);
        ImageView close = view.findViewById(R.id.close_recent_iv);

        // Both listeners are replaced on every bind so they carry this row's positions, not those
        // of the row the recycled view last showed.
        name.setOnClickListener(view1 -> listener.onRecentSearchItemSelected(groupPosition, childPosition));

        close.setOnClickListener(v1 -> listener.onRecentSearchClosed(groupPosition, childPosition));

        name.setText(child.getCategoryTitle());
        return view;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String name = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_search_title, null);
        }

        TextView textView = convertView.findViewById(R.id.search_recent_result_tv);
        textView.setText(name);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Stack extends Vector, so get reads by index from the bottom: child 0 is the earliest
        // pushed entry still present.
        return Objects.requireNonNull(parentChildMap.get(list.get(groupPosition))).get(childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

}
