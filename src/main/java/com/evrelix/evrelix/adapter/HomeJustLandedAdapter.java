/*
 * Lists just-landed product items, each row showing the item's cgid name and, when a display base
 * link exists, its image loaded through Glide. Binding runs inside two try blocks. A failure in
 * the image step is logged and recorded through CrashlyticsManager, while a failure reading the
 * name only prints a stack trace, leaving that row partly filled. Click handling is wired once per
 * holder and reports the current position and item to the ItemClickListener, if one was supplied.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.home.ProductItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomeJustLandedAdapter extends RecyclerView.Adapter<HomeJustLandedAdapter.ShopLookHolder> {

    private Context mContext;
    private ItemClickListener mItemClickListener;
    private List<ProductItem> productItems;

    public HomeJustLandedAdapter(Context context, List<ProductItem> productItems, ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        this.mContext = context;
        // The list reference is stored as given; getItemCount and click lookups read it directly.
        this.productItems = productItems;
    }

    @NonNull
    @Override
    public ShopLookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopLookHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_just_landed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopLookHolder holder, int position) {

        try {
            String cgidName = productItems.get(position).getCgidName();
            holder.mTextBrandName.setText(cgidName);

            try {
                String disBaseLink = null;
                // Both the image object and its link are null-checked before use, and the isEmpty
                // check below then drops an empty link, leaving the image untouched.
                if (productItems.get(position).getCImage() != null
                        && productItems.get(position).getCImage().getDisBaseLink() != null) {
                    disBaseLink = productItems.get(position).getCImage().getDisBaseLink();
                }
                if (!TextUtils.isEmpty(disBaseLink)) {
                    Glide.with(mContext)
                            .load(disBaseLink)
                            .placeholder(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.mImageProduct);
                }
            } catch (Exception e) {
                CrashlyticsManager.log(HomeJustLandedAdapter.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {

        return productItems.size();
    }

    public interface ItemClickListener {
        void onClickJustLandedProduct(int position, ProductItem productItem);
    }

    class ShopLookHolder extends RecyclerView.ViewHolder {
        ImageView mImageProduct;
        TextView mTextBrandName;

        ShopLookHolder(View itemView) {
            super(itemView);
            mImageProduct = itemView.findViewById(R.id.image_product);
            mTextBrandName = itemView.findViewById(R.id.text_brandName);

            // Set in the constructor rather than on each bind, so the position is resolved at tap
            // time through getAdapterPosition instead of being captured.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored when no listener was supplied.
                    if (mItemClickListener != null) {
                        mItemClickListener.onClickJustLandedProduct(getAdapterPosition(), productItems.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
