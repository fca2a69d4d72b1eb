/*
 * Binds a list of shop categories into vertical cards, one per item, each showing a title, an
 * optional description, a call-to-action label and an image. onCreateViewHolder inflates the card,
 * and the holder looks up its views once. onBindViewHolder then fills those views from the
 * category at that position. A tap on a card hands its position and category to the listener given
 * at construction. The adapter keeps the list passed in rather than a copy, so later changes to it
 * need a matching notify call.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.ShopCategories;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

@SuppressWarnings("ALL")
public class ShopTheEditsAdapter extends RecyclerView.Adapter<ShopTheEditsAdapter.MyViewHolder> {

    private Context mContext;
    private ItemClickListener mItemClickListener;

    private List<ShopCategories> shopCategories;

    /**
     * The listener may be null, in which case the holder ignores taps.
     */
    public ShopTheEditsAdapter(Context context, List<ShopCategories> shopCategories,
                               ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = context;
        this.shopCategories = shopCategories;
    }

    @Override
    public ShopTheEditsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_vertical_view_shop, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopTheEditsAdapter.MyViewHolder holder, int pos) {
        ShopCategories shop = shopCategories.get(pos);
        holder.mTextTitle.setText(shop.getTitle());
        // An empty description hides the view with GONE, so the card collapses instead of leaving
        // blank space. Both branches set visibility because the holder may be reused from a row
        // that had the opposite case.
        if (!shop.getDescription().isEmpty()) {
            holder.mTextDescription.setVisibility(View.VISIBLE);
            holder.mTextDescription.setText(shop.getDescription());
        } else {
            holder.mTextDescription.setVisibility(View.GONE);
        }

        holder.mTextButton.setText(shop.getCta());
        // One parsed colour is applied to all three text views, so "#FFFFFF" makes the title,
        // description and button all white. The catch covers malformed strings that
        // Color.parseColor rejects.
        try {
            int textColor = Color.parseColor(shop.getTextColor());
            holder.mTextTitle.setTextColor(textColor);
            holder.mTextDescription.setTextColor(textColor);
            holder.mTextButton.setTextColor(textColor);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            // keep the current text colours when the category colour cannot be parsed
        }
        // The placeholder colour fills the image while Glide loads, and DiskCacheStrategy.ALL
        // keeps both the fetched and the resized image on disk.
        Glide.with(holder.mImageFs.getContext())
                .load(shop.getImage())
                .placeholder(R.color.colorImageBackground)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mImageFs);
    }

    @Override
    public int getItemCount() {
        return shopCategories.size();
    }

    public interface ItemClickListener {
        void onClickShopTheEdit(int pos, ShopCategories shopItem);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageFs;
        TextView mTextTitle, mTextDescription, mTextButton;

        MyViewHolder(View itemView) {
            super(itemView);
            mImageFs = (ImageView) itemView.findViewById(R.id.image_shop_fs);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_shop_fs_title);
            mTextDescription = (TextView) itemView.findViewById(R.id.text_shop_fs_description);
            mTextButton = (TextView) itemView.findViewById(R.id.text_shop_fs_button);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's position at tap time rather than at bind
                    // time, and the category is read from the same list with it.
                    if (mItemClickListener != null)
                        mItemClickListener.onClickShopTheEdit(getAdapterPosition(), shopCategories.get(getAdapterPosition()));
                }
            });
        }
    }
}
