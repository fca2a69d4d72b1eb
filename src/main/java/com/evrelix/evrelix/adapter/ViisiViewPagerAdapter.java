/*
 * Pages through one product's images: page 0 loads the main image URL, and each later page loads
 * one entry of the additional-image list. All loads go through Glide, with a placeholder shown
 * while loading and on error. Pages are inflated in instantiateItem, added to the container, and
 * removed again in destroyItem. The page view is itself the key object, so isViewFromObject
 * compares by identity.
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
import com.bumptech.glide.Glide;

import java.util.List;

public class ViisiViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> bannerList;
    String imageUrl;
    OnClickPLPImage bannerclick;
    /**
     * The recommender row position given by the caller.
     */
    int adapterPosition;

    public ViisiViewPagerAdapter(Context context, int position, List<String> bannerList, String mainImage) {
        this.mContext = context;
        this.bannerList = bannerList;
        this.imageUrl = mainImage;
        this.adapterPosition = position;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // bannerList must not be null, since size() is called on it directly. Example: three
        // additional images give 4 pages, and an empty list still gives 1 page for the main image.
        if (bannerList.size() > 0){
            return bannerList.size() + 1;
        }else {
            return 1;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_plp_image, container, false);

        ImageView bannerImage = (ImageView) itemView.findViewById(R.id.image_plp);
        bindImageView(position, bannerImage);

        // The pager expects instantiateItem to attach the page itself; the returned view is the
        // key matched in isViewFromObject.
        container.addView(itemView);

        return itemView;
    }

    private void bindImageView(int position, ImageView bannerImage) {
        try {
            if (position == 0){
                Glide.with(mContext)
                        .load(imageUrl)
                        .fitCenter()
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(bannerImage);
            }else {

                // Page k shows bannerList[k - 1], because page 0 is taken by the main image. An
                // empty entry gets no Glide load, so the layout's own image stays.
                if (!TextUtils.isEmpty(bannerList.get(position - 1))) {
                    Glide.with(mContext)
                            .load(bannerList.get(position - 1))
                            .fitCenter()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(bannerImage);
                }
            }

        } catch (Exception e) {
            // Load failures are printed and swallowed, so one bad URL leaves a single page blank
            // without breaking the pager.
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added for this position.
        container.removeView((RelativeLayout) object);
    }

    public interface OnClickPLPImage{
        void onClickPlpImage(int adapterPosition);
    }
}
