/*
 * Shows the product lines of one shipment as rows, picking a bonus or a plain layout for each item
 * from its bonus flag. The order, the shipment and the return cases are held for the adapter's
 * whole life and read while binding. The order gives the currency and status context, and the
 * shipment gives its status for the expected-delivery text. The return cases are searched by
 * product id for each plain row. Binding stops after the shared fields for bonus rows, because
 * their layout has no price or return views.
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

import com.bumptech.glide.Glide;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.ProductItem;
import com.evrelix.evrelix.model.ProductReturnCaseReturn;
import com.evrelix.evrelix.utils.Util;

import java.util.List;

/**
 * The items of one shipment of an order: picture, name, brand, colour, size, quantity, price, the
 * item's status and expected delivery, and what was returned of it (from the order's return case
 * map, matched by product id). Bonus (free gift) items use their own row.
 */
public class MyOrderDetailItemsAdapter extends RecyclerView.Adapter<MyOrderDetailItemsAdapter.ItemViewHolder> {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder reads back to choose the
     * layout, so the two must stay in step.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_BONUS = 1;

    private final Context mContext;
    private final List<ProductItem> productItems;
    private final List<ProductReturnCaseReturn> productReturnCase;
    private final CShipmentData cShipmentData;
    private final MyOrder myOrder;

