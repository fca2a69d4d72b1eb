/*
 * Renders call-to-action items from one of two sources picked by the constructor: refinement
 * values or CTA filters. isCustomCta records which source is used, and every list access branches
 * on it. Each item shows either as a plain text label or as an image with a title beneath,
 * toggling the three views of the shared layout. Filter taps pass the filter and position to the
 * listener, refinement taps only the position. The value and label getters let the listener
 * resolve what a position stands for.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.PlpCtaListener;
import com.evrelix.evrelix.model.RefinementValue;
import com.evrelix.evrelix.model.plp.CTAFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.JvmStatic;

public class PlpCtaAdapter extends RecyclerView.Adapter<PlpCtaAdapter.MyViewHolder> {
    ArrayList<RefinementValue> refinedParticularCategories;
    ArrayList<CTAFilter> ctaFilterArrayList;
    Context context;
    PlpCtaListener plpCtaListener;
    /**
     * Chooses the style for all filter items at once. Refinement items decide per value through
     * isCircularCta instead.
     */
    private boolean enableCircularCTA;
    /**
     * Fixed by whichever constructor ran, and selects the list that every other method reads.
     */
    private boolean isCustomCta;


    /**
     * Refinement mode leaves the filter list null, so only the refinement list may be read.
     */
    public PlpCtaAdapter(Context context, ArrayList<RefinementValue> refinedParticularCategories, PlpCtaListener plpCtaListener) {
        this.context = context;
        isCustomCta = false;
        this.refinedParticularCategories = refinedParticularCategories;
        this.plpCtaListener = plpCtaListener;
    }

    /**
     * Filter mode leaves the refinement list null.
     */
    public PlpCtaAdapter(Context context, PlpCtaListener plpCtaListener, ArrayList<CTAFilter> ctaFilterArrayList, boolean enableCircularCTA) {
        this.context = context;
        this.isCustomCta = true;
        this.ctaFilterArrayList = ctaFilterArrayList;
        this.plpCtaListener = plpCtaListener;
        this.enableCircularCTA = enableCircularCTA;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_cta_plp, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (isCustomCta) {
            CTAFilter ctaFilter = ctaFilterArrayList.get(position);
            // All three views get their visibility set on every bind, because a recycled holder
            // keeps whatever the previous item set.
            if (enableCircularCTA) {
                holder.ctaTitle.setVisibility(View.GONE);
                holder.iv_cta_image.setVisibility(View.VISIBLE);
                holder.circular_cta_title.setVisibility(View.VISIBLE);
                // Filter images are cropped to a circle, while refinement images below load
                // uncropped.
                Glide.with(holder.iv_cta_image.getContext()).
                        load(ctaFilter.getImgURL())
                        .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.iv_cta_image);

                holder.circular_cta_title.setText(ctaFilter.getName());
                // The position comes from getBindingAdapterPosition at tap time, so it stays
                // correct after items shift. In this style the whole row takes taps, but in the
                // label style only the text view does.
                holder.itemView.setOnClickListener(view ->
                        plpCtaListener.ctaClick(ctaFilter, holder.getBindingAdapterPosition()));
            } else {
                holder.ctaTitle.setVisibility(View.VISIBLE);
                holder.iv_cta_image.setVisibility(View.GONE);
                holder.circular_cta_title.setVisibility(View.GONE);
                holder.ctaTitle.setText(ctaFilter.getName());
                holder.ctaTitle.setOnClickListener(view ->
                        plpCtaListener.ctaClick(ctaFilter, holder.getBindingAdapterPosition()));
            }
        } else {
            RefinementValue value = refinedParticularCategories.get(position);
            if (value.isCircularCta()) {
                holder.ctaTitle.setVisibility(View.GONE);
                holder.iv_cta_image.setVisibility(View.VISIBLE);
                holder.circular_cta_title.setVisibility(View.VISIBLE);
                Glide.with(holder.iv_cta_image.getContext()).
                        load(value.getCtaImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.iv_cta_image);

                // A non-null circular title takes priority, and the plain label is the fallback.
                String plpTitle = value.getCircularPlpCtaTitle();
                if (plpTitle != null) {
                    holder.circular_cta_title.setText(plpTitle);
                } else {
                    holder.circular_cta_title.setText(value.label);
                }
                holder.itemView.setOnClickListener(view ->
                        plpCtaListener.ctaClick(holder.getBindingAdapterPosition()));
            } else {
                holder.ctaTitle.setVisibility(View.VISIBLE);
                holder.iv_cta_image.setVisibility(View.GONE);
                holder.circular_cta_title.setVisibility(View.GONE);
                holder.ctaTitle.setText(value.label);
                holder.ctaTitle.setOnClickListener(view ->
                        plpCtaListener.ctaClick(holder.getBindingAdapterPosition()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list the constructor set, since the other stays null.
        return isCustomCta ? ctaFilterArrayList.size() : refinedParticularCategories.size();
    }


    /**
     * Clears the refinement list in place, emptying the caller's list as well, then redraws every
     * row.
     */
    @JvmStatic
    public void resetCTA() {
        refinedParticularCategories.clear();
        notifyDataSetChanged();
    }


    /**
     * In filter mode returns the CTA's cgid, or "" when the filter has no CTA. In refinement mode
     * it returns the raw value field.
     */
    public String getRefinedParticularCategoriesValue(int position) {
        if (isCustomCta) {
            return ctaFilterArrayList.get(position).getCta() != null ?
                    Objects.requireNonNull(ctaFilterArrayList.get(position).getCta()).getCgid() : "";
        } else {
            return refinedParticularCategories.get(position).value;
        }
    }

    public String getRefinedParticularCategoriesLabel(int position) {
        if (isCustomCta) {
            // Like the value lookup, this returns an empty string when the filter has no CTA.
            return ctaFilterArrayList.get(position).getCta() != null ?
                    Objects.requireNonNull(ctaFilterArrayList.get(position).getCta()).getCgidName() : "";
        } else {
            return refinedParticularCategories.get(position).label;
        }
    }


    /**
     * Caches the three views shared by both display styles, so binding never searches the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ctaTitle, circular_cta_title;
        AppCompatImageView iv_cta_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            ctaTitle = itemView.findViewById(R.id.cta_plp_tv);
            circular_cta_title = itemView.findViewById(R.id.circular_cta_title);
            iv_cta_image = itemView.findViewById(R.id.iv_cta_image);
        }
    }
}
