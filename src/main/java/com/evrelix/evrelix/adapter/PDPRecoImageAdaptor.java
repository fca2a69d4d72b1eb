/*
 * Pages through a product's recommendation images in a ViewPager. Each page inflates an image
 * layout, loads its link through Glide, and adds the view to the container. The inflated view
 * doubles as the page key: isViewFromObject compares it by identity and destroyItem removes it.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import java.util.List;

public class PDPRecoImageAdaptor extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ImageSet> bannerList;
    private OnClickPLPImage onClickBanner;
    private int adapterPosition;
    private boolean shouldClick;

    PDPRecoImageAdaptor(Context context, int adapterPosition, List<ImageSet> bannerImageList, OnClickPLPImage onClickBanner) {
        this.mContext = context;
        this.onClickBanner = onClickBanner;
        this.bannerList = bannerImageList;
        this.adapterPosition = adapterPosition;
        // The inflater is fetched once here and reused for every page.
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own view, so reference identity is the match.
        return view == o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = mLayoutInflater.inflate(R.layout.item_plp_image, container, false);
        ImageView imageView = view.findViewById(R.id.image_plp);
        bindImageView(position, imageView);
        container.addView(view);
        return view;
    }


    private void bindImageView(int position, ImageView imageView) {
        try {
            // A null or empty link loads nothing and leaves the layout's default image; any
            // exception while building the load request is printed and the page is still added.
            if (!TextUtils.isEmpty(bannerList.get(position).getLink())) {
                Glide.with(mContext)
                        .load(bannerList.get(position).getLink())
                        .fitCenter()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(imageView);
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast requires the root of item_plp_image to be a RelativeLayout; removing the view
        // lets the pager drop the page.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Callback that receives the position of a tapped image.
     */
    public interface OnClickPLPImage {
        void onClickPlpImage(int pos);
    }

}
