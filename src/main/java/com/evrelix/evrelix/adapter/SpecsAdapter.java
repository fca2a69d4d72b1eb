/*
 * Lists product specifications as rows, one per key, with the value at the same index written
 * under the key. The row count follows the keys list. A shorter values list leaves the later rows
 * with an empty value instead of failing, and values past the last key are never shown.
 */
package com.evrelix.evrelix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.databinding.SinglePdpDescriptionBinding;

import java.util.ArrayList;

/**
 * The product's specifications: each feature name above its value, keys and values paired by
 * index.
 */
public class SpecsAdapter extends RecyclerView.Adapter<SpecsAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final ArrayList<String> keys;
    private final ArrayList<String> values;

    public SpecsAdapter(FragmentActivity activity, ArrayList<String> keys, ArrayList<String> values) {
        this.activity = activity;
        this.keys = keys;
        this.values = values;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SinglePdpDescriptionBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textView40.setText(keys.get(position));
        // With 3 keys and 2 values, the third row gets an empty value instead of an
        // IndexOutOfBoundsException.
        holder.binding.textView41.setText(position < values.size() ? values.get(position) : "");
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SinglePdpDescriptionBinding binding;

        ViewHolder(SinglePdpDescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
