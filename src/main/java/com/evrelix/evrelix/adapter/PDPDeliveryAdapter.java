/*
 * Lists delivery information rows, each showing an image loaded with Glide from a trimmed URL plus
 * a title and a subtitle taken from one PdpUspDetails entry.
 */
package com.evrelix.evrelix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.PdpUspDetails;
import com.bumptech.glide.Glide;

import java.util.List;

public class PDPDeliveryAdapter extends RecyclerView.Adapter<PDPDeliveryAdapter.ViewHolder> {

    private List<PdpUspDetails> list;

    public PDPDeliveryAdapter(List<PdpUspDetails> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        int resourceId = R.layout.single_delivery_section;
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(resourceId, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null item, or any null field, leaves the matching view's current content unchanged.
        PdpUspDetails pdpUspDetails = list.get(position);

        if (pdpUspDetails != null) {
            if (pdpUspDetails.getUspImage() != null) {
                Glide.with(holder.imageView.getContext())
                        .load(pdpUspDetails.getUspImage().trim())
                        .placeholder(R.drawable.placeholder)
                        .into(holder.imageView);
            }
            if (pdpUspDetails.getUspTitle() != null) {
                holder.titleTv.setText(pdpUspDetails.getUspTitle());
            }
            if (pdpUspDetails.getUspSubTitle() != null) {
                holder.subTitleTv.setText(pdpUspDetails.getUspSubTitle());
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list handed to the constructor must not be null.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleTv, subTitleTv;
        public ConstraintLayout itemDeliveryLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView23);
            titleTv = itemView.findViewById(R.id.textView34);
            subTitleTv = itemView.findViewById(R.id.textView35);
            itemDeliveryLayout = itemView.findViewById(R.id.item_delivery_layout);
        }
    }
}
