/*
 * A RecyclerView adapter for the second confirmation screen of an order return. It shows a header
 * row, one row for each returned product, and a footer with an optional refund message and a terms
 * checkbox. Each ProductItem's getViewType picks both the layout in onCreateViewHolder and the
 * holder cast in onBindViewHolder. The footer checkbox writes the adapter-wide isValid flag and
 * then fires the OnTermAndConditionChecked callback, so the host can read isTermsAndConChecked
 * inside that callback. Currency is read once at construction and used to format every product
 * row's return price.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.utils.PreferenceData;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyOrderReturnItemConfirmSecondListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Read once in the constructor, so a later change to the stored preference is not seen by this
     * adapter; "AED" is used when the preference is unset.
     */
    private String currency;
    /**
     * Mirrors the footer checkbox. It starts false and only the footer's checked-change listener
     * changes it.
     */
    boolean isValid;
    /**
     * The caller's list reference is kept, so its order decides where the header, products and
     * footer appear.
     */
    List<ProductItem> returnProductItemList;
    private String message;
    /**
     * Called on every checkbox change with no null check, so it must be non-null whenever a footer
     * row is bound.
     */
    private OnTermAndConditionChecked onTermAndConditionChecked;

    public MyOrderReturnItemConfirmSecondListAdapter(Context context,
                                                     List<ProductItem> returnProductItemList,
                                                     OnTermAndConditionChecked onTermAndConditionChecked,
                                                     String message) {
        this.context = context;
        this.returnProductItemList = returnProductItemList;
        isValid = false;
        this.onTermAndConditionChecked = onTermAndConditionChecked;
        this.message = message;
        // The stored value is cast to String, so the preference must hold a string.
        currency = (String) PreferenceData.getPreference(context,
                "preferedcountrycurrency",
                "AED");

    }

    // View types: -1 is the header row, 0 a product row, anything else the footer row
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == -1) {
            View v1 = LayoutInflater.from(context).inflate(R.layout.order_return_confirm_header_row, viewGroup, false);
            return new SecondConfirmHeaderViewHolder(v1);
        } else if (i == 0) {
            View v3 = LayoutInflater.from(context).inflate(R.layout.item_order_return_confirm_second_row, viewGroup, false);
            return new SecondConfirmProductViewHolder(v3);
        } else {
            View v2 = LayoutInflater.from(context).inflate(R.layout.order_return_confirm_footer_row, viewGroup, false);
            return new SecondConfirmFooterViewHolder(v2);
        }

    }

    /**
     * The branch is chosen from the item's own view type, which is the same value getItemViewType
     * returned, so the cast always matches the holder built for that type; the footer ignores the
     * item.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if ((returnProductItemList.get(i)).getViewType() == -1) {
            ((SecondConfirmHeaderViewHolder) viewHolder).bindData(returnProductItemList.get(i));
        } else if ((returnProductItemList.get(i)).getViewType() == 0) {
            ((SecondConfirmProductViewHolder) viewHolder).bindData(returnProductItemList.get(i));
        } else {
            ((SecondConfirmFooterViewHolder) viewHolder).bindData();
        }
    }

    public int getItemViewType(int position) {
        return returnProductItemList.get(position).getViewType();
    }

    public int getItemCount() {
        return returnProductItemList.size();
    }

    /**
     * Reflects the last change reported by the footer checkbox, and false before any.
     */
    public boolean isTermsAndConChecked() {
        return this.isValid;
    }

    public class SecondConfirmProductViewHolder extends RecyclerView.ViewHolder {
        TextView brandName;
        TextView color;
        TextView price;
        TextView productName;
        ImageView productImage;
        TextView quantity;
        LinearLayout orderReturnConfirmationLayout;
        TextView selectedReason;
        TextView textSize;

        public SecondConfirmProductViewHolder(View itemView) {
            super(itemView);
            this.productName = (TextView) itemView.findViewById(R.id.return_select_description_text);
            this.brandName = (TextView) itemView.findViewById(R.id.return_select_item_title);
            this.color = (TextView) itemView.findViewById(R.id.return_select_color);
            this.quantity = (TextView) itemView.findViewById(R.id.product_quantity_text);
            this.price = (TextView) itemView.findViewById(R.id.return_select_price_text);
            this.selectedReason = (TextView) itemView.findViewById(R.id.return_reason_text);
            this.productImage = (ImageView) itemView.findViewById(R.id.product_image);
            this.textSize = (TextView) itemView.findViewById(R.id.text_size);
            this.orderReturnConfirmationLayout = (LinearLayout) itemView.findViewById(R.id.order_return_confirmation_layout);
        }

        public void bindData(ProductItem productItem) {
            String productNameStr = productItem.getProductName();
            // Falls back to getBrand only when getBrandName is null; an empty brand name is still
            // used as is.
            String brandStr = productItem.getBrandName() == null ? productItem.getBrand() : productItem.getBrandName();
            String colorType = productItem.getColor() == null ? productItem.getC_refinementColor() : productItem.getColor();
            this.productName.setText(productNameStr);
            this.brandName.setText(brandStr);
            // Builds the quantity label, a colon and the return quantity; for example, a return
            // quantity of 2 gives the label followed by ":2".
            this.quantity.setText(this.quantity.getContext().getString(R.string.quantity) + ":" + String.valueOf(productItem.getSelectQuantityForReturn()));
            this.price.setText(productItem.getFormattedReturnPrice(currency));


            // The colour line is hidden when both colour sources give null or an empty string.
            if (colorType != null && !TextUtils.isEmpty(colorType)) {
                this.color.setVisibility(View.VISIBLE);
                this.color.setText("COLOR" + " : " + colorType);
            } else {
                this.color.setVisibility(View.GONE);
            }


            try {
                // Size is shown if getSize has a real value (not empty and not the text "null") or
                // if the size refinement is non-empty. For example, size "null" with refinement
                // "M" shows "SIZE :M".
                if ((productItem.getSize() != null && !productItem.getSize().isEmpty() && !productItem.getSize().equals("null"))
                        || (productItem.getC_sizeRefinement() != null && !productItem.getC_sizeRefinement().isEmpty())) {
                    textSize.setVisibility(View.VISIBLE);
                    String size;
                    // Prefers getSize and falls back to the refinement only when getSize is empty
                    // or the text "null".
                    if (!TextUtils.isEmpty(productItem.getSize()) && !productItem.getSize().equals("null")) {
                        size = productItem.getSize();
                    } else {
                        size = productItem.getC_sizeRefinement();
                    }

                    textSize.setText("SIZE" + " :" + size);
                } else {
                    textSize.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            // getReasonForReturn is dereferenced directly, so every product row needs a reason
            // set.
            this.selectedReason.setText(productItem.getReasonForReturn().getValue());
            // The image load and the click-through to the product page are set up only when at
            // least one image source is non-null.
            if (productItem.getImageGroupList() != null || productItem.getC_images() != null) {
                // Uses the first image of the first group. An empty group list or image list
                // falls back to c_images.
                String tempImgURL = productItem.getImageUrl(false);
                Glide.with(context)
                        .load(tempImgURL).placeholder(R.drawable.placeholder)
                        .into(productImage);
                // Navigation works only when the adapter's context is a HomeActivity; in any other
                // context a tap does nothing.
                orderReturnConfirmationLayout.setOnClickListener(v -> {
                    if (context != null && context instanceof HomeActivity) {
                        HomeActivity activity = (HomeActivity) context;
                        PDPObject pdpObject = PDPObject.from(productItem.getBrand(),
                                productItem.getProductName(), "", "",
                                productItem.getPrice(), productItem.getProductId(), true);
                        // The position passed is the holder's position at the moment of the tap,
                        // not the position it had when it was bound.
                        PDPFragment.openPDP(context,
                                activity.getSupportFragmentManager(),
                                pdpObject, "", getBindingAdapterPosition());
                    }
                });
            }
        }
    }

    public class SecondConfirmHeaderViewHolder extends RecyclerView.ViewHolder {
        public SecondConfirmHeaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The header binds nothing; its content comes entirely from its layout.
         */
        public void bindData(ProductItem productItem) {
        }
    }

    public class SecondConfirmFooterViewHolder extends RecyclerView.ViewHolder {

        CheckBox tc_checkBox;
        TextView tvTermCond;
        TextView refund_card_message;
        View viewDividerLine;

        public SecondConfirmFooterViewHolder(View itemView) {
            super(itemView);
            this.tc_checkBox = (CheckBox) itemView.findViewById(R.id.tc_checkBox);
            this.refund_card_message = (TextView) itemView.findViewById(R.id.refund_card_message);
            this.tvTermCond = (TextView) itemView.findViewById(R.id.tvTermsCond);
            this.viewDividerLine = itemView.findViewById(R.id.divider_line);
            // Lets link spans in the terms text respond to taps.
            this.tvTermCond.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public void bindData() {

            // A null or empty message hides both the refund message and its divider, so no divider
            // is left without a message.
            if (TextUtils.isEmpty(message)) {
                refund_card_message.setVisibility(View.GONE);
                viewDividerLine.setVisibility(View.GONE);
            } else {
                refund_card_message.setVisibility(View.VISIBLE);
                viewDividerLine.setVisibility(View.VISIBLE);
                refund_card_message.setText(message);
            }


            // The listener is set again on each bind. The checkbox's checked state is not reset
            // here, so a rebound footer keeps the view's current state.
            tc_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isValid = isChecked;
                    onTermAndConditionChecked.onChecked();
                }
            });
            tvTermCond.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // performClick toggles the checkbox, which fires the listener above, so
                    // tapping the terms text also updates isValid and notifies the callback.
                    tc_checkBox.performClick();
                }
            });
        }
    }

    /**
     * Implemented by the host to react to each terms checkbox change; it carries no value, so the
     * host reads the state back with isTermsAndConChecked.
     */
    public interface OnTermAndConditionChecked {
        void onChecked();
    }
}
