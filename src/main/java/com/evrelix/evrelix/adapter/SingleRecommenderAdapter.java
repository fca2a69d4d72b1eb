/*
 * Shows a recommender carousel of products, each with name, brand, prices and either a swipeable
 * image pager or a single image, and reports taps to a listener along with the recommender title
 * given at construction. onBindViewHolder reads the product at the position and passes its price,
 * range and image fields to displayViews. displayViews chooses between a sale price with a
 * struck-through standard price, a min–max price range, and a pager or a static image. A tap on
 * the row, a tap on a pager page, and a short horizontal touch on the pager all call
 * onClickProduct with the same position, product and title. Holders are marked non-recyclable, and
 * any exception during binding is logged and leaves the row as bound so far.
 */
package com.evrelix.evrelix.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.ImageSet;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.recommender.PDPListResponse;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

@SuppressWarnings("ALL")
public class SingleRecommenderAdapter extends RecyclerView.Adapter<SingleRecommenderAdapter.ViewHolder> {

    private PDPListResponse listdata;
    private ItemClickListener itemClickListener;
    private String recommanderTitle;
    private RecyclerView recyclerView;
    /**
     * Holds the price-range flag of the most recently bound product; displayViews writes it before
     * reading it.
     */
    private boolean iscPriceRange;


    public SingleRecommenderAdapter(PDPListResponse listdata, ItemClickListener itemClickListener, String recommanderTitle, RecyclerView recyclerView) {
        this.listdata = listdata;
        this.itemClickListener = itemClickListener;
        this.recommanderTitle = recommanderTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public SingleRecommenderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.single_einstein_prod, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Keeps this holder out of RecyclerView's recycled pool, so each row keeps the pager
        // adapter and listeners set for its own product.
        holder.setIsRecyclable(false);
        try {
            // With null data nothing is bound, which matches getItemCount reporting zero rows in
            // that case.
            if (listdata.getData() != null) {
                final PDPResponse pdpResponse = listdata.getData().get(position);
                // The click listener captures the position and product from bind time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onClickProduct(position, pdpResponse, recommanderTitle);
                    }
                });

                holder.tvRecommanderTitle.setText(Html.fromHtml(listdata.getData().get(position).getName()));

