/*
 * Shows a row of recommended products as cards, each with a swipeable image pager, a title, a
 * brand and price labels. onCreateViewHolder inflates a card, and onBindViewHolder passes the item
 * to ViewHolder.bind and wires the card's click. A card click and a tap on the image pager both
 * build a PDPObject from the item's metadata and hand it to the ViisiProduct callback. bind builds
 * a ViisiViewPagerAdapter for the item's images, formats prices with the adapter's currency, and
 * lays the price section out vertically or horizontally depending on the current country code.
 */
package com.evrelix.evrelix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.home.models.ResultsItem;
import com.evrelix.evrelix.interfaces.ViisiProduct;
import com.evrelix.evrelix.model.Metadata;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.utils.CountryUtil;
import com.evrelix.evrelix.utils.Util;

import java.util.List;
import java.util.Locale;

public class ViisiSingleRecommenderAdapter extends RecyclerView.Adapter<ViisiSingleRecommenderAdapter.ViewHolder> {

    /**
     * Shared with every holder: bind and both click paths read items from this list by position.
     */
    private List<ResultsItem> resultsItems;
    private ViisiProduct viisiProduct;
    /**
     * Used for every price label and copied into each PDPObject sent on click.
     */
    private String currency;
    private String productId;

    public ViisiSingleRecommenderAdapter(List<ResultsItem> resultsItems, String currency, ViisiProduct viisiProduct, String productId) {
        this.resultsItems = resultsItems;
        this.currency = currency;
        this.viisiProduct = viisiProduct;
        this.productId = productId;
    }

