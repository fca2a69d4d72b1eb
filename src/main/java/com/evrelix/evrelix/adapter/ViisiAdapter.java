/*
 * Builds a vertical list of recommendation slots, each a title over its own horizontal product
 * list handled by ViisiSingleRecommenderAdapter. Slot i pairs detailsResponses[i], which supplies
 * the products, with pdpItems[i], which supplies the title and its colour. The currency, the
 * ViisiProduct callback and productId are passed unchanged into every nested adapter.
 */
package com.evrelix.evrelix.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.ViisiProduct;
import com.evrelix.evrelix.model.viisidetails.DetailsResponse;
import com.evrelix.evrelix.model.viisidetails.PdpItem;

import java.util.List;

public class ViisiAdapter extends RecyclerView.Adapter<ViisiAdapter.ViewHolder> {

    private List<DetailsResponse> detailsResponses;
    private List<PdpItem> pdpItems;
    String currency;
    ViisiProduct viisiProduct;
    String productId;

    public ViisiAdapter(List<DetailsResponse> detailsResponse, List<PdpItem> pdpItems, String currency, ViisiProduct viisiProduct, String productId) {
        this.detailsResponses = detailsResponse;
        this.pdpItems = pdpItems;
        this.currency = currency;
        this.viisiProduct = viisiProduct;
        this.productId = productId;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_einstein_slot, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding, such as an index past the end of detailsResponses, is
        // printed and the row keeps its previous content.
        try {
            // A slot with no results hides its divider and clears the title and products left
            // by a recycled holder; a slot with results shows the divider again.
            if (detailsResponses.get(position).getResults().size() > 0) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.bind(detailsResponses.get(position), pdpItems.get(position));
            } else {
                holder.divider.setVisibility(View.GONE);
                holder.tvRecommenderTitle.setText("");
                holder.tvSingleSlots.setAdapter(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows pdpItems, and detailsResponses is read at the same positions.
        return pdpItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRecommenderTitle;
        public RecyclerView tvSingleSlots;
        public ConstraintLayout constraintLayout;
        public View divider;


        public ViewHolder(View itemView) {
            super(itemView);

            tvRecommenderTitle = itemView.findViewById(R.id.tvRecommanderTitle);
            tvSingleSlots = itemView.findViewById(R.id.rvSingleRecommender);
            // Each holder gets its own horizontal layout manager once, and the nested adapter is
            // swapped on every bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            tvSingleSlots.setLayoutManager(linearLayoutManager);
            tvSingleSlots.setHasFixedSize(false);
            constraintLayout = itemView.findViewById(R.id.parent);
            divider = itemView.findViewById(R.id.view_divider);

        }

        public void bind(DetailsResponse detailsResponses, PdpItem pdpItems) {
            // Bind data to views here
            constraintLayout.setBackgroundResource(R.color.colorWhite);
            // Wraps the title in a font tag carrying the item's colour. For example, colour
            // #FF0000 and title Picks give <font color='#FF0000'>Picks</font>, which Html.fromHtml
            // renders as red text.
            String style = "<font color='" + pdpItems.getTextColor() + "'>" + pdpItems.getTitle() + "</font>";
            tvRecommenderTitle.setText(Html.fromHtml(style, Html.FROM_HTML_MODE_LEGACY));
            // A fresh nested adapter is built on each bind, so a recycled holder never shows the
            // previous slot's products.
            ViisiSingleRecommenderAdapter viisiSingleRecommenderAdapter = new ViisiSingleRecommenderAdapter(detailsResponses.getResults(), ViisiAdapter.this.currency, ViisiAdapter.this.viisiProduct, ViisiAdapter.this.productId);
            viisiSingleRecommenderAdapter.setHasStableIds(true);
            // Turning nested scrolling off stops the inner horizontal list from dispatching nested
            // scroll events to an outer scrolling parent.
            tvSingleSlots.setNestedScrollingEnabled(false);
            tvSingleSlots.setAdapter(viisiSingleRecommenderAdapter);

        }

    }


}
