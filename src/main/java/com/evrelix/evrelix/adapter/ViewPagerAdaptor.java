/*
 * Supplies a pager with one text page per promo strip, each showing the link title of the strip's
 * message. Pages are inflated when the pager asks for them and added to the container by hand. The
 * inflated view itself is returned as the page key, so isViewFromObject compares views by
 * identity.
 */
package com.evrelix.evrelix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.promostrip.PromoStrip;

import java.util.List;

public class ViewPagerAdaptor extends PagerAdapter {

    private final Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<PromoStrip> promoStripList;

    public ViewPagerAdaptor(Context promoString, List<PromoStrip> promoStripList) {
        this.mContext = promoString;
        this.promoStripList = promoStripList;
        // The inflater is fetched once from the context and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return promoStripList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        @SuppressLint("InflateParams")
        View itemView = mLayoutInflater.inflate(R.layout.layout_textview, container, false);

        TextView textViewPromotionStrip = itemView.findViewById(R.id.text_promotion_strip);
        bindImageView(position, textViewPromotionStrip);
        container.addView(itemView);

        return itemView;
    }

    private void bindImageView(int pos, TextView textView) {
        // A failure while reading the strip, such as a missing message, is printed, and the page
        // is left without text set here.
        try {
            var promoStrip = promoStripList.get(pos);
            textView.setText(promoStrip.getMessage().getLinkTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView((TextView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