    @NonNull
    @Override
    public ViisiSingleRecommenderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_einstein_prod, parent, false);
        return new ViisiSingleRecommenderAdapter.ViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViisiSingleRecommenderAdapter.ViewHolder holder, int position) {
        // Keeps this holder out of RecyclerView's reuse pool, so a view bound with a fixed
        // position in its touch listener is not reused for another item.
        holder.setIsRecyclable(false);
        holder.bind(resultsItems.get(position), position);

        holder.constraintLayout.setOnClickListener(view -> {
            // Reads the position at click time rather than the bound position, so the item matches
            // the row's current place in the list.
            ResultsItem resultsItem = resultsItems.get(holder.getAdapterPosition());
            // The product counts as in stock when getInStock() is 1 or more; a value of 0 gives
            // false.
            PDPObject pdpObject = PDPObject.from(resultsItem.getMetadata().getBrand(),resultsItem.getMetadata().getTitleEn(), currency, resultsItem.getMetadata().getProductBadge(), Double.valueOf(resultsItem.getMetadata().getPrice()), resultsItem.getId(), resultsItem.getMetadata().getInStock() >= 1);
            viisiProduct.click(pdpObject);
       });
    }

    @Override
    public int getItemCount() {
        return resultsItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBrandName, tvDiscount, textStandardPrice, textSalePrice;
        public TextView tvRecommanderTitle;
        private ImageView ivImage;
        public ViewPager viewPager;
        private ConstraintLayout constraintLayout;
        private Context context;
        private LinearLayout priceSection;

        public ViewHolder(Context context, View view) {
            super(view);
            tvRecommanderTitle = (TextView) view.findViewById(R.id.text_home_fs_description);
            tvBrandName = (TextView) view.findViewById(R.id.text_brandName);
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            tvDiscount = (TextView) view.findViewById(R.id.tvDiscount);
            textStandardPrice = (TextView) view.findViewById(R.id.text_standard_price);
            textSalePrice = (TextView) view.findViewById(R.id.text_sale_price);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.wholeChildLayout);
            this.context = context;
            priceSection = view.findViewById(R.id.price_section);

    }

        /**
         * Called once per bind with the item and its position; the position is captured by the
         * pager adapter and by the touch listener below.
         */
        public void bind(ResultsItem item, int position) {
            Metadata metadata = item.getMetadata();
            Double price = metadata.getPrice();
            viewPager.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);

            // Each bind gets a new pager adapter, which shows the main image first and then the
            // additional images.
            ViisiViewPagerAdapter adapter = new ViisiViewPagerAdapter(context, position ,  metadata.getAdditionalImages(), metadata.getImageUrl());

            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            viewPager.setOffscreenPageLimit(0);
            // Tells a tap apart from a swipe on the pager, so a tap opens the product while a
            // swipe still changes the image.
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                // oldX is kept between events; sens is the largest horizontal move, in pixels,
                // still treated as a tap.
                float oldX = 0.00f, newX = 0.00f, sens = 5;
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // On ACTION_DOWN the parent may still intercept; on any later event of the
                    // gesture the parent is told not to, so the pager keeps the horizontal drag.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: // Start gesture
                            oldX = event.getX();
                            break;

                        case MotionEvent.ACTION_UP: // finger was lifted
                            newX = event.getX();
                            // Example: a press at x=100 released at x=103 moves 3 pixels, less
                            // than 5, so it counts as a tap and the product is opened; a release
                            // at x=140 moves 40 pixels and counts as a swipe.
                            if (Math.abs(oldX - newX) < sens) {
                                ResultsItem resultsItem = resultsItems.get(position);
                                PDPObject pdpObject = PDPObject.from(resultsItem.getMetadata().getBrand(),
                                        resultsItem.getMetadata().getTitleEn(),
                                        currency,
                                        resultsItem.getMetadata().getProductBadge(),
                                        Double.valueOf(resultsItem.getMetadata().getPrice()),
                                        resultsItem.getId(),
                                        resultsItem.getMetadata().getInStock() >= 1);
                                viisiProduct.click(pdpObject);
                                // Consumes the tap so the pager does not handle it as well.
                                return true;
                            }
                            oldX = 0.00f;
                            newX = 0.00f;
                            break;
                    }
                    // Returning false lets ViewPager process the event itself, which keeps swiping
                    // working.
                    return false;
                }
            });

            String strSalePrice = "";

            // A null price is shown as "0.00" with the currency, so the standard price label is
            // never left empty.
            if (price != null) {
                // Groups thousands and keeps two decimals in the device locale; for example 1234.5
                // becomes "1,234.50" in an English locale.
                strSalePrice = String.format(Locale.getDefault(), "%,.2f", price.floatValue());
                strSalePrice = Util.getCurrencySymbol(currency, strSalePrice);


            } else {
                strSalePrice = Util.getCurrencySymbol(currency, "0.00");

            }

            tvRecommanderTitle.setText(metadata.getTitleEn());
            tvBrandName.setText(metadata.getBrand());

            // The standard price is always set; the sale-price branch below decides whether it is
            // struck through.
            textStandardPrice.setText(strSalePrice);
            // A sale price other than 0 shows both prices; 0 shows only the standard price in
            // black.
            if (metadata.getSalePrice() != 0) {
                Double salePrice = metadata.getSalePrice();
                if (Integer.toString(salePrice.intValue()).isEmpty()) {

                    textSalePrice.setVisibility(View.GONE);
                } else {
                    String strCurrentPrice = String.format(Locale.getDefault(), "%,.2f", salePrice.floatValue());


                    // Adds the strike-through flag to the existing paint flags instead of
                    // replacing them.
                    textStandardPrice.setPaintFlags(textStandardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    textSalePrice.setVisibility(View.VISIBLE);
                    strCurrentPrice = Util.getCurrencySymbol(currency, strCurrentPrice);

                    textSalePrice.setText(strCurrentPrice);

                    String discount = "";
                    // The percentage is only computed for a positive price, which avoids dividing
                    // by zero or by null.
                    if (price != null && price > 0) {
                        // Example: price 200 and sale price 150 give (200 - 150) / 200 * 100 = 25,
                        // shown as "25% OFF".
                        long discountPercentage = Math.round((((price - metadata.getSalePrice()) / price) * 100));
                        discount = discountPercentage + "% OFF";
                        tvDiscount.setText(discount);
                        tvDiscount.setVisibility(View.VISIBLE);
                    } else {
                        tvDiscount.setVisibility(View.GONE);
                    }

                }

            } else {

                textStandardPrice.setTextColor(Color.BLACK);
                textSalePrice.setVisibility(View.GONE);

            }
            // Stacks the prices vertically only when the current country code is "LB", ignoring
            // case; a missing country or country code falls back to horizontal.
            if (CountryUtil.getCurrentCountryData(context) != null && CountryUtil.getCurrentCountryData(context).getCountryCode() != null && CountryUtil.getCurrentCountryData(context).getCountryCode().equalsIgnoreCase("LB")) {
                priceSection.setOrientation(LinearLayout.VERTICAL);
            }else{
                priceSection.setOrientation(LinearLayout.HORIZONTAL);
            }
        }
    }
}
