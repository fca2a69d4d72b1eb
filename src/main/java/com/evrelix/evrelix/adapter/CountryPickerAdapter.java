package com.evrelix.evrelix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter holding the countries of the dial-code picker; subclasses supply view holders and
 * binding.
 */
public abstract class CountryPickerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Owned here; filled only through addAll, never cleared.
     */
    private final ArrayList<Country> mData = new ArrayList<>();

    /**
     * Appends without notifying the RecyclerView, so the caller notifies after adding; adding
     * twice duplicates rows.
     */
    public void addAll(List<Country> items) {
        mData.addAll(items);
    }

    public Country getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
