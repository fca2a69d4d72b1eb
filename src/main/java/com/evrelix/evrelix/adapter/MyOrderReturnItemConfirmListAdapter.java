/*
 * Lists the products picked for return, one row each, showing name, brand, colour, size, quantity
 * and price, and lets the user choose a reason for each product from a bottom sheet. A chosen
 * reason is written back into the ProductItem in the list passed in, so the caller can read the
 * reasons from its own list. The OnReasonSelected callback fires after each choice. It also fires
 * whenever a row is bound while a reason is already set. Prices use the preferred currency, which
 * is read once from preferences when the adapter is built.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.MyReturnBottomSheetFragment;
import com.evrelix.evrelix.model.MyReturnReason;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.utils.PreferenceData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyOrderReturnItemConfirmListAdapter extends RecyclerView.Adapter<MyOrderReturnItemConfirmListAdapter.ReturnConfirmItemViewHolder> {
    Context context;
    private String currency;
    /**
     * Rows, and also the objects that reason choices are written into; the item count and
     * positions come straight from it.
     */
    List<ProductItem> returnProductItemList;
    /**
     * Choices offered in every reason sheet.
     */
    ArrayList<MyReturnReason> list;
    FragmentManager fragmentManager;
    OnReasonSelected onReasonSelected;

    public MyOrderReturnItemConfirmListAdapter(Context context, List<ProductItem> returnProductItemList, ArrayList<MyReturnReason> list, FragmentManager fragmentManager, OnReasonSelected onReasonSelected) {
        this.context = context;
        this.returnProductItemList = returnProductItemList;
        this.fragmentManager = fragmentManager;
        this.list = list;
        this.onReasonSelected = onReasonSelected;
        // Read once here, defaulting to AED when no preference is stored, so a later change of
        // preference does not reach an existing adapter.
        currency = (String) PreferenceData.getPreference(context, "preferedcountrycurrency", "AED");
    }

    @NonNull
    @Override
    public ReturnConfirmItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_return_reason_item_row, parent, false);
        return new ReturnConfirmItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnConfirmItemViewHolder holder, int position) {
        holder.bindData(returnProductItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return returnProductItemList.size();
    }

    public class ReturnConfirmItemViewHolder extends RecyclerView.ViewHolder {
        TextView selectedReason, quantity, textSize, color, price, productName, brandName;
        ImageView productImage;
        EditText reasonEditText;
        ConstraintLayout resonSelectConstraintLayout;
        /**
         * Replaced with a new sheet on each tap of the reason area.
         */
        MyReturnBottomSheetFragment bottomSheetReasonFragment;
        /**
         * The layout's initial text and colours, captured before any bind, so that a recycled row
         * whose item has no reason can be put back to its first look.
         */
        private CharSequence defaultReasonText;
        private android.content.res.ColorStateList defaultReasonColors;

        public ReturnConfirmItemViewHolder(@NonNull View view) {
            super(view);
            productName = view.findViewById(R.id.brand_details_text);
            // These two lookups use each other's view IDs: the brand lands in product_name_text
            // and the product name in brand_details_text.
            brandName = view.findViewById(R.id.product_name_text);
            color = view.findViewById(R.id.product_color_text);
            quantity = view.findViewById(R.id.product_quantity_text);
            price = view.findViewById(R.id.product_price_text);
            selectedReason = view.findViewById(R.id.product_reason_selected);
            defaultReasonText = selectedReason.getText();
            defaultReasonColors = selectedReason.getTextColors();
            productImage = view.findViewById(R.id.return_select_imageView);
            reasonEditText = view.findViewById(R.id.product_reason_typing_edittext);
            resonSelectConstraintLayout = view.findViewById(R.id.product_reason_constraintLayout);
            textSize = view.findViewById(R.id.text_size);
        }

        private void bindData(ProductItem productItem) {

            String productNameStr = productItem.getProductName();
            // Each falls back to the second field only when the first is null, so an empty brand
            // name or colour is kept as it is; the colour check below then hides an empty colour.
            String brandNameStr = productItem.getBrandName() == null ? productItem.getBrand() : productItem.getBrandName();
            String colorStr = productItem.getColor() == null ? productItem.getC_refinementColor() : productItem.getColor();

            productName.setText(productNameStr);
            brandName.setText(brandNameStr);
            quantity.setText(quantity.getContext().getString(R.string.quantity_) + (String.valueOf(productItem.getSelectQuantityForReturn())));
            price.setText(productItem.getFormattedReturnPrice(currency));

            // The colour row is hidden without a colour and shown again with one.
            if (colorStr != null && !TextUtils.isEmpty(colorStr)) {
                color.setVisibility(View.VISIBLE);
                color.setText("COLOR : " + colorStr);
            } else {
                color.setVisibility(View.GONE);
            }

            try {
                // && binds tighter than ||, so the size row shows when getSize is usable or
                // getC_sizeRefinement is non-empty. getSize is usable only when it is non-null,
                // non-empty and not the literal text "null".
                if (productItem.getSize() != null && !productItem.getSize().isEmpty() && !productItem.getSize().equals("null") || productItem.getC_sizeRefinement() != null && !productItem.getC_sizeRefinement().isEmpty()) {
                    String size;
                    // getSize wins when usable. For example, size "null" with refinement "M" gives
                    // SIZE : M, and size "null" with an empty refinement hides the row.
                    if (productItem.getSize() != null && !TextUtils.isEmpty(productItem.getSize()) && !productItem.getSize().equals("null")) {
                        size = productItem.getSize();
                    } else {
                        size = productItem.getC_sizeRefinement();
                    }
                    textSize.setText("SIZE : " + size);
                    textSize.setVisibility(View.VISIBLE);
                } else {
                    textSize.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A reason already set on the item is restored on rebind and reported to the listener
            // again, so the listener can hear about the same item many times.
            if (productItem.getReasonForReturn() != null) {
                selectedReason.setText(productItem.getReasonForReturn().getValue());
                selectedReason.setTextColor(Color.BLACK);
                onReasonSelected.OnReasonSelected();
            } else {
                selectedReason.setText(defaultReasonText);
                selectedReason.setTextColor(defaultReasonColors);
            }

            // Takes the first image of the first group when one exists, otherwise c_images. With
            // no image, the recycled view keeps its old picture.
            if (productItem.getImageGroupList() != null || productItem.getC_images() != null) {
                String imageUrl = null;
                if (productItem.getImageGroupList() != null && !productItem.getImageGroupList().isEmpty()
                        && productItem.getImageGroupList().get(0).getImages() != null
                        && !productItem.getImageGroupList().get(0).getImages().isEmpty()) {
                    imageUrl = productItem.getImageGroupList().get(0).getImages().get(0).getLink();
                } else if (productItem.getC_images() != null) {
                    imageUrl = productItem.getC_images().getLink();
                }
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .into(productImage);
            }


            // The listener is replaced on each bind, so it always refers to the item now shown in
            // this row.
            resonSelectConstraintLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetReasonFragment = new MyReturnBottomSheetFragment();

                    bottomSheetReasonFragment.setTitle(context.getString(R.string.reason_for_return));
                    // Preselects the item's current reason value, or an empty string when it has
                    // none.
                    bottomSheetReasonFragment.setSizeList(list, productItem.getReasonForReturn() != null ? productItem.getReasonForReturn().getValue() : "");
                    bottomSheetReasonFragment.setDisplayNotifyEmail(false);
                    bottomSheetReasonFragment.setOnItemSelectedListener(new MyReturnBottomSheetFragment.OnItemSelectedListener() {
                        @Override
                        public void selectedItem(MyReturnReason myReturnReason) {
                            selectedReason.setText(myReturnReason.getValue());
                            selectedReason.setTextColor(Color.BLACK);
                            // Storing the choice on the item itself is what lets later binds and
                            // later sheets show it.
                            productItem.setReasonForReturn(myReturnReason);
                            onReasonSelected.OnReasonSelected();

                        }
                    });
                    // The FragmentManager must be non-null by the time the reason area is tapped.
                    bottomSheetReasonFragment.show(Objects.requireNonNull(fragmentManager), bottomSheetReasonFragment.getTag());
                }
            });

        }
    }

    /**
     * Carries no arguments, so the receiver has to look at the items itself to learn which reasons
     * are set.
     */
    public interface OnReasonSelected {
        void OnReasonSelected();
    }
}
