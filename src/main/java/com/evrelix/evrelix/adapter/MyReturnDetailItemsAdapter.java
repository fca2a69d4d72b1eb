/*
 * Binds each returned item of a return case into a view-binding row. Every value comes from the
 * Item itself except the currency, which is the same for all rows and is passed in once. Colour
 * and size labels are hidden when their value is empty. A missing price leaves the price field
 * blank instead of showing a formatted number.
 */
package com.evrelix.evrelix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ItemReturnOrderDetailBinding;
import com.evrelix.evrelix.model.Item;
import com.evrelix.evrelix.utils.Util;

import java.util.List;

/**
 * The items of one return case: picture, name, brand, colour, size, price, the quantity returned
 * and the reason given. Prices are shown in the currency passed in.
 */
public class MyReturnDetailItemsAdapter extends RecyclerView.Adapter<MyReturnDetailItemsAdapter.ItemViewHolder> {

    private final FragmentActivity activity;
    private final List<Item> items;
    private final String currency;

    public MyReturnDetailItemsAdapter(FragmentActivity activity, List<Item> items, String currency) {
        this.activity = activity;
        this.items = items;
        this.currency = currency;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ItemReturnOrderDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Each field below is written on every bind, so a recycled row holds nothing from the item
        // it showed before.
        Item item = items.get(position);
        ItemReturnOrderDetailBinding b = holder.binding;
        Glide.with(activity).load(item.getImage()).placeholder(R.drawable.placeholder).into(b.imageProduct);
        b.textProductTitle.setText(item.getProductName());
        b.textProductDescription.setText(item.getBrand());
        b.textProductId.setText(item.getPid());
        // The labelled colour text is set even when the view is hidden, and the size text is
        // handled the same way.
        b.textProductColor.setVisibility(TextUtils.isEmpty(item.getColor()) ? View.GONE : View.VISIBLE);
        b.textProductColor.setText(String.format("%s %s", activity.getString(R.string.color), item.getColor()));
        b.textSize.setVisibility(TextUtils.isEmpty(item.getSize()) ? View.GONE : View.VISIBLE);
        b.textSize.setText(String.format("%s: %s", activity.getString(R.string.size), item.getSize()));
        // The price is formatted to two decimals with locale grouping, so 1250.5 becomes 1,250.50
        // in an English locale, and is then passed with the currency to Util.getCurrencySymbol. A
        // null price sets an empty string so a recycled row clears.
        b.textProductPrice.setText(item.getPrice() == null ? "" : Util.getCurrencySymbol(currency, String.format("%,.2f", item.getPrice())));
        b.textProductQuantity.setText(String.format("%s%s", activity.getString(R.string.quantity_), item.getReturnQuantity()));
        b.textProductReturns.setText(item.getReturnReason());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ItemReturnOrderDetailBinding binding;

        ItemViewHolder(ItemReturnOrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
