/*
 * Renders product cards from each result item's metadata: image, brand, title and list price. When
 * a sale price is set, the card also shows the sale price, strikes through the list price and adds
 * a rounded percent-off badge. Prices get two decimals plus the symbol for the current country's
 * currency, which is read once in the constructor. updateList diffs new data against the current
 * list. A tap builds a PDPObject from the item's metadata and passes it to
 * HomeItemClickListener.onVisiiProductItemClick, together with isVueSlot, the item and its
 * position.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.home.HomeItemClickListener;
import com.evrelix.evrelix.home.models.ResultsItem;
import com.evrelix.evrelix.model.Metadata;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragmentCatVissiAdapter extends RecyclerView.Adapter<HomeFragmentCatVissiAdapter.ViewHolder> {
    private Context context;
    private List<ResultsItem> sectionItems = new ArrayList<>();
    private HomeItemClickListener homeItemClickListener;
    String currency;
    /**
     * Passed unchanged to every click callback.
     */
    private final boolean isVueSlot;


    public HomeFragmentCatVissiAdapter(Context context, HomeItemClickListener homeItemClickListener, boolean isVueSlot) {
        this.context = context;
        this.homeItemClickListener = homeItemClickListener;
        // Throws a NullPointerException if the current country has no currency entry, so the
        // adapter cannot be built without one.
        this.currency = Objects.requireNonNull(CountryUtil.getCurrentCountryCurrency(context)).getCurrency();
        this.isVueSlot = isVueSlot;
    }


    public void updateList(List<ResultsItem> sectionItems) {
        // The diff is computed before the field is replaced, so VisiiDiffUtil sees both the old
        // and the new list. Updates are dispatched only after the swap, so rebinding reads the new
        // items.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new VisiiDiffUtil(this.sectionItems, sectionItems));
        this.sectionItems = sectionItems;
        diff.dispatchUpdatesTo(this);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_design_cat_6_9, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Metadata is read once per bind, and the click listener below captures it.
        Metadata metadata = sectionItems.get(holder.getBindingAdapterPosition()).getMetadata();

        if (metadata.getImageUrl() != null)
            Glide.with(context)
                    .load(metadata.getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.images);


        if (metadata.getBrand() != null)
            holder.brandName.setText(metadata.getBrand().trim());


        if (metadata.getTitleEn() != null)
            holder.productDesc.setText(metadata.getTitleEn().trim());

        // A sale price of 0 means no sale: the sale price and discount are hidden and the
        // strike-through is removed, which also undoes the styling a recycled sale row may carry.
        if (metadata.getSalePrice() == 0) {
            holder.salePrice.setVisibility(View.GONE);
            holder.tvDiscount.setVisibility(View.GONE);
            holder.standardPrice.setPaintFlags(0);
            holder.standardPrice.setTextColor(Color.BLACK);
        } else {
            // set strike-through text
            holder.standardPrice.setTextColor(Color.GRAY);
            // OR-ing keeps the view's existing paint flags and adds only the strike-through.
            holder.standardPrice.setPaintFlags(holder.standardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // format and set a sale price
            String formattedSalePrice = String.format("%,.2f", metadata.getSalePrice());
            holder.salePrice.setVisibility(View.VISIBLE);
            String salePrice = Util.getCurrencySymbol(currency, formattedSalePrice);
            holder.salePrice.setText(salePrice);

            // calculate and set a discount
            if (metadata.getPrice() > 0) {
                // Percent off, rounded to the nearest whole number: a price of 200 and a sale of
                // 150 give (50 / 200) * 100 = 25, shown as 25% OFF.
                long discount = Math.round(((metadata.getPrice() - metadata.getSalePrice()) / metadata.getPrice()) * 100);
                String stringDiscount = discount + "% OFF";
                holder.tvDiscount.setText(stringDiscount);
                holder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.tvDiscount.setVisibility(View.GONE);
            }
        }


        // The list price is always shown, and it is the struck-through figure while a sale is
        // active.
        String formattedPrice = String.format("%,.2f", metadata.getPrice());
        String standardPrice = Util.getCurrencySymbol(currency, formattedPrice);
        holder.standardPrice.setText(standardPrice);

        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // Ignores taps on a row that currently has no bound position.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // The item is looked up by its current adapter position, while the position argument
            // is the value captured at bind time.
            homeItemClickListener.onVisiiProductItemClick(getPDPObjectFromMetaData(metadata, currency),
                    isVueSlot, sectionItems.get(adapterPosition), position);

        });

    }

    private PDPObject getPDPObjectFromMetaData(Metadata metadata, String currency) {
        // A null stock list counts as in stock; otherwise the product needs at least one stock
        // entry.
        boolean inStock = metadata.getStock() == null || metadata.getStock().size() >= 1;
        return PDPObject.from(metadata.getBrand(), metadata.getTitleEn(),
                currency, metadata.getProductBadge(), metadata.getPrice(),
                metadata.getId(), inStock);
    }

    @Override
    public int getItemCount() {
        return sectionItems != null ? sectionItems.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView images;
        TextView productDesc, brandName, salePrice, standardPrice, tvDiscount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.images = itemView.findViewById(R.id.product_iv);
            this.brandName = itemView.findViewById(R.id.brand_name_tv);
            this.productDesc = itemView.findViewById(R.id.text_product_desc);
            this.salePrice = itemView.findViewById(R.id.text_product_sell_price);
            this.standardPrice = itemView.findViewById(R.id.text_product_actual_price);
            this.tvDiscount = itemView.findViewById(R.id.percent_off);
        }
    }


}
