/*
 * Shows place predictions as a tappable list, each row showing a prediction's main and secondary
 * text through view binding. The list passed in is kept by reference, so clearAdapter empties the
 * caller's list too before redrawing every row. A row tap looks up the prediction at the holder's
 * current position and hands it to the listener if one is set.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.databinding.PlacePickerItemBinding;
import com.evrelix.evrelix.model.Prediction;

import java.util.List;

public class PlacePickerAdapter extends RecyclerView.Adapter<PlacePickerAdapter.ViewHolder> {

    private final Context context;
    private final List<Prediction> places;
    private final PlacePickerListener listener;

    public PlacePickerAdapter(Context context, List<Prediction> places, PlacePickerListener listener) {
        this.context = context;
        this.places = places;
        this.listener = listener;
    }
    public void clearAdapter()
    {
        // The list is emptied in place, so a full redraw is needed. Without it, RecyclerView would
        // keep rows for entries that no longer exist.
        places.clear();notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlacePickerItemBinding binding = PlacePickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public interface PlacePickerListener {
        void onPlaceSelected(Prediction prediction);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final PlacePickerItemBinding binding;

        public ViewHolder(PlacePickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder. The prediction is fetched at tap time, so it matches
            // whatever the holder currently shows.
            this.binding.getRoot().setOnClickListener(view -> {
                Prediction prediction = places.get(getAdapterPosition());
                if (listener != null) {
                    listener.onPlaceSelected(prediction);
                }
            });
        }

        public void onBind(int position) {
            // A position past the end leaves the row's earlier text in place instead of throwing.
            if (position >= places.size()) return;

            Prediction prediction = places.get(position);

            binding.textTitle.setText(prediction.getStructuredFormatting().getMainText());
            binding.textDescription.setText(prediction.getStructuredFormatting().getSecondaryText());

        }
    }
}
