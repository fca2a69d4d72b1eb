/*
 * Binds one row per shipment of an order. Each row shows a shipment number and, while the order's
 * status is not CANCELLED, either a text status label (when every item in the shipment is bulky)
 * or a four-step ordered, processing, dispatched and delivered tracker (otherwise). A track button
 * appears only when the shipment has a tracking URL, and it passes the order and the shipment to
 * the ShipmentOrderListener. Each row also holds a nested list of the shipment's product items.
 * That list is built from the order, the return cases and the redirect flag kept by this adapter.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.ProductReturnCaseReturn;
import com.evrelix.evrelix.utils.DividerDecoration;

import java.util.List;
import java.util.Objects;

public class MyOrderDetailsShipmentAdapter extends RecyclerView.Adapter<MyOrderDetailsShipmentAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Passed unchanged to each nested item adapter, like isRedirectFromOrderStatus; this adapter
     * never reads it itself.
     */
    private List<ProductReturnCaseReturn> productReturnCase;
    /**
     * Backing list of rows: its size is the item count and each position indexes it directly, so
     * it must be non-null and must not change without notifying the adapter.
     */
    List<CShipmentData> cShipmentDataList;
    /**
     * Its status decides, for every row, whether the status label and the tracker may appear at
     * all, so it must be non-null with a non-null status before any row is bound.
     */
    public MyOrder myOrder;
    private String currency;
    private boolean isRedirectFromOrderStatus;
    /**
     * Called only from rows whose shipment has a non-empty tracking URL, when their track button
     * is tapped.
     */
    public ShipmentOrderListener shipmentOrderListener;

    public MyOrderDetailsShipmentAdapter(Context mContext, MyOrder myOrder, List<ProductReturnCaseReturn> productReturnCase, String currency, List<CShipmentData> cShipmentDataList, boolean isRedirectFromOrderStatus, ShipmentOrderListener shipmentOrderListener) {
        this.mContext = mContext;
        this.productReturnCase = productReturnCase;
        this.currency = currency;
        this.cShipmentDataList = cShipmentDataList;
        this.myOrder = myOrder;
        this.shipmentOrderListener = shipmentOrderListener;
        this.isRedirectFromOrderStatus = isRedirectFromOrderStatus;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_shipment_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(cShipmentDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return cShipmentDataList.size();
    }

    /**
     * Views are looked up once here and reused as rows are recycled, so bindData must reset every
     * view it changes only under a condition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView shipmentNumberText, trackingNumberText;
        RecyclerView recyclerViewShipmentItems;
        Button returnOrderButton;
        Button trackOrderButton;
        private ConstraintLayout trackOrReturnSection;
        private TextView bulkyItemShipmentLevelStatus;
        private ProgressBar mProgressBar1, mProgressBar2, mProgressBar3;
        private ImageView orderedIv, processingIv, dispatchedIv, deliveredIv;
        private TextView ordered, dispatched, processing, delivered;
        private View orderConstraintLayout;

        public MyViewHolder(@NonNull View view) {
            super(view);
            shipmentNumberText = view.findViewById(R.id.shipment_id_text);
            trackingNumberText = view.findViewById(R.id.tracking_number_text);
            recyclerViewShipmentItems = view.findViewById(R.id.recyclerview_shipment_order);
            returnOrderButton = view.findViewById(R.id.order_details_return_button);
            trackOrderButton = view.findViewById(R.id.order_details_track_button);
            trackOrReturnSection = view.findViewById(R.id.track_or_return_section);
            bulkyItemShipmentLevelStatus = view.findViewById(R.id.bulky_item_shipment_level_status);
            mProgressBar1 = view.findViewById(R.id.progressBar);
            mProgressBar2 = view.findViewById(R.id.progressBar1);
            mProgressBar3 = view.findViewById(R.id.progressBar2);
            orderedIv = view.findViewById(R.id.orderedIv);
            processingIv = view.findViewById(R.id.processingIv);
            dispatchedIv = view.findViewById(R.id.dispatchedIv);
            deliveredIv = view.findViewById(R.id.deliveredIv);
            ordered = view.findViewById(R.id.orderedTv);
            dispatched = view.findViewById(R.id.dispatchedTv);
            processing = view.findViewById(R.id.processingTv);
            delivered = view.findViewById(R.id.deliveredTv);
            orderConstraintLayout = view.findViewById(R.id.order_status_track);
        }

        /**
         * Each section of the row picks its own visibility from the shipment and the order,
         * independently of the other sections.
         */
        private void bindData(CShipmentData cShipmentData) {

            // The number comes from the row position, not the shipment data: position 0 shows
            // shipment 1 and position 2 shows shipment 3.
            shipmentNumberText.setText(String.format(mContext.getString(R.string.shipment_number), (getAbsoluteAdapterPosition() + 1)));

            // The label is only for all-bulky shipments of an order whose status is not exactly
            // CANCELLED. This check is case-sensitive, while the tracker's order check below
            // ignores case.
            if (cShipmentData.isAllBulky() && !myOrder.getStatus().equals("CANCELLED")) {
                bulkyItemShipmentLevelStatus.setVisibility(View.VISIBLE);
                // A null modist status shows no text. Statuses not listed leave whatever text
                // the recycled view held.
                if (cShipmentData.getModistOrderStatus() == null) {
                    bulkyItemShipmentLevelStatus.setText("");
                } else if (cShipmentData.getModistOrderStatus().equalsIgnoreCase("NEW")) {
                    bulkyItemShipmentLevelStatus.setText("ORDERED");
                } else if (cShipmentData.getModistOrderStatus().equalsIgnoreCase("SHIPPED")) {
                    bulkyItemShipmentLevelStatus.setText("DISPATCHED");
                } else if (cShipmentData.getModistOrderStatus().equalsIgnoreCase("DELIVERED")) {
                    bulkyItemShipmentLevelStatus.setText("DELIVERED");
                } else if (cShipmentData.getModistOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    bulkyItemShipmentLevelStatus.setText("CANCELLED");
                } else if (cShipmentData.getModistOrderStatus().equalsIgnoreCase("PROCESSING") || cShipmentData.getModistOrderStatus().equalsIgnoreCase("IN_PICKING")) {
                    // IN_PICKING is shown as PROCESSING too, the same grouping the tracker uses
                    // below.
                    bulkyItemShipmentLevelStatus.setText("PROCESSING");
                }
            } else {
                bulkyItemShipmentLevelStatus.setVisibility(View.GONE);
            }

            // A shipment counts as trackable only with a non-null, non-empty tracking URL. The
            // tracking number text is written only then, so a recycled row without a URL keeps its
            // earlier text.
            if (cShipmentData.getTrackingURL() != null && cShipmentData.getTrackingURL().length() > 0) {
                trackingNumberText.setText("TRACKING NUMBER:" + cShipmentData.getTrackingNumber());
                trackOrderButton.setVisibility(View.VISIBLE);
                trackOrderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order and the shipment are the ones captured when this row was last
                        // bound.
                        shipmentOrderListener.onClickTrackShipment(myOrder, cShipmentData);
                    }
                });
            } else {
                trackOrderButton.setVisibility(View.GONE);
            }

            // Nothing to track and nothing to return: hide the whole action section
            if ((cShipmentData.getTrackingURL() == null || cShipmentData.getTrackingURL().length() <= 0) && !cShipmentData.isShipmentReturnable()) {
                // Otherwise the section is shown again, so a recycled row that was hidden does not
                // stay hidden for a trackable shipment.
                trackOrReturnSection.setVisibility(View.GONE);
            } else {
                trackOrReturnSection.setVisibility(View.VISIBLE);
            }
            // The tracker applies only to shipments that are not all bulky, have a status, and
            // belong to an order whose status is not CANCELLED in any letter case.
            if (cShipmentData.getModistOrderStatus() != null && !myOrder.getStatus().equalsIgnoreCase("CANCELLED".toLowerCase()) && !cShipmentData.isAllBulky()) {
                orderConstraintLayout.setVisibility(View.VISIBLE);
                // Statuses are lowercased first, so SHIPPED and shipped take the same case. A
                // status not listed leaves the tracker visible, with the steps, colours and bars
                // set by the row's previous binding.
                switch (cShipmentData.getModistOrderStatus().toLowerCase()) {
                    case "new":
                        // New: only the first step is selected and every progress bar is empty (0,
                        // 0, 0).
                        orderedIv.setImageResource(R.drawable.bg_step_wise_select);
                        processingIv.setImageResource(R.drawable.bg_step_wise_unselect);
                        dispatchedIv.setImageResource(R.drawable.bg_step_wise_unselect);
                        deliveredIv.setImageResource(R.drawable.bg_step_wise_unselect);

                        ordered.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        processing.setTextColor(mContext.getResources().getColor(R.color.order_unselected_color));
                        dispatched.setTextColor(mContext.getResources().getColor(R.color.order_unselected_color));
                        delivered.setTextColor(mContext.getResources().getColor(R.color.order_unselected_color));

                        mProgressBar1.setProgress(0);
                        mProgressBar2.setProgress(0);
                        mProgressBar3.setProgress(0);

                        break;
                    // Cancelled and delivered shipments hide the tracker again, even though the
                    // check above made it visible.
                    case "cancelled":
                        orderConstraintLayout.setVisibility(View.GONE);
                        orderConstraintLayout.setVisibility(View.GONE);
                        break;
                    case "shipped":
                        // Shipped: the first three steps are selected and the two bars between
                        // them are full (100, 100, 0), leaving only delivered unselected.
                        orderedIv.setImageResource(R.drawable.bg_step_wise_select);
                        processingIv.setImageResource(R.drawable.bg_step_wise_select);
                        dispatchedIv.setImageResource(R.drawable.bg_step_wise_select);
                        deliveredIv.setImageResource(R.drawable.bg_step_wise_unselect);

                        ordered.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        processing.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        dispatched.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        delivered.setTextColor(mContext.getResources().getColor(R.color.order_unselected_color));

                        mProgressBar1.setProgress(100);
                        mProgressBar2.setProgress(100);
                        mProgressBar3.setProgress(0);
                        break;
                    case "delivered":
                        orderConstraintLayout.setVisibility(View.GONE);
                        break;

                    // Processing and in-picking: two steps are selected and only the first bar is
                    // full (100, 0, 0).
                    case "processing":
                    case "in_picking":
                        orderedIv.setImageResource(R.drawable.bg_step_wise_select);
                        processingIv.setImageResource(R.drawable.bg_step_wise_select);
                        dispatchedIv.setImageResource(R.drawable.bg_step_wise_unselect);
                        deliveredIv.setImageResource(R.drawable.bg_step_wise_unselect);

                        ordered.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        processing.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        processing.setTextColor(mContext.getResources().getColor(R.color.order_selected_color));
                        dispatched.setTextColor(mContext.getResources().getColor(R.color.order_unselected_color));
                        delivered.setTextColor(mContext.getResources().getColor(R.color.order_unselected_color));

                        mProgressBar1.setProgress(100);
                        mProgressBar2.setProgress(0);
                        mProgressBar3.setProgress(0);
                        break;
                }
            } else {
                // The tracker is hidden on this path as well. The branch above sets it VISIBLE
                // again when it applies.
                orderConstraintLayout.setVisibility(View.GONE);
            }
            // The nested list lays out this shipment's items vertically with a divider.
            recyclerViewShipmentItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerViewShipmentItems.addItemDecoration(new DividerDecoration(Objects.requireNonNull(mContext)));
            // A new item adapter is built on every bind from this shipment's product items. Item
            // rows get the shipment, the order, the return cases and the redirect flag along with
            // their item.
            MyOrderDetailItemsAdapter adapter = new MyOrderDetailItemsAdapter(mContext, cShipmentData.getProductItems(), productReturnCase, cShipmentData, myOrder, isRedirectFromOrderStatus);
            recyclerViewShipmentItems.setAdapter(adapter);
        }
    }


    /**
     * Callback for the track button; bindData decides which rows can fire it.
     */
    public interface ShipmentOrderListener {
        void onClickTrackShipment(MyOrder orderDetails, CShipmentData shipment);
    }
}
