/*
 * Drives a RecyclerView of order items that the user can pick for return. Each row is bound by
 * bindData. It finds the item's return record by product id in productReturnCaseReturns. From that
 * record and the item's returnable flag, shipped quantity and order status, it either enables the
 * checkbox and quantity stepper or dims the row and shows a status message. All selection state
 * lives on the shared ProductItem objects: the checked flag, the reason and the quantity to
 * return. The row's checkbox, reason bottom sheet and plus/minus buttons write that state, and
 * getSelectedItem reads it back. Checkbox changes and reason picks also fire OnItemSelected.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.activity.HomeActivity;
import com.evrelix.evrelix.fragment.MyReturnBottomSheetFragment;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.model.MyReturnReason;
import com.evrelix.evrelix.model.PDPObject;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.model.ProductReturnCaseReturn;
import com.evrelix.evrelix.utils.PreferenceData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rows map one-to-one onto productItemList, so the list must not change size without a matching
 * notify call.
 */
public class MyOrderReturnItemsAdapter extends RecyclerView.Adapter<MyOrderReturnItemsAdapter.CustomViewHolder> {
    Context context;
    FragmentManager fragmentManager;
    List<ProductItem> productItemList;

    /**
     * May be null; then every lookup by product id returns null and each row is treated as having
     * no return record.
     */
    List<ProductReturnCaseReturn> productReturnCaseReturns;

    private OnItemSelected onItemSelected;
    /**
     * Reason options passed unchanged to the reason bottom sheet for every row.
     */
    private ArrayList<MyReturnReason> list;
    /**
     * Reused by getSelectedItem, so callers get the same list instance and its contents change on
     * the next call.
     */
    List<ProductItem> selectedProductItemList = new ArrayList<>();
    /**
     * Shared by all rows and replaced each time any row's reason field is tapped.
     */
    private MyReturnBottomSheetFragment bottomSheetReasonFragment;
    Typeface boldTypeface, normalTypeface;
    private String currency;

    /**
     * Fired when a row's checkbox toggles and when a reason is picked, but not when the quantity
     * changes.
     */
    public interface OnItemSelected {
        void OnProductSelected();
    }

