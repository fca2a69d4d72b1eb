/*
 * Lists the basket's product line items on a checkout screen using two row layouts, one for bonus
 * lines and one for regular lines. getItemViewType reads each item's bonus flag,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches to
 * that holder's onBind by its class. Both holders fill brand, name, quantity, size and image from
 * the same BasketProductItems fields. Only the regular holder shows color and a price formatted
 * with the currency of the CreateBasketResponse held by the adapter. Errors during binding are
 * caught per row, logged, and sent to CrashlyticsManager rather than thrown.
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
import com.evrelix.evrelix.model.BasketProductItems;
import com.evrelix.evrelix.model.BasketValue;
import com.evrelix.evrelix.model.CAttribute;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Locale;

public class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ItemClickListener mItemClickListener;
    private final Context mContext;

    /**
     * Backing list for positions, view types and count; the given list itself is stored, so
     * changes to it need a matching notify call.
     */
    private final List<BasketProductItems> mDatas;
    private final LayoutInflater layoutInflater;
    /**
     * Read only by regular rows, for the currency used in their price text.
     */
    private CreateBasketResponse createBasketResponse;


    public CheckoutAdapter(Context mContext, List<BasketProductItems> items,CreateBasketResponse createBasketResponse, ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
        this.mContext = mContext;
        this.mDatas = items;
        layoutInflater = LayoutInflater.from(mContext);
        setCreateBasketResponse(createBasketResponse);
    }

    private CreateBasketResponse getCreateBasketResponse() {
        return createBasketResponse;
    }

    private void setCreateBasketResponse(CreateBasketResponse createBasketResponse) {
        this.createBasketResponse = createBasketResponse;
    }

    @Override
    public int getItemViewType(int position) {
        // The two view types chosen here are the only ones onCreateViewHolder tells apart: a bonus
        // line gets the gift layout and every other line the regular one.
        return mDatas.get(position).getBonusProductLineItem() ? ViewType.BONUS_ITEM : ViewType.ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than BONUS_ITEM falls through to the regular product layout.
        if (viewType == ViewType.BONUS_ITEM) {
            View view = layoutInflater.inflate(R.layout.item_checkout_bonus_product, parent, false);
            return new ShoppingViewHolderBonusItem(view);
        }

        View view = layoutInflater.inflate(R.layout.item_checkout_product, parent, false);
        return new ShoppingViewHolderItem(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class because the two types share no common bind method; a
        // holder of any other type is left unbound.
        if (holder instanceof ShoppingViewHolderBonusItem)
            ((ShoppingViewHolderBonusItem) holder).onBind(mDatas.get(position));
        else if (holder instanceof ShoppingViewHolderItem)
            ((ShoppingViewHolderItem) holder).onBind(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Constants returned from getItemViewType and matched in onCreateViewHolder.
     */
    interface ViewType {
        int ITEM = 0;
        int BONUS_ITEM = 1;
    }


    class ShoppingViewHolderItem extends RecyclerView.ViewHolder {

        TextView textProductTitle, textDeliveryDate, textProductDescription, textProductId, textProductColor, textProductSize, textProductPrice
                , textProductQuantity, textProductPriceTotal, textProductSizeLabel;
        TextView textProductQtyLabel, textColorLabel;
        ImageView imageCheckoutItem;


        ShoppingViewHolderItem(View itemView) {
            super(itemView);


            textProductTitle = itemView.findViewById(R.id.text_product_title);
            textProductDescription = itemView.findViewById(R.id.text_product_description);
            textProductId = itemView.findViewById(R.id.text_product_id);
            textProductColor = itemView.findViewById(R.id.text_product_color);
            textProductSize = itemView.findViewById(R.id.text_product_size);
            textProductPrice = itemView.findViewById(R.id.text_product_price);
            textProductQuantity = itemView.findViewById(R.id.text_product_quantity);
            textProductPriceTotal = itemView.findViewById(R.id.text_product_total_price);
            textDeliveryDate = itemView.findViewById(R.id.delivery_date);
            textProductSizeLabel = itemView.findViewById(R.id.text_product_label);
            textProductQtyLabel = itemView.findViewById(R.id.text_product_quantity_label);
            imageCheckoutItem = itemView.findViewById(R.id.image_checkout_item);
            textColorLabel = itemView.findViewById(R.id.text_color_label);

            // The total price view is hidden once, when the holder is created; onBind still writes
            // the price into it but never makes it visible.
            textProductPriceTotal.setVisibility(View.GONE);

        }

        void onBind(BasketProductItems item) {

            try {
                // A null brand is shown as an empty title, so a recycled row does not keep
                // the previous item's brand.
                textProductTitle.setText(item.getCBrand() != null ? item.getCBrand().toUpperCase(Locale.ROOT) : "");
                textProductDescription.setText(item.getProductName());

                // Color value and its label are shown or hidden as a pair, so a recycled row never
                // shows a label without its value.
                if (item.getCColor() != null) {
                    textProductColor.setVisibility(View.VISIBLE);
                    textColorLabel.setVisibility(View.VISIBLE);
                    textProductColor.setText(item.getCColor());

                } else {
                    textProductColor.setVisibility(View.GONE);
                    textColorLabel.setVisibility(View.GONE);
                }
                // Quantity and its label follow the same paired visibility; the boxed quantity is
                // shown through toString.
                if(item.getQuantity() != null) {
                    textProductQtyLabel.setVisibility(View.VISIBLE);
                    textProductQuantity.setVisibility(View.VISIBLE);
                    textProductQuantity.setText(item.getQuantity().toString());
                }else{
                    textProductQtyLabel.setVisibility(View.GONE);
                    textProductQuantity.setVisibility(View.GONE);
                }

                // The date text is written only when present; this holder does not change the date
                // view's visibility.
                if (item.getCExpectedDeliveryDate() != null) {
                    textDeliveryDate.setText(item.getCExpectedDeliveryDate());

                }

                if (item.getPriceAfterItemDiscount() != null) {
                    textProductPrice.setVisibility(View.VISIBLE);
                    // Formats with thousands grouping and two decimals in the default locale, so
                    // 1234.5 becomes "1,234.50" in an English locale. The result and the basket
                    // currency then go through Util.getCurrencySymbol, and the text it returns
                    // fills both price views.
                    String basketTotal = String.format("%,.2f", item.getPriceAfterItemDiscount());
                    basketTotal = Util.getCurrencySymbol(getCreateBasketResponse().getCurrency(), basketTotal);
                    textProductPrice.setText(basketTotal);
                    textProductPriceTotal.setText(basketTotal);
                } else {
                    textProductPrice.setVisibility(View.GONE);
                }

                // The null check comes first because the flag is a boxed Boolean and unboxing null
                // would throw; a true flag shows the one-size string and skips the size lookup.
                if (item.isCOneSize() != null && item.isCOneSize()) {
                    textProductSize.setVisibility(View.VISIBLE);
                    textProductSize.setText(mContext.getString(R.string.one_size));
                    textProductSizeLabel.setVisibility(View.VISIBLE);
                } else {
                    // Without the one-size flag, the size is resolved in this order: the display
                    // value of the matching entry under the "size" attribute, else the raw size id
                    // when the item has no attributes, else "1" when no size id is set. Example:
                    // cSize "38" with a size value whose id is "38" and whose display value is "EU
                    // 38" shows "EU 38".
                    String sizeId = item.getcSize();
                    if (sizeId != null && !TextUtils.isEmpty(sizeId)) {
                        List<CAttribute> attributes = item.getCAttributes();
                        if (attributes != null && !attributes.isEmpty()) {
                            for (CAttribute attribute : attributes) {
                                if (attribute.getId().equals("size")) {
                                    for (BasketValue basketValue : attribute.getValues()) {
                                        if (basketValue.getId().equals(sizeId)) {
                                            textProductSize.setVisibility(View.VISIBLE);
                                            textProductSizeLabel.setVisibility(View.VISIBLE);
                                            textProductSize.setText(basketValue.getDisplayValue());
                                            // Stops at the first matching value; the outer loop
                                            // still checks any further attributes.
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            textProductSize.setVisibility(View.VISIBLE);
                            textProductSizeLabel.setVisibility(View.VISIBLE);
                            textProductSize.setText(sizeId.toString());
                        }
                    } else {
                        textProductSize.setVisibility(View.VISIBLE);
                        textProductSizeLabel.setVisibility(View.VISIBLE);
                        textProductSize.setText("1");
                    }
                }

                // Final guard after whichever branch ran: blank size text, such as an empty
                // display value, hides both the size and its label.
                if (textProductSize.getText().toString().trim().isEmpty()) {
                    textProductSize.setVisibility(View.GONE);
                    textProductSizeLabel.setVisibility(View.GONE);
                }

                // Shows a background-color placeholder while loading, and caches both the source
                // image and the transformed image on disk.
                Glide.with(imageCheckoutItem.getContext())
                        .load(item.getCImage().getLink())
                        .placeholder(R.color.colorImageBackground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageCheckoutItem);
            } catch (Exception e) {
                // An exception from any step above ends the rest of this bind; it is logged
                // locally and reported to Crashlytics, tagged with the adapter class.
                LogClass.e("Exception", "" + e.getMessage());
                CrashlyticsManager.log(CheckoutAdapter.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }
        }
    }


    /**
     * Binds bonus lines: brand, name, quantity, size and delivery date as a regular row does, but
     * no price or color, and the image only when one is present.
     */
    class ShoppingViewHolderBonusItem extends RecyclerView.ViewHolder {

        final TextView textProductTitle;
        final TextView textProductDescription;
        final TextView textProductId;
        final TextView textProductColor;
        final TextView textProductSize;
        final TextView textProductQuantity;
        final TextView textProductSizeLabel;
        final TextView textProductQtyLabel;
        final TextView textDeliveryDate;

        final ImageView imageCheckoutItem;
        final TextView textFreeGift;
        final TextView textGiftMessage;

        ShoppingViewHolderBonusItem(View itemView) {
            super(itemView);
            textProductTitle = itemView.findViewById(R.id.text_product_title);
            textProductDescription = itemView.findViewById(R.id.text_product_description);
            textProductId = itemView.findViewById(R.id.text_product_id);
            textProductColor = itemView.findViewById(R.id.text_product_color);
            textProductSize = itemView.findViewById(R.id.text_product_size);
            textProductQuantity = itemView.findViewById(R.id.text_product_quantity);
            imageCheckoutItem = itemView.findViewById(R.id.image_checkout_item);

            textFreeGift = itemView.findViewById(R.id.text_free_gift);
            textGiftMessage = itemView.findViewById(R.id.text_gift_message);
            textDeliveryDate = itemView.findViewById(R.id.delivery_date);
            textProductSizeLabel = itemView.findViewById(R.id.text_product_label);
            textProductQtyLabel = itemView.findViewById(R.id.text_product_quantity_label);
        }

        void onBind(BasketProductItems item) {

            try {


                // Brand is only written when present, uppercased with Locale.ROOT so the result
                // does not depend on the device locale.
                if (item.getCBrand() != null)
                    textProductTitle.setText(item.getCBrand().toUpperCase(Locale.ROOT));

                // A missing product name shows as empty text.
                textProductDescription.setText(item.getProductName() != null ? item.getProductName() : "");

                if(item.getQuantity() != null) {
                    textProductQtyLabel.setVisibility(View.VISIBLE);
                    textProductQuantity.setVisibility(View.VISIBLE);
                    textProductQuantity.setText(item.getQuantity().toString());
                }else{
                    textProductQtyLabel.setVisibility(View.GONE);
                    textProductQuantity.setVisibility(View.GONE);
                }

                // Same size resolution as the regular holder: the one-size string, then the
                // matching display value under the "size" attribute, then the raw size id, then
                // "1".
                if (item.isCOneSize() != null && item.isCOneSize()) {
                    textProductSize.setVisibility(View.VISIBLE);
                    textProductSizeLabel.setVisibility(View.VISIBLE);
                    textProductSize.setText(mContext.getString(R.string.one_size));
                } else {
                    String sizeId = item.getcSize();
                    if (sizeId != null && !TextUtils.isEmpty(sizeId)) {
                        List<CAttribute> attributes = item.getCAttributes();
                        if (attributes != null && attributes.size() > 0) {
                            for (CAttribute attribute : attributes) {
                                if (attribute.getId().equals("size")) {
                                    for (BasketValue basketValue : attribute.getValues()) {
                                        if (basketValue.getId().equals(sizeId)) {
                                            textProductSize.setText(basketValue.getDisplayValue());
                                            textProductSize.setVisibility(View.VISIBLE);
                                            textProductSizeLabel.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            textProductSize.setText(sizeId);
                            textProductSize.setVisibility(View.VISIBLE);
                            textProductSizeLabel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        textProductSize.setText("1");
                        textProductSize.setVisibility(View.VISIBLE);
                        textProductSizeLabel.setVisibility(View.VISIBLE);
                    }
                }

                // Hides the size and its label when the resolved text is blank.
                if (textProductSize.getText().toString().trim().isEmpty()) {
                    textProductSize.setVisibility(View.GONE);
                    textProductSizeLabel.setVisibility(View.GONE);
                }


                // Unlike the regular holder, this one hides the delivery date view when no date is
                // set.
                if (item.getCExpectedDeliveryDate() != null) {
                    textDeliveryDate.setVisibility(View.VISIBLE);
                    textDeliveryDate.setText(item.getCExpectedDeliveryDate());

                } else {
                    textDeliveryDate.setVisibility(View.GONE);
                }

                // The image is loaded only when the item has one, so a missing image object does
                // not throw here.
                if (item.getCImage() != null) {
                    Glide.with(imageCheckoutItem.getContext())
                            .load(item.getCImage().getLink())
                            .placeholder(R.color.colorImageBackground)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageCheckoutItem);
                }
            } catch (Exception e) {
                // Same handling as the regular holder: log locally, then report to Crashlytics.
                LogClass.e("Exception", "" + e.getMessage());
                CrashlyticsManager.log(CheckoutAdapter.class, e.getMessage());
                CrashlyticsManager.recordException(e);
            }


        }
    }

    /**
     * Callback taking an adapter position and an item id; the adapter keeps the instance passed to
     * its constructor.
     */
    public interface ItemClickListener {
        void onClickRemove(int position, String itemId);
    }


}
