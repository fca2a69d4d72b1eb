/*
 * Backs an ExpandableListView of search suggestions. Each group is a heading string from list, and
 * its children are the SearchModel entries that parentChildMap holds under that heading. Child
 * rows show each title with an initial capital and the rest in lower case, and set the first
 * occurrence of the typed text content in bold. Group and child lookups both go through list, so
 * list sets the heading order and a heading absent from the map has no children.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.SearchModel;

import java.util.LinkedHashMap;
import java.util.List;

public class SearchResultAdapter extends BaseExpandableListAdapter {

    private final List<String> list;
    /**
     * Keyed by the heading strings in list; a missing key yields null from getChild and zero from
     * getChildrenCount.
     */
    private final LinkedHashMap<String, ? extends List<SearchModel>> parentChildMap;
    private final Context context;
    String content;

    public SearchResultAdapter(Context context, List<String> list, LinkedHashMap<String, ? extends List<SearchModel>> parentChildMap, String content) {
        this.context = context;
        this.list = list;
        this.parentChildMap = parentChildMap;
        this.content = content;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<SearchModel> childList = parentChildMap.get(list.get(groupPosition));
        if (childList == null) {
            return null;
        }
        return childList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SearchModel searchModel = (SearchModel) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.single_search_item, null);
        }


        TextView textView = (TextView) convertView.findViewById(R.id.search_recent_result_tv);
        int index;

        // Example: the title "BLUE SHIRT" becomes "Blue shirt".
        String titleData = searchModel.getTitle().substring(0, 1).toUpperCase()+searchModel.getTitle().substring(1).toLowerCase();
        // The search is case-sensitive against the recased title: content "shi" matches "Blue
        // shirt" at 5, while content "Shirt" finds nothing and the plain title is shown.
        index = titleData.indexOf(content);
        if (index != -1) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(titleData);
            // The span covers content.length() characters from the match, 5 to 8 in the example.
            // The plain setText in the else branch replaces any span left from a recycled row.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannable);
        } else{
            textView.setText(titleData);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SearchModel> childList = parentChildMap.get(list.get(groupPosition));
        if (childList != null) {
            return childList.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String title = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.single_search_title, null);

        }
        TextView textView = (TextView) convertView.findViewById(R.id.search_recent_result_tv);
        textView.setText(title);

        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change whenever list or the map changes, which is why
        // hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every suggestion can be selected, so the list's child click callback fires for each one.
        return true;
    }
}
