/*
 * Shows a list of image sets as swipeable pages, each inflated from one item layout holding a
 * single image loaded through Glide. The pager calls instantiateItem to build and attach a page
 * and destroyItem to detach it, while isViewFromObject matches pages by identity because the
 * returned page view is itself the key. Every page tap reports the position supplied at
 * construction to the optional listener.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.ImageSet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class PLPImageAdaptor extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ImageSet> bannerList;
    private OnClickPLPImage onClickBanner;
    /**
     * Handed in by the caller and reported unchanged on every tap, whichever page was tapped.
     */
    private int adapterPosition;

    /**
     * The inflater is fetched once here and reused for every page the pager builds.
     */
    PLPImageAdaptor(Context activity, int adapterPosition, List<ImageSet> bannerList, OnClickPLPImage onClickBanner) {
        this.mContext = activity;
        this.onClickBanner = onClickBanner;
        this.bannerList = bannerList;
        this.adapterPosition = adapterPosition;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_plp_image, container, false);
        // referencing the image view from the item layout
        ImageView image_plp = (ImageView) itemView.findViewById(R.id.image_plp);
        bindImageView(position, image_plp);
        // Adding the View
        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBanner != null) {
                    onClickBanner.onClickPlpImage(adapterPosition);
                }
            }
        });
        return itemView;
    }

    /**
     * Loads getDisBaseLink when it is not null and falls back to getLink otherwise. The
     * placeholder shows while loading and on failure. Any exception from the lookup or load is
     * printed rather than thrown.
     */
    private void bindImageView(int position, ImageView ivImage) {
        try {

            Glide.with(mContext)
                .load(bannerList.get(position).getDisBaseLink() == null ?
                    bannerList.get(position).getLink() : bannerList.get(position).getDisBaseLink()).
                placeholder(R.drawable.placeholder).error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the item layout's root to be a RelativeLayout, or a ClassCastException
        // is thrown here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnClickPLPImage {
        void onClickPlpImage(int position);
    }
}
