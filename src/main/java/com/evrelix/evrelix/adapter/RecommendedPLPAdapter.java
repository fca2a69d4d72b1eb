/*
 * Shows product cards in a RecyclerView. Each row gets up to two images in a ViewPager, the brand,
 * the name, the wishlist state, a shade count, prices, a badge, sold-out styling and a rating. The
 * adapter holds the product list `data`. `bind`, the click handlers and `addMoreProducts` all read
 * or grow this list by position. Wishlist state is worked out from the application-wide wishlist
 * ids and written back onto each product. Row, wish-icon and image taps reach `ItemClickListener`
 * with the row's absolute adapter position.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.Badge;
import com.evrelix.evrelix.model.ImageGroup;
import com.evrelix.evrelix.model.ImageSet;
import com.evrelix.evrelix.model.PDPResponse;
import com.evrelix.evrelix.model.ProductsManager;
import com.evrelix.evrelix.model.VariationAttribute;
import com.evrelix.evrelix.model.WishlistIds;
import com.evrelix.evrelix.utils.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RecommendedPLPAdapter extends RecyclerView.Adapter<RecommendedPLPAdapter.CustomRecommendedViewHolder> {
    private Context context;
    /**
     * The constructor stores the caller's list reference itself, so rows appended by
     * addMoreProducts and changes made by the caller are shared.
     */
    public List<PDPResponse> data;
    /**
     * Filled by bind with each wishlist id that matched a bound product; this adapter only ever
     * appends to it.
     */
    public ArrayList<String> wishlistIds;

    /**
     * Callbacks for taps on the wish icon, the whole card or an image, and a clickable badge;
     * onBadgeClick receives the badge's redirection category id and name.
     */
    public interface ItemClickListener {
        void onClickWishItem(int position, PDPResponse data);

        void onClickProduct(int position, PDPResponse data);

        void onBadgeClick(String category, String name);
    }

    /**
     * Row, wish-icon and image taps are skipped when this is null.
     */
    private ItemClickListener mItemClickListener;

    // data is passed into the constructor
    public RecommendedPLPAdapter(Context context, List<PDPResponse> data, ItemClickListener itemClickListener) {
        this.context = context;
        this.data = data;
        this.mItemClickListener = itemClickListener;
        this.wishlistIds = new ArrayList<>();
    }

    // inflates the row layout from xml when needed
    @Override
    public CustomRecommendedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_plp_recs_small, parent, false);

        return new CustomRecommendedViewHolder(view);
    }

    // binds the product at the given position to its row
    @Override
    public void onBindViewHolder(CustomRecommendedViewHolder holder, int position) {
        holder.bind(data.get(position));

    }

    /**
     * The insert position is read before addAll. For example, 10 items plus 5 new ones notifies an
     * insert of 5 rows starting at 10. An empty list notifies a zero-length range.
     */
    public void addMoreProducts(List<PDPResponse> productResponses) {
        int startPos = data.size();
        data.addAll(productResponses);

        notifyItemRangeInserted(startPos, productResponses.size());
    }

    /**
     * Returns the same count as getItemCount.
     */
    public int getAdapterItemCount() {

        return data.size();
    }

    /**
     * Implements ItemImageClickListener so that PLPImageAdaptor can report image taps back through
     * onImageClick.
     */
    public class CustomRecommendedViewHolder extends RecyclerView.ViewHolder implements ItemImageClickListener {
        private TextView mTextLable;
        private TextView mTextSoldOut;
        private ImageView mImageWish;
        private ImageView mImageFs;
        private ViewPager viewPager;
        private TextView mTextTitle;
        private TextView mTextDescription;
        private TextView mTextPrice;
        private TextView mStandardPrice;
        private TextView mTextRange;
        private TextView salePrice;
        private ConstraintLayout swatchesLayout;
        private TextView swatchesSize;
        private RatingBar ratingBar;


        public CustomRecommendedViewHolder(View itemView) {
            super(itemView);
            mTextLable = itemView.findViewById(R.id.text_lable);
            mTextSoldOut = itemView.findViewById(R.id.text_soldout);
            mImageWish = itemView.findViewById(R.id.image_wish);
            mImageFs = itemView.findViewById(R.id.image_home_fs);
            viewPager = itemView.findViewById(R.id.viewPager);
            mTextTitle = itemView.findViewById(R.id.text_home_fs_title);
            mTextDescription = itemView.findViewById(R.id.text_home_fs_description);
            mTextPrice = itemView.findViewById(R.id.text_home_fs_button);
            mStandardPrice = itemView.findViewById(R.id.text_standard_price);
            mTextRange = itemView.findViewById(R.id.text_range);
            swatchesLayout = itemView.findViewById(R.id.shadesLayout);
            swatchesSize = itemView.findViewById(R.id.textView3);
            // Default visibilities for a new holder; bind later switches mImageFs and mTextSoldOut
            // per product.
            mImageWish.setVisibility(View.VISIBLE);
            mImageFs.setVisibility(View.GONE);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            salePrice = itemView.findViewById(R.id.text_sale_price);
            mTextSoldOut.setVisibility(View.GONE);
            mImageWish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position is read at tap time, so the product is looked up in data
                        // after any inserts since the row was bound.
                        mItemClickListener.onClickWishItem(getAbsoluteAdapterPosition(), data.get(getAbsoluteAdapterPosition()));
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClickProduct(getAbsoluteAdapterPosition(), data.get(getAbsoluteAdapterPosition()));
                    }
                }
            });
        }

        /**
         * productAttributes (images, brand, name, rating) and item (wishlist, shades, prices,
         * badge, stock) are the same element, because onBindViewHolder passes data.get(position).
         */
        public void bind(PDPResponse productAttributes) {

            PDPResponse item = data.get(getAbsoluteAdapterPosition());
            // Keeps at most the first two images of the first image group. A group of five images
            // yields a two-entry list.
            List<ImageSet> urls = new ArrayList<>();
            if (productAttributes.getImageGroups() != null) {
                // Only the first image group is read, so get(0) needs a non-empty group list
                // whenever getImageGroups() is non-null.
                if (productAttributes.getImageGroups().get(0).getImages() != null && productAttributes.getImageGroups().get(0).getImages().size() > 0)

                    for (ImageSet imageSet : productAttributes.getImageGroups().get(0).getImages()) {
                        urls.add(imageSet);

                        if (urls.size() == 2) {
                            break;
                        }

                    }
            }
            // 0 when one of the images is an "OU" shot, which is then shown first
            int positionHaveOU = 1;
            // Scans every image of the first group, not only the two kept, for a file name
            // containing "OU".
            if (productAttributes.getImageGroups() != null) {
                if (productAttributes.getImageGroups().get(0).getImages() != null && productAttributes.getImageGroups().get(0).getImages().size() > 0)

                    for (ImageSet imageSet : productAttributes.getImageGroups().get(0).getImages()) {
                        if (Util.getFileName(imageSet.getLink()).contains("OU")) {
                            positionHaveOU = 0;
                            break;
                        }


                    }
            }

            // Substitutes the product's tag image URL for the literal token in each kept link,
            // only when that URL is non-empty.
            if (productAttributes.getC_tagLargeImageUrl() != null && !TextUtils.isEmpty(productAttributes.getC_tagLargeImageUrl())) {
                for (ImageSet imageSet : urls) {
                    imageSet.setLink(imageSet.getLink().replace("%24prd_large%24", productAttributes.getC_tagLargeImageUrl()));
                }
            }
            if (viewPager != null && urls.size() > 0) {
                viewPager.setVisibility(View.VISIBLE);
                mImageFs.setVisibility(View.GONE);
                // A new PLPImageAdaptor is built on every bind, so a recycled row never keeps the
                // previous product's images.
                PLPImageAdaptor adaptor = new PLPImageAdaptor(context, getAbsoluteAdapterPosition(), urls, this::onImageClick);
                viewPager.setAdapter(adaptor);
                // When an "OU" image was found, positionHaveOU is 0 and page 1 is selected;
                // otherwise page 0 is shown.
                viewPager.setCurrentItem(positionHaveOU != 0 ? 0 : 1);
            } else {
                if (viewPager != null) {
                    viewPager.setVisibility(View.GONE);
                }
                // The placeholder shows when there are no images or the layout has no ViewPager.
                mImageFs.setVisibility(View.VISIBLE);
                mImageFs.setBackgroundResource(R.drawable.placeholder);
            }

            mTextTitle.setText(productAttributes.getBrand().toUpperCase());

            String itemDesc = productAttributes.getName();
            mTextDescription.setText(itemDesc);


            boolean isItemWishlisted = false;
            // The first wishlist entry that equals the product id or contains it wins. For
            // example, a wishlist id "A12-RED" matches product "A12". The filled icon is set and
            // the product is marked wishlisted.
            for (WishlistIds productId : ModistApplication.getInstance().getWishlistProductIds()) {
                String wishlistId = productId.getProductId();
                if (Objects.requireNonNull(wishlistId).equals(item.getId()) || wishlistId.contains(item.getId())) {
                    wishlistIds.add(wishlistId);
                    mImageWish.setImageResource(R.drawable.wishlist_icon_filled);
                    item.setWishlisted(true);
                    isItemWishlisted = true;
                    break;
                }
            }

            // Both the icon and the flag are reset here. Holders are recycled, and without this a
            // filled heart from a previously bound product would remain.
            if (!isItemWishlisted) {
                item.setWishlisted(false);
                mImageWish.setImageResource(R.drawable.wishlist_icon_outline_black);
            }

            // The count comes from the first "color" variation attribute that has more than one
            // value. Four values show "4 Shades"; a single colour hides the swatch row.
            int numberOfShades = 0;
            boolean isColor = false;
            if (item.getVariationAttributes() != null && data.get(getAdapterPosition()).getVariationAttributes().size() != 0) {

                List<VariationAttribute> variationAttributeList = data.get(getAdapterPosition()).getVariationAttributes();
                for (int i = 0; i < variationAttributeList.size(); i++) {
                    if (variationAttributeList.get(i).getId().equals("color")) {
                        if (variationAttributeList.get(i).getVariationAttributeValues() != null && variationAttributeList.get(i).getVariationAttributeValues().size() > 1) {
                            numberOfShades = variationAttributeList.get(i).getVariationAttributeValues().size();
                            isColor = true;
                            break;
                        }

                    }
                }
            }
            if (isColor) {
                swatchesLayout.setVisibility(View.VISIBLE);
                swatchesSize.setText(numberOfShades + " Shades");
            } else {
                swatchesLayout.setVisibility(View.GONE);
            }


            Double salePriceValue = item.getC_SalePrice();
            String currency = item.getCurrency();
            String formattedPrice;
            if (salePriceValue != null) {
                // "%,.2f" uses the default locale, so 1234.5 becomes "1,234.50" in an English
                // locale. A missing sale price is shown as "0.00" in the currency.
                formattedPrice = Util.getCurrencySymbol(currency, String.format("%,.2f", salePriceValue));
            } else {
                formattedPrice = Util.getCurrencySymbol(currency, "0.00");
            }


            Double standardPrice = item.getC_StandartPrice();
            String discount = item.getC_discount();
            String discountColor = item.getC_discountColor();
            Boolean orderable = item.getInventory().getOrderable();

            String productBadge;

            // A null badge id becomes an empty string, so the badge block below can rely on
            // TextUtils.isEmpty.
            if (item.getC_productBadge() != null) {
                productBadge = item.getC_productBadge();

            } else {

                productBadge = "";
            }

            // A struck-through original price appears only when both prices exist, the standard
            // price is non-zero and the two differ. For standard 100 and sale 80: with no discount
            // text, mTextPrice shows the sale price in black. With discount text, salePrice shows
            // the sale price in red and mTextPrice shows the discount upper-cased in red.
            if (standardPrice != null && salePriceValue != null && standardPrice != 0.0 && !standardPrice.equals(salePriceValue)) {
                mStandardPrice.setVisibility(View.VISIBLE);
                String formattedPrice1 = Util.getCurrencySymbol(currency, String.format("%,.2f", standardPrice));
                mStandardPrice.setText(formattedPrice1);
                mStandardPrice.setPaintFlags(mStandardPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (TextUtils.isEmpty(discount)) {
                    salePrice.setVisibility(View.GONE);
                    mTextPrice.setText(formattedPrice);
                    mTextPrice.setTextColor(context.getResources().getColor(R.color.colorBlack));
                } else {
                    salePrice.setText(formattedPrice);
                    salePrice.setTextColor(context.getResources().getColor(R.color.colorPriceRed));
                    salePrice.setVisibility(View.VISIBLE);
                    mTextPrice.setText(discount.toUpperCase());
                    mTextPrice.setTextColor(context.getResources().getColor(R.color.colorPriceRed));
                }
                mTextPrice.setVisibility(View.VISIBLE);
            } else {
                // With no markdown, only salePrice is shown, in black. Setting its paint flags to
                // 0 clears every flag on it.
                salePrice.setPaintFlags(0);
                mTextPrice.setVisibility(View.GONE);
                mStandardPrice.setVisibility(View.GONE);
                salePrice.setVisibility(View.VISIBLE);
                salePrice.setTextColor(context.getResources().getColor(R.color.colorBlack));
                salePrice.setText(formattedPrice);
            }

            // A badge shows only for orderable products with a non-empty badge id. The label text
            // is the badge id itself, and colours come from the Badge that ProductsManager returns
            // for that id.
            if (orderable) {
                if (!TextUtils.isEmpty(productBadge)) {
                    mTextLable.setVisibility(View.VISIBLE);
                    Badge badge = ProductsManager.getProductBadgeWithBadgeId(context, productBadge);
                    if (productBadge != null && !TextUtils.isEmpty(productBadge)) {
                        if (badge != null) {
                            // Badge colours are parsed from strings. On an
                            // IllegalArgumentException whose message is "Unknown color", the
                            // colour falls back to black; any other message leaves the colour the
                            // recycled view already had.
                            try {
                                mTextLable.setTextColor(Color.parseColor(badge.getTextColor()));
                            } catch (IllegalArgumentException e) {
                                if (e.getMessage().equalsIgnoreCase("Unknown color")) {
                                    mTextLable.setTextColor(Color.parseColor("#000000"));
                                }
                            }
                            try {
                                mTextLable.setBackgroundColor(Color.parseColor(badge.getBackgroundColour()));
                            } catch (IllegalArgumentException e) {
                                if (e.getMessage().equalsIgnoreCase("Unknown color")) {
                                    mTextLable.setBackgroundColor(Color.parseColor("#000000"));
                                }
                            }
                            // A badge with a redirection category is underlined and reports its
                            // category id and name through onBadgeClick when tapped.
                            if (badge.getBadgeRedirectionCategoryId() != null && !TextUtils.isEmpty(badge.getBadgeRedirectionCategoryId())) {
                                mTextLable.setPaintFlags(mTextLable.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                mTextLable.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mItemClickListener.onBadgeClick(badge.getBadgeRedirectionCategoryId(), badge.getBadgeRedirectionCategoryName());
                                    }
                                });
                            } else {
                                // The flags are overwritten rather than OR-ed, which removes the
                                // underline a recycled row may carry; clearing the listener makes
                                // the badge inert.
                                mTextLable.setPaintFlags(4);
                                mTextLable.setOnClickListener(null);
                            }
                        } else {
                            // A badge id that ProductsManager does not resolve is drawn as black
                            // text on grey.
                            mTextLable.setTextColor(Color.parseColor("#000000"));
                            mTextLable.setBackgroundColor(Color.parseColor("#b2b2b2"));
                        }
                    }
                    mTextLable.setText(productBadge);
                } else {
                    mTextLable.setVisibility(View.GONE);
                }
            } else {
                mTextLable.setVisibility(View.GONE);
            }


            // The price colours need no reset in the orderable branch, because the price block
            // above sets the colour of whichever price views it makes visible.
            if (item.getInventory().getOrderable()) {

                mTextSoldOut.setVisibility(View.GONE);
                mTextTitle.setTextColor(context.getResources().getColor(R.color.colorBlack));
                mTextDescription.setTextColor(context.getResources().getColor(R.color.colorBlack));
                if (data.get(getAdapterPosition()).isC_isPriceRange()) {
                    mTextRange.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

            } else {

                // Sold-out rows grey out the title, description and both price views, and show the
                // sold-out label.
                mTextSoldOut.setVisibility(View.VISIBLE);
                mTextTitle.setTextColor(context.getResources().getColor(R.color.colorSilverLight));
                mTextDescription.setTextColor(context.getResources().getColor(R.color.colorSilverLight));
                mTextPrice.setTextColor(context.getResources().getColor(R.color.colorSilverLight));
                salePrice.setTextColor(context.getResources().getColor(R.color.colorSilverLight));
                if (item.isC_isPriceRange()) {
                    mTextRange.setTextColor(context.getResources().getColor(R.color.colorSilverLight));
                }
            }
            boolean isPriceRange;
            isPriceRange = item.isC_isPriceRange();
            String minSalePrice = item.getC_minSalePrice();
            String maxSalePrice = item.getC_maxSalePrice();

            // A price range overrides the price block: all single-price views are hidden. For min
            // "10", max "20" and currency "USD", the text is "10 USD - 20 USD".
            if (isPriceRange) {
                mStandardPrice.setVisibility(View.GONE);
                mTextPrice.setVisibility(View.GONE);
                salePrice.setVisibility(View.GONE);
                mTextRange.setVisibility(View.VISIBLE);
                mTextRange.setText(minSalePrice + " " + currency + " - " + maxSalePrice + " " + currency);
            } else {
                mTextRange.setVisibility(View.GONE);
            }

            // The rating arrives as a string. It is parsed and shown only when it is greater than
            // 0; otherwise the bar is hidden.
            if (productAttributes.getcAverageRating() != null && Float.parseFloat(productAttributes.getcAverageRating()) > 0) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(Float.parseFloat(productAttributes.getcAverageRating()));
            } else {
                ratingBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onImageClick(int position) {
            if (mItemClickListener != null) {
                mItemClickListener.onClickProduct(getAbsoluteAdapterPosition(), data.get(getAbsoluteAdapterPosition()));
            }
        }
    }

    /**
     * Implemented by the view holder and handed to PLPImageAdaptor as a method reference.
     */
    public interface ItemImageClickListener {
        void onImageClick(int position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