                holder.tvRecommanderTitle.setGravity(Gravity.CENTER);
                holder.tvBrandName.setText(listdata.getData().get(position).getBrand());
                // The image URL comes from the first image of the first image group. An empty
                // group list or image list throws here, and the catch below logs it, leaving only
                // the title and brand set.
                String imageUrl = listdata.getData().get(position).getImageGroups().get(0).getImages().get(0).getDisBaseLink();
                // A missing inventory counts as not orderable, so displayViews leaves the price
                // colour unchanged in the single-price case.
                displayViews(pdpResponse.getC_SalePrice(), pdpResponse.getCurrency(), pdpResponse.getC_productBadge(), pdpResponse.getBrand(), pdpResponse.getName(), pdpResponse.getId(), pdpResponse.getC_StandartPrice(), pdpResponse.getC_discount(), pdpResponse.getC_discountColor(), pdpResponse.getC_taxationPolicyMessage(), pdpResponse.isC_isPriceRange(), pdpResponse.getC_minStandardPrice(), pdpResponse.getC_maxStandardPrice(), pdpResponse.getC_minSalePrice(), pdpResponse.getC_maxSalePrice(), holder, pdpResponse.getInventory() != null ? pdpResponse.getInventory().getOrderable() : false, listdata.getData().get(position).getImageGroups().get(0).getImages(), position, pdpResponse, recommanderTitle);
                // Glide loads into ivImage even when displayViews has already hidden it in favour
                // of the pager.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    Glide.with(holder.itemView.getContext())
                            .load(imageUrl)
                            .centerInside()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.ivImage);
                }
            }
        } catch (Exception ex) {
            // The "" + prefix keeps Log.e from receiving a null message when the exception has
            // none.
            Log.e("TAG", "" + ex.getLocalizedMessage());
        }
    }

    /**
     * Fills the price views and the image area for one row from the given product fields. pos,
     * currentProduct and recommenderTitle are final so the click callbacks created here can
     * capture them.
     */
    private void displayViews(Double c_salePrice, String currency, String c_productBadge, String brand, String name, String p_id, Double c_standartPrice, String c_discount, String c_discountColor, String c_taxationPolicyMessage, boolean c_isPriceRange, String c_minStandardPrice, String c_maxStandardPrice, String c_minSalePrice, String c_maxSalePrice, ViewHolder holder, boolean orderable, List<ImageSet> imageSets, final int pos, final PDPResponse currentProduct, final String recommenderTitle) {
        String currencySymbol;
        Double mSalePrice, mStandardPrice;
        iscPriceRange = c_isPriceRange;
        mSalePrice = c_salePrice;
        // A null sale price is shown as "0.00". A value such as 1234.5 is formatted as "1,234.50"
        // in a comma-grouping locale before it goes to Util.getCurrencySymbol with the currency.
        if (mSalePrice != null) {
            currencySymbol = Util.getCurrencySymbol(currency, String.format("%,.2f", mSalePrice));
        } else {
            currencySymbol = Util.getCurrencySymbol(currency, "0.00");
        }

        if (c_standartPrice != null) {
            // Two prices appear only when the standard price is non-zero, a sale price exists and
            // the two differ. For example, standard 100.0 with sale 80.0 shows a struck-through
            // 100.00 in textStandardPrice and 80.00 in textPrice, while a null sale with standard
            // 100.0 falls to a single "0.00" price.
            if (c_standartPrice != 0.00 && c_salePrice != null &&
                    !c_salePrice.
                            equals(
                                    c_standartPrice)) {
                holder.textStandardPrice.setVisibility(View.VISIBLE);
                mStandardPrice = c_standartPrice;
                String currencySymbol1 = Util.getCurrencySymbol(currency, String.format("%,.2f", mStandardPrice));
                holder.textStandardPrice.setText(currencySymbol1);
                holder.textStandardPrice.setPaintFlags(holder.textStandardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (TextUtils.isEmpty(c_discount)) {
                    holder.textPrice.setText(currencySymbol);
                } else {
                    if (!TextUtils.isEmpty(c_discountColor)) {
                    }
                    holder.textPrice.setText(Html.fromHtml(currencySymbol));
                    // The discount label goes into its own view, uppercased, so "20% off" shows as
                    // "20% OFF".
                    holder.tvDiscount.setText(c_discount.toUpperCase());
                }
                holder.tvDiscount.setVisibility(View.VISIBLE);
                holder.textPrice.setVisibility(View.VISIBLE);

            } else {
                holder.textPrice.setVisibility(View.VISIBLE);
                holder.textStandardPrice.setVisibility(View.GONE);
                holder.tvDiscount.setVisibility(View.GONE);
                holder.textPrice.setVisibility(View.VISIBLE);

                // Orderable products get an explicit black price colour; otherwise the colour from
                // the layout or an earlier bind stays.
                if (orderable) {
                    holder.textPrice.setTextColor(ModistApplication.getInstance().getResources().getColor(R.color.colorBlack));
                }
                holder.textPrice.setText(currencySymbol);
            }
        } else {
            holder.textPrice.setVisibility(View.VISIBLE);
            holder.textStandardPrice.setVisibility(View.GONE);
            holder.tvDiscount.setVisibility(View.GONE);
            holder.textPrice.setVisibility(View.VISIBLE);
            if (orderable) {
                holder.textPrice.setTextColor(ModistApplication.getInstance().getResources().getColor(R.color.colorBlack));
            }
            holder.textPrice.setText(currencySymbol);
        }

        // A price range replaces both single prices. For example, min sale "50", max sale "90" and
        // currency "USD" show "50 USD - 90 USD" in priceRange.
        if (iscPriceRange) {
            holder.priceRangeSection.setVisibility(View.VISIBLE);

            holder.priceRange.setVisibility(View.VISIBLE);

            holder.textPrice.setVisibility(View.GONE);
            holder.textStandardPrice.setVisibility(View.GONE);


             /*Set Price range*/
            if (c_minSalePrice != null && c_maxSalePrice != null) {
                holder.priceRange.setText(c_minSalePrice + " " + currency + " - " + c_maxSalePrice + " " + currency);
            }

            /*Exact === Show only Sale Price*/
            if (c_minStandardPrice != null &&
                    c_maxStandardPrice != null &&
                    c_minStandardPrice.equals(c_maxStandardPrice)) {
                holder.standardPriceRange.setVisibility(View.GONE);

            }
        /*Sale range equals the standard range, so the standard range is hidden*/
            else if ((c_minSalePrice != null &&
                    c_maxStandardPrice != null &&
                    c_minStandardPrice.equals(c_minSalePrice)) &&
                    (c_maxStandardPrice).equals(c_maxSalePrice)) {
                holder.standardPriceRange.setVisibility(View.GONE);
            } else if (c_minStandardPrice != null && c_maxStandardPrice != null) {
                holder.standardPriceRange.setVisibility(View.VISIBLE);
                holder.priceRange.setTextColor(ModistApplication.getInstance().getResources().getColor(R.color.colorPriceRed));

                holder.standardPriceRange.setText(c_minStandardPrice + " " + currency + " - " + c_maxStandardPrice + " " + currency);

                holder.standardPriceRange.setPaintFlags(holder.textStandardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            holder.priceRangeSection.setVisibility(View.GONE);
            holder.priceRange.setVisibility(View.GONE);
            holder.standardPriceRange.setVisibility(View.GONE);
        }

        // When the product has a tag image URL, that URL replaces the placeholder token in each
        // image link. This edits the ImageSet objects taken from the product itself, so later
        // binds of the same product find the token already gone.
        if (currentProduct.getC_tagLargeImageUrl() != null && !TextUtils.isEmpty(currentProduct.getC_tagLargeImageUrl())) {
            for (ImageSet imageSet : imageSets) {
                imageSet.setLink(imageSet.getLink().
                        replace("%24prd_large%24", currentProduct.getC_tagLargeImageUrl()));
            }
        }

        // The pager is used only when the layout has one and there is at least one image, and it
        // then hides the single image view.
        if (holder.viewPager != null && imageSets.size() > 0) {
            holder.viewPager.setVisibility(View.VISIBLE);
            holder.ivImage.setVisibility(View.GONE);
            // A fresh pager adapter is built on every bind, and a tap on any page reports the same
            // product click as the row.
            PDPRecoImageAdaptor pdpImageAdaptor = new PDPRecoImageAdaptor(
                    holder.itemView.getContext(),
                    pos,
                    imageSets,
                    new PDPRecoImageAdaptor.OnClickPLPImage() {
                        @Override
                        public void onClickPlpImage(int smallImagePos) {
                            itemClickListener.onClickProduct(pos, currentProduct, recommenderTitle);
                        }
                    });
            holder.viewPager.setAdapter(pdpImageAdaptor);
            holder.viewPager.setCurrentItem(0);
            holder.viewPager.setOffscreenPageLimit(0);
            // The listener returns false for every event except a detected tap, so ViewPager still
            // handles swipes itself. sens is the largest horizontal movement, in pixels, that
            // still counts as a tap.
            holder.viewPager.setOnTouchListener(new View.OnTouchListener() {
                float oldX = 0, newX = 0, sens = 5;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // After the initial down event the parent is asked not to intercept, so once
                    // the finger moves the gesture stays with the pager instead of scrolling the
                    // enclosing list.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            oldX = event.getX();
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            newX = event.getX();
                            // if we touch and slide, yours price can have a little move oscilation
                            // so, we check if the movement is a click simulation
                            // click was detected
                            if ((Math.abs(oldX - newX)) < sens) {
                                itemClickListener.onClickProduct(pos, currentProduct, recommenderTitle);
                                return true;
                            }
                            // otherwise is up-swipe-down
                            oldX = 0;
                            newX = 0;
                            break;
                        }
                    }
                    return false;
                }
            });
        } else {
            // Without a pager or images, the plain image view is shown, with the placeholder as
            // its background behind any image Glide sets.
            if (holder.viewPager != null)
                holder.viewPager.setVisibility(View.GONE);
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivImage.setBackgroundResource(R.drawable.placeholder);
        }
    }

    @Override
    public int getItemCount() {
        // Null data gives an empty list instead of an exception.
        return listdata.getData() != null ? listdata.getData().size() : 0;

    }

    /**
     * The recommender title from the constructor is passed with each onClickProduct call.
     */
    public interface ItemClickListener {
        void onClickProduct(int pos, PDPResponse product, String recommenderType);

        void onProductBadgeClick(String c_productBadge, String c_productTextColor);
    }

    /**
     * Static, so the holder keeps no reference to the adapter. viewPager may be null when the
     * layout has no pager, and displayViews checks for that before using it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRecommanderTitle;
        public TextView tvBrandName;
        private ImageView ivImage;
        private TextView tvDiscount;
        private TextView textStandardPrice;
        private TextView textPrice;
        private TextView priceRange;
        private TextView standardPriceRange;
        public ViewPager viewPager;
        private LinearLayout priceRangeSection;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRecommanderTitle = (TextView) itemView.findViewById(R.id.text_home_fs_description);
            tvBrandName = (TextView) itemView.findViewById(R.id.text_brandName);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            tvDiscount = (TextView) itemView.findViewById(R.id.tvDiscount);
            textStandardPrice = itemView.findViewById(R.id.text_standard_price);
            textPrice = itemView.findViewById(R.id.text_sale_price);
            priceRange = itemView.findViewById(R.id.text_price_range);
            standardPriceRange = itemView.findViewById(R.id.text_standard_price_range);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            priceRangeSection = itemView.findViewById(R.id.price_range_section);
        }

    }
}
