/*
 * Shows a list of shop-the-look products, each with brand, name, price and one image, and reports
 * taps on a row to a listener. Binding turns each product's prices into either a single price or a
 * struck-through original next to a sale price, with an optional coloured discount label. The
 * image comes from the first "large" image group. addMoreProducts appends to the same list the
 * adapter was built with and notifies only the inserted range. Failures during binding are caught,
 * so a malformed product leaves its row partly filled instead of stopping the list.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.ImageGroup;
import com.evrelix.evrelix.model.ShopLookProducts;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class ShopTheLookAdapter extends RecyclerView.Adapter<ShopTheLookAdapter.ShopLookHolder> {
    /**
     * This is the view type an image group must have for getImageListFromResponse to take images
     * from it.
     */
    private String refineImageOption = "large";
    private List<ShopLookProducts> productList;
    private LayoutInflater layoutInflater;
    private ItemClickListener mItemClickListener;
    private Context mContext;

    public ShopTheLookAdapter(Context context, List<ShopLookProducts> products, ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = context;
        this.productList = products;
        // The inflater is created once from the constructor context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ShopLookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_pdp_shoplook, parent, false);
        return new ShopLookHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopLookHolder holder, int position) {
        try {
            String brand = productList.get(position).getBrand();
            holder.mTextBrand.setText(brand);
            holder.mTextProductName.setText(productList.get(position).getName());
            String currencySymbol;
            Double mSalePrice, mStandardPrice;
            // The sale price replaces the base price only when it is present: price 120.0 with
            // sale 90.0 gives 90.0, while a null sale leaves 120.0. "%,.2f" then formats the value
            // with grouping and two decimals, so 1234.5 becomes "1,234.50" in a locale that groups
            // with commas.
            mSalePrice = productList.get(position).getPrice();
            if (productList.get(position).getC_SalePrice() != null) {
                mSalePrice = productList.get(position).getC_SalePrice();
            }

            currencySymbol = Util.getCurrencySymbol(productList.get(position).getCurrency(), String.format("%,.2f", mSalePrice));
            // A second price is shown only when both prices exist, the standard price is non-zero
            // and the two differ. For example, standard 100.0 with sale 80.0 puts a struck-through
            // 100.00 in mTextPrice and 80.00 in mTextStandardPrice, while 80.0 and 80.0 fall to
            // the single-price branch.
            if (productList.get(position).getC_StandartPrice() != null && productList.get(position).getC_SalePrice() != null) {
                if (productList.get(position).getC_StandartPrice() != 0.00 &&
                        !productList.get(position).getC_StandartPrice().
                                equals(productList.get(position).getC_SalePrice())) {
                    holder.mTextStandardPrice.setVisibility(View.VISIBLE);
                    mStandardPrice = productList.get(position).getC_StandartPrice();
                    String currencySymbol1 = Util.getCurrencySymbol(productList.get(position).getCurrency(), String.format("%,.2f", mStandardPrice));
                    holder.mTextPrice.setText(currencySymbol1);
                    holder.mTextPrice.setPaintFlags(holder.mTextPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (TextUtils.isEmpty(productList.get(position).getC_discount())) {
                        holder.mTextStandardPrice.setText(currencySymbol);
                    } else {
                        String mDiscountColor = productList.get(position).getC_discountColor();
                        // The discount text is uppercased and wrapped in a font tag so
                        // Html.fromHtml colours it, in black when no discount colour is given. It
                        // follows the sale price after two spaces.
                        holder.mTextStandardPrice.setText(Html.fromHtml(String.format("%s  %s", currencySymbol, "<font color='" + (TextUtils.isEmpty(mDiscountColor) ? "#000000" : mDiscountColor) + "'>" + productList.get(position).getC_discount().toUpperCase() + "</font>")));
                    }
                    holder.mTextPrice.setVisibility(View.VISIBLE);
                } else {
                    // The strike-through flag is cleared here because a reused holder may still
                    // carry it from a discounted row.
                    holder.mTextPrice.setPaintFlags(holder.mTextPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.mTextStandardPrice.setVisibility(View.GONE);
                    holder.mTextPrice.setVisibility(View.VISIBLE);
                    holder.mTextPrice.setText(currencySymbol);
                }
            } else {
                holder.mTextPrice.setPaintFlags(holder.mTextPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.mTextStandardPrice.setVisibility(View.GONE);
                holder.mTextPrice.setVisibility(View.VISIBLE);
                holder.mTextPrice.setText(currencySymbol);
            }

            try {
                String imageUrl = null;
                // If no group matches, getImageListFromResponse returns an empty list and get(0)
                // throws; the inner catch logs this to Crashlytics. When the URL is null or empty,
                // loading is skipped and the image view keeps whatever it showed before.
                if (productList.get(position).getImageGroups() != null && productList.get(position).getImageGroups().size() > 0)
                    imageUrl = getImageListFromResponse(productList.get(position).getImageGroups()).get(0).getImage_url();
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(mContext)
                            .load(imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(holder.mImageProduct);
                }
            } catch (Exception e) {
                CrashlyticsManager.log(ShopTheLookAdapter.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }
        } catch (Exception ex) {
            // Any other failure while binding is only printed, so the row keeps whatever was set
            // before the exception.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public void addMoreProducts(List<ShopLookProducts> shopLookProductsList) {
        // New items start at the old size: 10 existing and 5 new products notify an insert of 5
        // items starting at position 10.
        int posStart = productList.size();
        productList.addAll(shopLookProductsList);
        notifyItemRangeInserted(posStart, shopLookProductsList.size());
    }

    /**
     * Walks the groups in order and takes every image of the first group whose view type equals
     * refineImageOption and whose image list is non-empty. The break stops after that group, so
     * later matching groups are ignored. Each image becomes an ImagesVideo built from its base
     * link and title, and the result is empty when no group qualifies.
     */
    private List<ImagesVideo> getImageListFromResponse(List<ImageGroup> imageGroupList) {
        List<ImagesVideo> mList = new ArrayList<>();
        for (int pos = 0; pos < imageGroupList.size(); pos++) {
            if (refineImageOption.equals(imageGroupList.get(pos).getViewType())) {
                if (imageGroupList.get(pos).getImages() != null && imageGroupList.get(pos).getImages().size() > 0) {
                    for (int plpImagePos = 0; plpImagePos < imageGroupList.get(pos).getImages().size(); plpImagePos++) {
                        mList.add(new ImagesVideo(
                                "", imageGroupList.get(pos).getImages().get(plpImagePos).getDisBaseLink(),
                                imageGroupList.get(pos).getImages().get(plpImagePos).getTitle(), false));
                    }
                    break;
                }
            }
        }

        return mList;
    }

    public interface ItemClickListener {
        void onClickShopLookProduct(int pos, ShopLookProducts product);
    }

    class ShopLookHolder extends RecyclerView.ViewHolder {
        TextView mTextBadge;
        ImageView mImageProduct;
        ImageView mImageWish;
        TextView mTextBrand, mTextProductName, mTextPrice, mTextStandardPrice;

        ShopLookHolder(View view) {
            super(view);
            mTextBadge = (TextView) view.findViewById(R.id.text_lable);
            mImageWish = (ImageView) view.findViewById(R.id.image_wish);
            mImageProduct = (ImageView) view.findViewById(R.id.image_home_fs);
            mTextBrand = (TextView) view.findViewById(R.id.text_home_fs_title);
            mTextProductName = (TextView) view.findViewById(R.id.text_home_fs_description);
            mTextPrice = (TextView) view.findViewById(R.id.text_home_fs_button);
            mTextStandardPrice = (TextView) view.findViewById(R.id.text_standard_price);

            // The badge is removed from the layout, while the wish icon is made INVISIBLE and so
            // keeps its space.
            mTextBadge.setVisibility(View.GONE);
            mImageWish.setVisibility(View.INVISIBLE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product is looked up by the holder's current adapter position at tap
                    // time.
                    if (mItemClickListener != null)
                        mItemClickListener.onClickShopLookProduct(getAdapterPosition(), productList.get(getAdapterPosition()));
                }
            });
        }
    }

}
