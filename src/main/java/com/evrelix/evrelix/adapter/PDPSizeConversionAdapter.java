package com.evrelix.evrelix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.databinding.ItemSizeConversionPdpBinding;

import java.util.ArrayList;

/**
 * The size grids a product's sizes can be shown in (e.g. EU, UK, US), one row each, in the size
 * conversion sheet; the sheet handles the taps.
 */
public class PDPSizeConversionAdapter extends RecyclerView.Adapter<PDPSizeConversionAdapter.ViewHolder> {

    private final ArrayList<String> sizeGridIds;

    /**
     * The list is kept by reference; changes made to it appear once the caller notifies this
     * adapter.
     */
    public PDPSizeConversionAdapter(ArrayList<String> sizeGridIds) {
        this.sizeGridIds = sizeGridIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSizeConversionPdpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shows the grid id as it is; the sheet maps a tapped position back to this list.
        holder.binding.textView.setText(sizeGridIds.get(position));
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; an empty one shows no rows.
        return sizeGridIds.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSizeConversionPdpBinding binding;

        ViewHolder(ItemSizeConversionPdpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