    public MyOrderReturnItemsAdapter(Context context, List<ProductItem> productItemList, FragmentManager fragmentManager, List<ProductReturnCaseReturn> productReturnCaseReturns,
                                     ArrayList<MyReturnReason> listreason, OnItemSelected onItemSelected) {
        this.context = context;
        this.productItemList = productItemList;
        this.fragmentManager = fragmentManager;
        this.productReturnCaseReturns = productReturnCaseReturns;
        this.onItemSelected = onItemSelected;
        this.list = listreason;
        boldTypeface = ResourcesCompat.getFont(this.context, R.font.poppins_semi_bold);
        normalTypeface = ResourcesCompat.getFont(this.context, R.font.poppins_regular);
        // Read once at construction, with "AED" as the default, and used only to format each row's
        // price.
        currency = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.order_return_selection_item_row, parent, false);
        return new CustomViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {
        holder.bindData(productItemList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return productItemList.size();
    }

    /**
     * Rebuilds the selection from each item's returnChecked flag, in list order. Items the user
     * never checked are left out whatever their quantity.
     */
    public List<ProductItem> getSelectedItem() {
        selectedProductItemList.clear();
        System.out.println(selectedProductItemList);

        for (ProductItem item : productItemList) {
            if (item.isReturnChecked()) {
                selectedProductItemList.add(item);
            }
        }
        return selectedProductItemList;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView imageView;
        TextView descriptionText;
        TextView titleText;
        TextView colorText;
        TextView priceText;
        private LinearLayout orderReturnSelectionLayout;
        TextView quantityText;
        private LinearLayout qtyLayout;
        TextView textQuantity;
        private TextView returnOrNonReturnQty;
        private int count = 0;
        private TextView textSize;
        TextView textMessage;
        TextView colorHintText;
        private LinearLayout returnSelectionDropDownLayout;
        private ConstraintLayout reasonSpinner;
        TextView selectedReason;
        MyReturnBottomSheetFragment bottomSheetQuantityFragment;
        private ImageView addIv, minusIv;
        private View viewOverlay;

        public CustomViewHolder(View v) {
            super(v);
            checkBox = v.findViewById(R.id.return_select_checkbox);
            imageView = v.findViewById(R.id.return_select_imageView);
            titleText = v.findViewById(R.id.return_select_item_title);
            descriptionText = v.findViewById(R.id.return_select_description_text);
            returnOrNonReturnQty = v.findViewById(R.id.returnable_qty);
            colorText = v.findViewById(R.id.return_select_color);
            priceText = v.findViewById(R.id.return_select_price_text);
            orderReturnSelectionLayout = v.findViewById(R.id.order_return_selection_layout);
            quantityText = v.findViewById(R.id.product_quantity_text);
            qtyLayout = v.findViewById(R.id.qty_layout);
            textQuantity = v.findViewById(R.id.text_quantity);
            viewOverlay = v.findViewById(R.id.view_overlay);
            textSize = v.findViewById(R.id.text_size);
            textMessage = v.findViewById(R.id.tvMessage);
            colorHintText = v.findViewById(R.id.color_hint_text);
            returnSelectionDropDownLayout = v.findViewById(R.id.return_selection_view);
            reasonSpinner = v.findViewById(R.id.product_reason_constraintLayout);
            selectedReason = v.findViewById(R.id.product_reason_selected);
            addIv = v.findViewById(R.id.add_iv);
            minusIv = v.findViewById(R.id.minus_iv);
        }

        /**
         * Returns the first record whose pid equals returnPid, or null when the list is null or
         * nothing matches. It is the same search as the adapter-level getProductItem.
         */
        private ProductReturnCaseReturn getStatusForReturn(String returnPid) {
            if (productReturnCaseReturns != null)
                for (ProductReturnCaseReturn productReturnCaseReturn : productReturnCaseReturns) {
                    if (productReturnCaseReturn.pid.equals(returnPid))
                        return productReturnCaseReturn;
                }
            return null;
        }

        /**
         * The message line and the enabled state are decided in two passes. The second pass can
         * overwrite the first pass's message. adapterPosition is captured here and reused later by
         * the quantity buttons.
         */
        public void bindData(ProductItem productItem, final int adapterPosition) {
            // Null when the order has no return record for this product. Every branch below checks
            // for null before reading the status.
            final ProductReturnCaseReturn statusForReturn = getProductItem(productItem.getProductId());

            // First pass at the message line. Only returnable items get a status-based message
            // here, and the block below may overwrite it. When the remaining quantity is positive
            // but nothing has been returned, the message is hidden.
            if (productItem.isC_isReturnable()) {
                if (statusForReturn != null) {
                    if (statusForReturn.getStatus().getWasReturned()) {
                        textMessage.setVisibility(View.VISIBLE);
                        // Only a source equal to "store", ignoring case, gives the offline
                        // message. A null or any other source gives the online one.
                        if (statusForReturn.getStatus().getSource() != null && statusForReturn.getStatus().getSource().equalsIgnoreCase("store"))
                            textMessage.setText(context.getString(R.string.this_item_has_been_returned_offline));
                        else {
                            textMessage.setText(context.getString(R.string.this_item_has_been_returned_online));
                        }
                        textMessage.setTextColor(ContextCompat.getColor(context, R.color.order_selected_color));
                        textMessage.setTypeface(boldTypeface, Typeface.BOLD);
                    } else if (statusForReturn.getStatus().getRemainingQty() != null && statusForReturn.getStatus().getRemainingQty() > 0) {
                        // Returned count is shipped minus remaining. For example, 3 shipped and 1
                        // remaining shows "2 out of 3". A null shipped quantity counts as nothing
                        // returned.
                        int returnedQty = productItem.getcShippedItemQty() == null ? 0 : productItem.getcShippedItemQty() - statusForReturn.getStatus().getRemainingQty();
                        if (returnedQty > 0) {
                            textMessage.setVisibility(View.VISIBLE);
                            textMessage.setText(returnedQty + " out of " + productItem.getcShippedItemQty() + " of this item has returned");
                            textMessage.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                        } else {
                            textMessage.setVisibility(View.GONE);
                        }
                    } else {
                        // Reached when the record exists, nothing was returned and the remaining
                        // quantity is null or at most zero. The server-supplied message is then
                        // shown as is.
                        textMessage.setVisibility(View.VISIBLE);
                        textMessage.setText(statusForReturn.getStatus().getMessage());
                    }
                } else {
                    textMessage.setVisibility(View.GONE);
                }
            }

            // Disables the row when the item is not returnable or nothing was shipped, a null
            // shipped quantity counting as zero. The checkbox becomes invisible rather than gone,
            // so the layout keeps its space.
            if (!productItem.isC_isReturnable() || productItem.getcShippedItemQty() == null || productItem.getcShippedItemQty() == 0) {

                checkBox.setVisibility(View.INVISIBLE);
                viewOverlay.setAlpha(0.5f);
                returnOrNonReturnQty.setVisibility(View.VISIBLE);
                setTextForReturnOrNonReturn(statusForReturn, productItem);
                textQuantity.setVisibility(View.GONE);
                qtyLayout.setVisibility(View.GONE);
                // Clears any quantity left from an earlier bind, so a disabled row never carries a
                // return quantity.
                productItemList.get(adapterPosition).setSelectQuantityForReturn(0);

                // A returnable item with zero or null shipped quantity ends up here. This message
                // replaces whatever the first pass set.
                if (productItem.isC_isReturnable()) {
                    textMessage.setVisibility(View.VISIBLE);
                    textMessage.setText(context.getResources().getText(R.string.cancelled_and_or_not_delivered));
                    textMessage.setTextColor(ContextCompat.getColor(context, R.color.promo_msg_timer_color));
                    textMessage.setTypeface(boldTypeface, Typeface.BOLD);
                } else {
                    // For non-returnable items the first pass set nothing. The message comes only
                    // from here: a returned notice if the record says it was returned, otherwise
                    // the non-returnable text.
                    if (statusForReturn != null && statusForReturn.getStatus().getWasReturned()){
                        textMessage.setVisibility(View.VISIBLE);
                        if (statusForReturn.getStatus().getSource() != null && statusForReturn.getStatus().getSource().equalsIgnoreCase("store"))
                            textMessage.setText(context.getString(R.string.this_item_has_been_returned_offline));
                                else {
                                    textMessage.setText(context.getString(R.string.this_item_has_been_returned_online));
                        }
                    textMessage.setTextColor(ContextCompat.getColor(context, R.color.order_selected_color));
                    textMessage.setTypeface(boldTypeface, Typeface.BOLD);
                    }
                    else {
                    textMessage.setVisibility(View.VISIBLE);
                    textMessage.setText(context.getResources().getText(R.string.non_return_product));
                    textMessage.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    textMessage.setTypeface(normalTypeface, Typeface.NORMAL);
                }}
            } else {
                // Returnable with something shipped. An item already fully returned is disabled
                // the same way as a non-returnable one, but keeps the first pass's returned
                // message.
                if (statusForReturn != null && statusForReturn.getStatus().getWasReturned()) {
                    checkBox.setVisibility(View.INVISIBLE);
                    viewOverlay.setAlpha(0.5f);
                    returnOrNonReturnQty.setVisibility(View.VISIBLE);
                    setTextForReturnOrNonReturn(statusForReturn, productItem);
                    textQuantity.setVisibility(View.GONE);
                    qtyLayout.setVisibility(View.GONE);
                    productItemList.get(adapterPosition).setSelectQuantityForReturn(0);
                } else if (productItem.getcModistOrderStatus().equals("DELIVERED")) {
                    checkBox.setVisibility(View.VISIBLE);
                    viewOverlay.setAlpha(0.0f);
                    returnOrNonReturnQty.setVisibility(View.GONE);
                    textQuantity.setVisibility(View.VISIBLE);
                    qtyLayout.setVisibility(View.VISIBLE);

                    // Builds quantity options "1" to N. N is the remaining quantity when it is
                    // known and non-zero, otherwise the shipped quantity. For example, remaining 3
                    // gives "1","2","3". A quantity of 1 always gives just "1".
                    List<MyReturnReason> returnReasonList = new ArrayList<>();
                    if (productItem.getQuantity() == 1) {
                        MyReturnReason returnReason = new MyReturnReason();
                        returnReason.setValue("1");
                        returnReasonList.add(returnReason);
                    } else {
                        if (statusForReturn != null && statusForReturn.getStatus() != null && statusForReturn.getStatus().getRemainingQty() != null && statusForReturn.getStatus().getRemainingQty() != 0)
                            for (int i = 1; i <= statusForReturn.getStatus().getRemainingQty(); i++) {
                                MyReturnReason returnReason = new MyReturnReason();
                                returnReason.setValue(String.valueOf(i));
                                returnReasonList.add(returnReason);
                            }
                        else
                            for (int i = 1; i <= productItem.getcShippedItemQty(); i++) {
                                MyReturnReason returnReason = new MyReturnReason();
                                returnReason.setValue(String.valueOf(i));
                                returnReasonList.add(returnReason);
                            }
                    }
                    // The stepper starts at the maximum. For example, with a remaining quantity of
                    // 2 it shows 2, and with no record and 4 shipped it shows 4.
                    if (statusForReturn != null && statusForReturn.getStatus() != null && statusForReturn.getStatus().getRemainingQty() != null)
                        quantityText.setText(String.valueOf(statusForReturn.getStatus().getRemainingQty()));
                    else
                        quantityText.setText(String.valueOf(productItem.getcShippedItemQty()));
                    // The starting quantity is parsed back from the text just set, so the item's
                    // selected quantity and the displayed number start out equal.
                    productItemList.get(adapterPosition).setSelectQuantityForReturn(Integer.parseInt(quantityText.getText().toString()));
                } else {
                    // Returnable, shipped but not delivered, for example still in transit. The row
                    // is disabled with the return-availability notice.
                    checkBox.setVisibility(View.INVISIBLE);
                    viewOverlay.setAlpha(0.5f);
                    returnOrNonReturnQty.setVisibility(View.VISIBLE);
                    setTextForReturnOrNonReturn(statusForReturn,productItem);
                    textQuantity.setVisibility(View.GONE);
                    qtyLayout.setVisibility(View.GONE);

                    textMessage.setVisibility(View.VISIBLE);
                    textMessage.setText(context.getString(R.string.return_avail));
                    textMessage.setTypeface(boldTypeface, Typeface.BOLD);
                    textMessage.setTextColor(ContextCompat.getColor(context, R.color.promo_msg_timer_color));
                }
            }

            String title = productItem.getProductName();
            // Falls back to the brand field when the brand name is null, and to the refinement
            // color when the color is null.
            String description = productItem.getBrandName() == null ? productItem.getBrand() : productItem.getBrandName();
            String color = productItem.getColor() == null ? productItem.getC_refinementColor() : productItem.getColor();
            //  Set Currency Value
            String price = productItem.getFormattedTotalPriceAfterItemDiscount(currency);
            String imageLink = "";
            titleText.setText(title);
            descriptionText.setText(description);
            priceText.setText(price);
            try {
                // Size is shown when the size is non-empty and not the literal text "null", or
                // when the size refinement is non-empty.
                if ((productItem.getSize() != null && !productItem.getSize().isEmpty() && !productItem.getSize().equals("null"))
                        || (productItem.getC_sizeRefinement() != null && !productItem.getC_sizeRefinement().isEmpty())) {
                    String sizeData;
                    // The size is preferred whenever it is non-empty. The refinement value is used
                    // only when the size is null or empty.
                    if (productItem.getSize() != null && !TextUtils.isEmpty(productItem.getSize())) {
                        sizeData = productItem.getSize();
                    } else {
                        sizeData = productItem.getC_sizeRefinement();
                    }
                    textSize.setText("SIZE : " + sizeData);
                    textSize.setVisibility(View.VISIBLE);
                } else {
                    textSize.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The color row is hidden only when both the color and the refinement color are null
            // or empty.
            if ((TextUtils.isEmpty(productItem.getColor()) &&
                    TextUtils.isEmpty(productItem.getC_refinementColor()))) {
                colorHintText.setVisibility(View.GONE);
                colorText.setVisibility(View.GONE);
            } else {
                colorHintText.setVisibility(View.VISIBLE);
                colorText.setVisibility(View.VISIBLE);
                colorText.setText(String.format("%s %s", context.getString(R.string.color), productItem.getColor() == null ? productItem.getC_refinementColor() : productItem.getColor()));
            }
            // Detaches the listener left by the previous bind of this recycled row. Without this,
            // the setChecked call below would fire it and change a different item's flag and
            // reason.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(productItem.isReturnChecked());
            // The reason dropdown is visible only while the item is checked, both here and in the
            // listener below.
            returnSelectionDropDownLayout.setVisibility(productItem.isReturnChecked() ? View.VISIBLE : View.GONE);
            if (productItem.getReasonForReturn() != null) {
                selectedReason.setText(productItem.getReasonForReturn().getValue());
                selectedReason.setTextColor(context.getResources().getColor(R.color.black_aubergine_color));
            } else {
                selectedReason.setText(R.string.select_reason);
                selectedReason.setTextColor(context.getResources().getColor(R.color.colorMidiumGray,null));
            }
            // Checking a row clears any earlier reason, so each fresh selection needs a reason to
            // be picked again. The callback runs before the view updates.
            checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                productItem.setReturnChecked(b);
                onItemSelected.OnProductSelected();
                if(b){
                    productItem.setReasonForReturn(null);
                    selectedReason.setText(R.string.select_reason);
                    selectedReason.setTextColor(context.getResources().getColor(R.color.colorMidiumGray,null));
                    returnSelectionDropDownLayout.setVisibility(View.VISIBLE);
                }
                else{
                    returnSelectionDropDownLayout.setVisibility(View.GONE);
                }
            });

            // Only the first image of the first group is used. An empty group or image list
            // falls back to c_images.
            imageLink = productItem.getImageUrl(false);
            // The image load and the tap-to-product-page listener are set only when the item has
            // an image group list or c_images.
            if (productItem.getImageGroupList() != null || productItem.getC_images() != null) {
                Glide.with(context).load(imageLink).placeholder(R.drawable.placeholder).into(imageView);
                orderReturnSelectionLayout.setOnClickListener(view -> {
                    // The product page opens only when the adapter's context is a HomeActivity.
                    // Any other context makes the tap do nothing.
                    if (context != null && context instanceof HomeActivity) {
                        HomeActivity activity = (HomeActivity) context;
                        PDPObject pdpObject = PDPObject.from(productItem.getBrand(),
                                productItem.getProductName(), "", "",
                                productItem.getPrice(), productItem.getProductId(),
                                true);
                        // The position is read when the user taps, not at bind time.
                        PDPFragment.openPDP(context, activity.getSupportFragmentManager(), pdpObject, "", getBindingAdapterPosition());
                    }
                });
            }

            //Reason for return
            reasonSpinner.setOnClickListener(view -> {
                // A new sheet is built on each tap. The item's current reason value, or an empty
                // string when none is set, is passed along with the shared options.
                bottomSheetReasonFragment = new MyReturnBottomSheetFragment();
                bottomSheetReasonFragment.setTitle(context.getString(R.string.reason_for_return));
                bottomSheetReasonFragment.setSizeList(list, productItem.getReasonForReturn() != null ? productItem.getReasonForReturn().getValue() : "");
                bottomSheetReasonFragment.setDisplayNotifyEmail(false);
                bottomSheetReasonFragment.setOnItemSelectedListener(myReturnReason -> {
                    selectedReason.setText(myReturnReason.getValue());
                    selectedReason.setTextColor(context.getResources().getColor(R.color.black_aubergine_color));
                    // The reason is stored on the item itself, so it survives rebinding and
                    // getSelectedItem can read it.
                    productItem.setReasonForReturn(myReturnReason);
                    onItemSelected.OnProductSelected();
                });
                // Throws NullPointerException if the adapter was built with a null
                // FragmentManager.
                bottomSheetReasonFragment.show(Objects.requireNonNull(fragmentManager), bottomSheetReasonFragment.getTag());
            });

            // The upper bound is the remaining quantity when the record has one, otherwise the
            // shipped quantity. With a remaining quantity of 2 and 2 shown, the tap does nothing.
            addIv.setOnClickListener(view -> {
                int maxQty;
                if (statusForReturn != null && statusForReturn.getStatus() != null && statusForReturn.getStatus().getRemainingQty() != null)
                    maxQty = statusForReturn.getStatus().getRemainingQty();
                else
                    maxQty = productItem.getcShippedItemQty();


                // The displayed text is the source of the current count, so it must stay a plain
                // integer.
                int quantity = Integer.parseInt(quantityText.getText().toString());
                if (maxQty > quantity) {
                    quantity++;
                    quantityText.setText(String.valueOf(quantity));
                    // Uses the position captured at bind time, not the holder's live position.
                    productItemList.get(adapterPosition).setSelectQuantityForReturn(quantity);
                }
            });

            // The lower bound is 1. Going to zero is done by unchecking the row, not through the
            // stepper.
            minusIv.setOnClickListener(view -> {
                int quantity = Integer.parseInt(quantityText.getText().toString());
                if (quantity > 1) {
                    quantity--;
                    quantityText.setText(String.valueOf(quantity));
                    productItemList.get(adapterPosition).setSelectQuantityForReturn(quantity);
                }
            });
        }

        /**
         * Fills the quantity label on disabled rows with the remaining quantity when known,
         * otherwise the shipped quantity, through the quantiy_no format string.
         */
        private void setTextForReturnOrNonReturn(ProductReturnCaseReturn statusForReturn, ProductItem productItem) {
            if(statusForReturn != null && statusForReturn.getStatus() != null && statusForReturn.getStatus().getRemainingQty() != null)
                returnOrNonReturnQty.setText(String.format(context.getResources().getString(R.string.quantiy_no),
                        statusForReturn.getStatus().getRemainingQty()));
            else
                returnOrNonReturnQty.setText(String.format(context.getResources().getString(R.string.quantiy_no),
                        productItem.getcShippedItemQty()));
        }
    }

    /**
     * Used by bindData. It returns the first return record whose pid equals productId, or null
     * when the list is null or nothing matches.
     */
    private ProductReturnCaseReturn getProductItem(String productId) {
        if (productReturnCaseReturns == null) {
            return null;
        }
        for (ProductReturnCaseReturn productReturnCaseReturn : productReturnCaseReturns) {
            if (productReturnCaseReturn.pid.equals(productId)) {
                return productReturnCaseReturn;
            }
        }
        return null;
    }
}
