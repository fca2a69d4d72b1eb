/*
 * Shows search hits as rows in a RecyclerView, reusing the wishlist row layout with its remove
 * icon, add-to-bag button and quantity text hidden. The adapter keeps the caller's list by
 * reference, so getProducts and addMoreProducts work on the same list the rows are drawn from, and
 * paging appends to it in place. Each bind fills brand, name, formatted price and an image loaded
 * with Glide. A tap reports the position and hit to the listener given at construction.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.SearchHit;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so it must be a mutable list; a change the caller makes to it
     * elsewhere shows only after a notify call.
     */
    private List<SearchHit> searchHitList;
    private SearchProductAdapter.ItemClickListener mItemClickListener;

    public SearchProductAdapter(Context context, List<SearchHit> list, SearchProductAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = context;
        this.searchHitList = list;
    }

    @Override
    public SearchProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row layout is shared with the wishlist; the holder hides the controls that do not
        // apply to search hits.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wishlist, viewGroup, false);
        return new SearchProductAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchProductAdapter.MyViewHolder myViewHolder, int i) {
        // An exception while binding is logged and recorded to Crashlytics instead of being
        // thrown, so a failing hit leaves the row only partly bound.
        try {
            SearchHit item = searchHitList.get(i);

            myViewHolder.textBrand.setText(item.getCBrand());
            myViewHolder.textProductName.setText(item.getProductName());

            // Two decimals with grouping in the default locale, e.g. 1234.5 becomes "1,234.50"
            // before the currency step.
            String price = String.format("%,.2f", searchHitList.get(i).getPrice());
            // Each hit is formatted with its own currency code rather than one shared setting.
            price = Util.getCurrencySymbol(searchHitList.get(i).getCurrency(), price);
            myViewHolder.textPrice.setText(price);

            // A hit with no image object or no link shows the local default picture.
            String image = item.getImage() != null ? item.getImage().getDisBaseLink() : null;

            if (!TextUtils.isEmpty(image)) {
                Glide.with(mContext).
                        load(image)
                        .placeholder(R.drawable.placeholder)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(myViewHolder.imageView);

            } else {
                Glide.with(mContext)
                        .load(R.drawable.wishlist_tshirt)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(myViewHolder.imageView);
            }
        } catch (Exception e) {
            CrashlyticsManager.log(SearchProductAdapter.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public List<SearchHit> getProducts() {
        return searchHitList;
    }


    @Override
    public int getItemCount() {
        // Reads the live list, so the count includes hits appended by addMoreProducts.
        return searchHitList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageRemove;
        TextView textQuantity, textBrand, textProductName, textPrice;
        Button buttonAddToBag;

        MyViewHolder(View itemView) {
            super(itemView);
            imageRemove = itemView.findViewById(R.id.image_remove);
            buttonAddToBag = itemView.findViewById(R.id.button_addToBag);
            imageView = itemView.findViewById(R.id.image_selected);
            textQuantity = itemView.findViewById(R.id.text_product_quantity);
            textBrand = itemView.findViewById(R.id.text_brand);
            textProductName = itemView.findViewById(R.id.text_product_name);
            textPrice = itemView.findViewById(R.id.text_price);

            // No bind ever shows these again, so hiding them once here holds for every reuse of
            // the holder.
            imageRemove.setVisibility(View.GONE);
            buttonAddToBag.setVisibility(View.GONE);
            textQuantity.setVisibility(View.GONE);

            // Loads a local default picture; a bound hit with an image link replaces it, and a hit
            // without one loads the default picture again.
            Glide.with(imageView.getContext())
                    .load(R.drawable.wishlist_tshirt)
                    .placeholder(R.drawable.wishlist_tshirt)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // getAdapterPosition can be NO_POSITION (-1) during a layout change; such
                        // a click is ignored.
                        mItemClickListener.onClickProduct(getAdapterPosition(), searchHitList.get(getAdapterPosition()));
                    }

                }
            });
        }


    }

    public interface ItemClickListener {
        void onClickProduct(int position, SearchHit searchHit);
    }

    public void addMoreProducts(List<SearchHit> searchHit) {
        // The old size is the index of the first new row: with 20 hits and a page of 10, rows 20
        // to 29 are announced as inserted, and rows already shown are not rebound.
        int startIndex = searchHitList.size();
        searchHitList.addAll(searchHit);
        notifyItemRangeInserted(startIndex, searchHit.size());
    }

}