    /**
     * isRedirectFromOrderStatus (the order was looked up by number and e-mail) changes nothing in
     * the rows.
     */
    public MyOrderDetailItemsAdapter(Context context, List<ProductItem> productItems, List<ProductReturnCaseReturn> productReturnCase,
                                     CShipmentData cShipmentData, MyOrder myOrder, boolean isRedirectFromOrderStatus) {
        this.mContext = context;
        this.productItems = productItems;
        this.productReturnCase = productReturnCase;
        this.cShipmentData = cShipmentData;
        this.myOrder = myOrder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null bonus flag counts as a plain item, because Boolean.TRUE.equals gives false for
        // null instead of failing while unboxing.
        return Boolean.TRUE.equals(productItems.get(position).getBonusProductLineItem()) ? TYPE_BONUS : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_BONUS ? R.layout.item_my_order_bonus_details : R.layout.item_my_order_details;
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(productItems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, and RecyclerView only asks getItemViewType and
        // onBindViewHolder for positions below this count.
        return productItems == null ? 0 : productItems.size();
    }

    /**
     * Linear search for the first return case whose pid equals the product id, skipping cases with
     * a null pid. It gives null when the list is null or nothing matches. When one product has
     * several cases, only the first in list order is used.
     */
    private ProductReturnCaseReturn getReturnCase(String productId) {
        if (productReturnCase != null) {
            for (ProductReturnCaseReturn returnCase : productReturnCase) {
                if (returnCase.pid != null && returnCase.pid.equals(productId)) return returnCase;
            }
        }
        return null;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageProduct;
        private final TextView title, description, color, size, quantity, status, expectedDelivery;
        // Only in the plain item row; null in the bonus row.
        private final TextView price, strikeThroughPrice, productId, returnStatus, bulky;

        ItemViewHolder(@NonNull View view) {
            super(view);
            imageProduct = view.findViewById(R.id.image_product);
            title = view.findViewById(R.id.text_product_title);
            description = view.findViewById(R.id.text_product_description);
            color = view.findViewById(R.id.text_product_color);
            size = view.findViewById(R.id.text_size);
            quantity = view.findViewById(R.id.text_product_quantity);
            status = view.findViewById(R.id.text_status);
            expectedDelivery = view.findViewById(R.id.expected_delivery_date);
            price = view.findViewById(R.id.text_product_price);
            strikeThroughPrice = view.findViewById(R.id.text_strike_through_product_price);
            productId = view.findViewById(R.id.text_product_id);
            returnStatus = view.findViewById(R.id.text_return_status);
            bulky = view.findViewById(R.id.text_bulky);
        }

        void bind(ProductItem item) {
            Glide.with(mContext).load(item.getImageUrl(false)).placeholder(R.drawable.placeholder).into(imageProduct);
            title.setText(item.getProductName());
            // Falls back to the brand field only when brandName is null, so an empty brandName is
            // shown as it is.
            description.setText(item.getBrandName() == null ? item.getBrand() : item.getBrandName());
            // Colour falls back to the refinement colour only on null, while size below falls back
            // on null or empty. The label text is set even when hidden, so a recycled row never
            // keeps the last item's value.
            String itemColor = item.getColor() == null ? item.getC_refinementColor() : item.getColor();
            color.setVisibility(TextUtils.isEmpty(itemColor) ? View.GONE : View.VISIBLE);
            color.setText(String.format("%s %s", mContext.getString(R.string.color), itemColor));
            String itemSize = TextUtils.isEmpty(item.getSize()) ? item.getC_sizeRefinement() : item.getSize();
            size.setVisibility(TextUtils.isEmpty(itemSize) ? View.GONE : View.VISIBLE);
            size.setText(String.format("%s: %s", mContext.getString(R.string.size), itemSize));
            quantity.setText(String.format("%s%s", mContext.getString(R.string.quantity_), item.getQuantity()));
            Util.setOrderStatus(item, status, mContext, myOrder);
            // cShipmentData is dereferenced for every row, bonus or plain, so the adapter needs a
            // non-null shipment.
            expectedDelivery.setText(item.getFormattedExpectedDeliveryDate(myOrder, cShipmentData, String.valueOf(cShipmentData.getModistOrderStatus())));
            // Binding ends here for bonus rows, since their price and return views were not found
            // in the layout.
            if (price == null) return;

            price.setText(item.getFormattedTotalPriceAfterItemDiscount(myOrder.getCurrency()));
            // The struck-through original price shows only when both prices are known and the
            // discounted one is strictly lower. For example, price 50 and 40 after discount shows
            // 50.00 struck through, while equal prices hide it. The visibility is reset on every
            // bind for recycled rows.
            boolean discounted = item.getPriceAfterItemDiscount() != null && item.getPrice() != null
                    && item.getPriceAfterItemDiscount() < item.getPrice();
            strikeThroughPrice.setVisibility(discounted ? View.VISIBLE : View.GONE);
            if (discounted) {
                strikeThroughPrice.setText(Util.getCurrencySymbol(myOrder.getCurrency(), String.format("%,.2f", item.getPrice())));
            }
            productId.setText(item.getProductId());
            bulky.setVisibility(item.isC_isItemBulky() ? View.VISIBLE : View.GONE);

            ProductReturnCaseReturn returnCase = getReturnCase(item.getProductId());
            // The return line is hidden when no case matches this product or the matched case has
            // no status.
            if (returnCase == null || returnCase.getStatus() == null) {
                returnStatus.setVisibility(View.GONE);
            } else {
                returnStatus.setVisibility(View.VISIBLE);
                ProductReturnCaseReturn.Status returned = returnCase.getStatus();
                // Three cases decide the text. A full return names its channel: source "store" in
                // any letter case means returned offline, and anything else means online. A
                // partial return is counted from the remaining quantity. Otherwise the case's own
                // message is shown.
                if (returned.getWasReturned()) {
                    returnStatus.setText("store".equalsIgnoreCase(returned.getSource())
                            ? R.string.this_item_has_been_returned_offline : R.string.this_item_has_been_returned_online);
                } else if (returned.getRemainingQty() != null && item.getQuantity() != null && returned.getRemainingQty() < item.getQuantity()) {
                    // Quantity 3 with 1 remaining gives "2 out of 3 of this item has returned". If
                    // the remaining quantity equals or exceeds the ordered quantity, or either is
                    // null, the message branch below runs instead.
                    returnStatus.setText((item.getQuantity() - returned.getRemainingQty()) + " out of " + item.getQuantity() + " of this item has returned");
                } else {
                    // Used for items not yet returned, or when the quantities cannot show a
                    // partial return.
                    returnStatus.setText(returned.getMessage());
                }
            }
        }
    }
}
