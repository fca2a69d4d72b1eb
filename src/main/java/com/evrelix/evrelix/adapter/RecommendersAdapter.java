/*
 * Lists recommendation slots vertically. Each row shows a coloured slot title above a horizontal
 * nested RecyclerView that a SingleRecommenderAdapter fills with that slot's products. The click
 * listener given to this adapter is passed unchanged to every inner adapter. Each holder's
 * constructor sets up its inner list once; onBindViewHolder then attaches a fresh inner adapter
 * for the slot at that position.
 */
package com.evrelix.evrelix.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.recommender.PDPListResponse;

import java.util.List;

public class RecommendersAdapter extends RecyclerView.Adapter<RecommendersAdapter.ViewHolder> {

    private List<PDPListResponse> listdata;
    private SingleRecommenderAdapter.ItemClickListener itemClickListener;

    public RecommendersAdapter(List<PDPListResponse> listdata, SingleRecommenderAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.listdata = listdata;
    }

    @Override
    public RecommendersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.single_einstein_slot, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecommendersAdapter.ViewHolder holder, final int position) {
        try {
            holder.constraintLayout.setBackgroundResource(R.color.colorWhite);

            // The title is built as an HTML font tag. For example, colour "#c00" and type
            // "Trending" give <font color='#c00'>Trending</font>, which Html.fromHtml renders as
            // coloured text.
            String name = "<font color=" + "'" + listdata.get(position).get_colorCode() + "'" + ">" + listdata.get(position).get_type()
                    + "</font>";
            holder.tvRecommanderTitle.setText(Html.fromHtml(name));
            // A new inner adapter is built per bind with the slot, its type and the inner
            // RecyclerView. Disabling nested scrolling keeps the horizontal list from taking part
            // in the outer list's nested scroll.
            SingleRecommenderAdapter adapterPdp = new SingleRecommenderAdapter(listdata.get(position), itemClickListener, listdata.get(position).get_type(), holder.tvSingleSlots);
            adapterPdp.setHasStableIds(true);
            holder.tvSingleSlots.setNestedScrollingEnabled(false);
            holder.tvSingleSlots.setAdapter(adapterPdp);
            // Only the last slot hides its divider.
            if(position ==listdata.size()-1){
                holder.divider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the row stays as far as it got.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRecommanderTitle;
        public RecyclerView tvSingleSlots;
        public View divider;
        public ConstraintLayout constraintLayout;



        public ViewHolder(View itemView) {
            super(itemView);
            this.tvRecommanderTitle = (TextView) itemView.findViewById(R.id.tvRecommanderTitle);
            this.tvSingleSlots = itemView.findViewById(R.id.rvSingleRecommender);
            this.divider = itemView.findViewById(R.id.view_divider);

            // Each slot's inner list scrolls horizontally and keeps up to 10 off-screen item views
            // cached.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false);
            tvSingleSlots.setLayoutManager(layoutManager);
            tvSingleSlots.setHasFixedSize(false);
            tvSingleSlots.setItemViewCacheSize(10);

            constraintLayout = itemView.findViewById(R.id.parent);
        }
    }
}
