/*
 * Backs an Android adapter view with a tree of items and shows only the nodes whose ancestors are
 * all expanded. The full list never changes. The visible subset in filtered is recomputed by
 * filterItems, either in the one-argument constructor or by a background task started through
 * getFilter().filter(). That task swaps in the new subset and notifies observers on the main
 * thread. Each row's view comes from the item itself.
 */
package com.evrelix.evrelix.utils.nLevel;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class NLevelAdapter extends BaseAdapter {

    private List<NLevelItem> list;
    /**
     * Holds the visible rows; getCount, getItem, getView and toggle all index into this list, not
     * into list.
     */
    public List<NLevelListItem> filtered;

    private void setFiltered(ArrayList<NLevelListItem> filtered) {
        this.filtered = filtered;
    }

    public List<NLevelListItem> getFiltered() {
        return filtered;
    }


    public NLevelAdapter(List<NLevelItem> list) {
        this.list = list;
        this.filtered = filterItems();
    }

    public NLevelAdapter(List<NLevelItem> list, List<NLevelListItem> filter) {
        this.list = list;
        // Uses the given visible list as it is; filterItems is not run here.
        this.filtered = filter;
    }

    public List<NLevelItem> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public NLevelListItem getItem(int i) {
        return filtered.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getItem(i).getView();
    }

    public NLevelFilter getFilter() {
        return new NLevelFilter();
    }

    public class NLevelFilter {

        public void filter() {
            AsyncFilter filter = new AsyncFilter();
            filter.execute();
        }

        class AsyncFilter extends AsyncTask<Void, Void, ArrayList<NLevelListItem>> {

            @Override
            protected ArrayList<NLevelListItem> doInBackground(Void... voids) {
                // Runs off the main thread; the cast holds because filterItems builds an
                // ArrayList.
                return (ArrayList<NLevelListItem>) filterItems();
            }

            @Override
            protected void onPostExecute(ArrayList<NLevelListItem> list) {
                // Runs on the main thread, so the list is replaced and observers are notified
                // where views may be touched.
                setFiltered(list);
                notifyDataSetChanged();
            }
        }
    }

    // Keeps an item only if every ancestor up to the root is expanded
    private List<NLevelListItem> filterItems() {
        List<NLevelListItem> filteredNLevelListItems = new ArrayList<>();
        for (NLevelListItem item : list) {
            if (item.getParent() == null) {
                filteredNLevelListItems.add(item);
            } else {
                NLevelListItem parent = item;
                // Example: for C under B under A (root), the loop visits B, then A, then reaches
                // null, and adds C only if B and A are both expanded; the item's own expanded
                // state is never checked.
                do {
                    parent = parent.getParent();
                    if (parent == null) {//root node
                        filteredNLevelListItems.add(item);
                        break;
                    }
                } while (parent.isExpanded());
            }
        }
        return filteredNLevelListItems;
    }

    /**
     * Toggles the item at a visible position; the rows shown change only after a later filter()
     * run.
     */
    public void toggle(int position) {
        filtered.get(position).toggle();
    }
}
