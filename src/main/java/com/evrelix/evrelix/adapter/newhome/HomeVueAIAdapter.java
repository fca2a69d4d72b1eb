/*
 * Shows home-screen product cards in a RecyclerView from a list of ResultsItem, each rendering its
 * Metadata: an image loaded with Glide, the brand, the English title, and a price block. The price
 * block is either a plain price or a struck-through price with a sale price and a percent-off
 * label. The currency code is resolved once in the constructor and reused for every bind and for
 * the product object passed on clicks. updateList swaps in a new list through a DiffUtil pass, and
 * clicks go to the HomeItemClickListener together with the isVueSlot flag given at construction.
 */
package com.evrelix.evrelix.adapter.newhome;

import android.annotation.SuppressLint;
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

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.VisiiDiffUtil;
import com.evrelix.evrelix.home.HomeItemClickListener;
import com.evrelix.evrelix.home.models.ResultsItem;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.Metadata;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class HomeVueAIAdapter extends RecyclerView.Adapter<HomeVueAIAdapter.ViewHolder> {

    /**
     * Currency code used for all price text; it stays empty when the adapter is built with a null
     * context.
     */
    String currency = "";
    private List<ResultsItem> sectionItems = new ArrayList<>();
    private Context context;
    private HomeItemClickListener homeItemClickListener;
    private final boolean isVueSlot ;

    public HomeVueAIAdapter(Context context, HomeItemClickListener homeItemClickListener, boolean isVueSlot) {
        this.context = context;
        this.homeItemClickListener = homeItemClickListener;
        if(context!=null) {
            CountryData country= CountryUtil.getCurrentCountryCurrency(context);
            if(country!=null) {
                currency = country.getCurrency();
            }else{
                // No country was resolved from the context, so the application's geo currency is
                // used instead.
                currency= ModistApplication.getInstance().getGeoCountryCurrency();
            }
        }

        this.isVueSlot=isVueSlot;
    }
    public void updateList(List<ResultsItem> sectionItems) {
        // The diff is computed against the old list before the field is replaced, and updates are
        // dispatched only after the swap, because the dispatched notifications make RecyclerView
        // read sectionItems through getItemCount and onBindViewHolder.
        final VisiiDiffUtil diffUtil = new VisiiDiffUtil(this.sectionItems, sectionItems);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtil);
        this.sectionItems = sectionItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public HomeVueAIAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_vue_ai, parent, false);
        return new HomeVueAIAdapter.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HomeVueAIAdapter.ViewHolder holder, final int position) {

        // Reads the item through the holder's current binding position rather than the position
        // parameter.
        final Metadata productData = sectionItems.get(holder.getBindingAdapterPosition()).getMetadata();
        if (productData.getImageUrl() != null) {
            Glide.with(context).load(productData.getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.images);
        }


        if (productData.getBrand() != null) {
            holder.brandName.setText(productData.getBrand().trim());
        }

        if (productData.getTitleEn() != null) {
            holder.productDesc.setText(productData.getTitleEn().trim());
        }

        // A sale price of zero means no sale: the sale and discount views are hidden and the
        // standard price is reset to plain black text; setPaintFlags(0) clears any strike-through
        // a recycled holder carries from an earlier sale item.
        if (productData.getSalePrice() == 0) {
            holder.salePrice.setVisibility(View.GONE);
            holder.tvDiscount.setVisibility(View.GONE);
            holder.standardPrice.setPaintFlags(0);
            holder.standardPrice.setTextColor(Color.BLACK);
        } else {
            holder.standardPrice.setTextColor(Color.GRAY);
            // ORs in the strike-through flag so that paint flags already set are kept.
            holder.standardPrice.setPaintFlags(holder.standardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Formats with grouping and two decimals in the default locale, e.g. 1234.5 becomes
            // 1,234.50 in an English locale.
            String formatted = String.format("%,.2f", productData.getSalePrice());
            holder.salePrice.setVisibility(View.VISIBLE);
            holder.salePrice.setText(Util.getCurrencySymbol(currency, formatted));

            if (productData.getPrice() > 0) {
                // Percent off is rounded to the nearest whole number, e.g. price 200.00 and sale
                // 150.00 give (50 / 200) * 100 = 25, shown as 25% OFF; the price > 0 check keeps
                // this from dividing by zero.
                final long discount = Math.round((((productData.getPrice() - productData.getSalePrice() ) / productData.getPrice())) * 100);
                final String discountStr = discount + "% OFF";
                holder.tvDiscount.setText(discountStr);
                holder.tvDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.tvDiscount.setVisibility(View.GONE);
            }
        }

        // The standard price is set in both branches; when there is a sale it is the
        // struck-through original.
        final String standardPrice = String.format("%,.2f", productData.getPrice());
        final String currencyPrice = Util.getCurrencySymbol(currency, standardPrice);

        holder.standardPrice.setText(currencyPrice);
        // The listener captures productData and position from this bind, while the item passed is
        // looked up at the holder's current position; the click is ignored once the holder is no
        // longer bound (NO_POSITION).
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            homeItemClickListener.onVisiiProductItemClick(getPDPObjectFromMetaData(productData, currency), isVueSlot,sectionItems.get(adapterPosition),position);
        });
    }

    private PDPObject getPDPObjectFromMetaData(Metadata productData, String currency) {

        // The last argument is false only when a stock list is present and empty: a null list
        // gives true, [] gives false, and a list with one entry gives true.
        return PDPObject.from(productData.getBrand(), productData.getTitleEn(), currency, productData.getProductBadge(), productData.getPrice(), productData.getId(), !(productData.getStock()!=null&&productData.getStock().size()<1));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return sectionItems != null ? sectionItems.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView brandName, productDesc, salePrice, standardPrice, tvDiscount;
        ImageView images;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            images = itemView.findViewById(R.id.product_iv);
            brandName = itemView.findViewById(R.id.brand_name_tv);
            productDesc = itemView.findViewById(R.id.text_product_desc);
            salePrice = itemView.findViewById(R.id.text_product_sell_price);
            standardPrice = itemView.findViewById(R.id.text_product_actual_price);
            tvDiscount = itemView.findViewById(R.id.percent_off);
        }
    }


}
