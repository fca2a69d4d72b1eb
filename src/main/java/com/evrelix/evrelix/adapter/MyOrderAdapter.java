/*
 * Binds a list of past orders to rows showing order number, date, total, status and a return
 * button. All binding for a row runs in one guarded block, and any failure goes to Crashlytics. A
 * row tap and the return button report the same position and order to one ItemClickListener, so
 * the listener cannot tell them apart from the call alone. Further pages are appended with
 * addMoreOrders, which grows the list given to the constructor in place and announces only the new
 * range.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.utils.Util;

import java.util.List;
import java.util.Locale;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder> {
    private final Context mContext;
    private final List<MyOrder> ordersList;
    private final ItemClickListener mItemClickListener;

    public MyOrderAdapter(Context context, final List<MyOrder> myOrderList, final ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = context;
        this.ordersList = myOrderList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new MyViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null creation date, status or shipment list throws inside this block, and the catch
        // logs it, so the remaining steps for that row are skipped.
        try {
            // Set order number, date and total price
            String formattedDate = Util.getFormattedDate(ordersList.get(position).getCreationDate().split("T")[0]);
            // The format has two placeholders, so only the uppercased order_no label and the order
            // number are used, and the later date arguments are ignored; the date is shown only by
            // textOrderDate.
            holder.textOrderNumberAndDate.setText(String.format("%s #%s",
                    mContext.getString(R.string.order_no).toUpperCase(), ordersList.get(position).getOrderNo(), mContext.getString(R.string.date), formattedDate));
            // formattedDate comes from the creation timestamp cut at its first T, so only the date
            // part is formatted.
            holder.textOrderDate.setText(String.format("%s %s", mContext.getString(R.string.order_date), formattedDate));
            // The %,.2f pattern groups thousands and rounds to two decimals in the default locale,
            // so 1234.5 becomes 1,234.50 in an English locale before the currency symbol is added.
            String orderPrice = String.format("%,.2f", ordersList.get(position).getOrderTotal());
            String setAmount = Util.getCurrencySymbol(ordersList.get(position).getCurrency(), orderPrice);
            holder.textTotalPrice.setText(setAmount);

            // Set status text colour based on status
            if (ordersList.get(position).getStatus().toLowerCase(Locale.ROOT).equals("cancelled")) {
                holder.textOrderStatus.setText(R.string.Cancelled);
                holder.textOrderStatus.setTextColor(Color.RED);
            } else {
                Util.setOrderStatus(null, holder.textOrderStatus, mContext, ordersList.get(position));
            }

            // On click of a row
            holder.itemView.setOnClickListener(
                    view -> {
                        // Row taps are dropped when no listener was given.
                        if (mItemClickListener != null) {
                            mItemClickListener.onClickOrder(position, ordersList.get(position));
                        }
                    }
            );

            // Show/Hide return Items button
            boolean showReturnButton = false;
            // The button shows when at least one shipment is returnable, and the loop stops at the
            // first one found.
            for (CShipmentData shipment : ordersList.get(position).getC_shipmentData()) {
                if (shipment.isShipmentReturnable()) {
                    showReturnButton = true;
                    break;
                }
            }

            if (showReturnButton) {
                holder.createReturnButton.setVisibility(View.VISIBLE);
                holder.createReturnButton.setOnClickListener(view -> mItemClickListener.onClickOrder(position, ordersList.get(position)));
            } else {
                holder.createReturnButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CrashlyticsManager.log(MyOrderAdapter.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        return ordersList.size();
    }

    /**
     * The new orders go into the constructor's list itself, so that list must accept addAll. With
     * 20 rows and 10 new orders, positions 20 to 29 are reported as inserted.
     */
    public void addMoreOrders(List<MyOrder> moreOrders) {
        int currentLastItemPos = this.ordersList.size();
        ordersList.addAll(moreOrders);
        notifyItemRangeInserted(currentLastItemPos, moreOrders.size());
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textOrderNumberAndDate, textOrderDate, textOrderStatus, textTotalPrice;
        Button createReturnButton;

        MyViewHolder(View view) {
            super(view);
            // Linking components with content
            textOrderStatus = view.findViewById(R.id.text_order_status);
            textTotalPrice = view.findViewById(R.id.text_total_price);
            textOrderNumberAndDate = view.findViewById(R.id.text_order_number);
            textOrderDate = view.findViewById(R.id.text_order_date);
            createReturnButton = view.findViewById(R.id.create_a_return_button);
        }
    }

    /**
     * Gets the position that was bound at tap time together with that row's order.
     */
    public interface ItemClickListener {
        void onClickOrder(int position, MyOrder myOrder);
    }
}
