/*
 * Abstract RecyclerView base that keeps a list of AZCategories and answers name, initial, category
 * and header-key lookups by position, while subclasses supply the view holders.
 */
package com.evrelix.evrelix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.model.AZCategories;

import java.util.ArrayList;
import java.util.List;

public abstract class AZDesignersAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final ArrayList<AZCategories> mData = new ArrayList<>();

    protected AZDesignersAdapter() {
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    public void addAll(List<AZCategories> category) {
        // Appends without notifying, so the caller must refresh the view.
        mData.addAll(category);
    }

    public String getItem(int position) {
        return mData.get(position).name;
    }

    protected String getItemHeaderId(int position) {
        // Drops non-ASCII characters before uppercasing, so "Émile" gives "MILE".
        return mData.get(position).name.replaceAll("[^\\p{ASCII}]", "").toUpperCase();
    }

    public String getInitial(int position) {
        return mData.get(position).cDesignerInitial;
    }

    public AZCategories getCategory(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
