package com.evrelix.evrelix.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.model.CountryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter holding the countries the delivery-country list offers; subclasses supply view
 * holders and binding.
 */
public abstract class CountryDeliveryAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Owned here; filled only through addAll, never cleared.
     */
    private final ArrayList<CountryData> mData = new ArrayList<>();

    /**
     * Appends without notifying the RecyclerView, so the caller notifies after adding; adding a
     * list twice shows it twice.
     */
    public void addAll(List<CountryData> items) {
        mData.addAll(items);
    }

    public CountryData getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
