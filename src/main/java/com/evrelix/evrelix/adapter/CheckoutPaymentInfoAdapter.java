/*
 * Shows a list of saved payment cards, each row with the holder name, card type and masked number,
 * an expiry line and a read-only checkbox. Selection is single-choice and lives in the selected
 * flag of each PaymentInfoResponse. A tap on a row sets only that item's flag and reports the card
 * to the ItemClickListener. onBindViewHolder reads the flags back into the checkboxes, and
 * resetAdapter clears them all.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.PaymentInfoResponse;

import java.util.List;

public class CheckoutPaymentInfoAdapter extends RecyclerView.Adapter<CheckoutPaymentInfoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so the selected flags written here also change the objects in the list
     * the caller passed in.
     */
    private List<PaymentInfoResponse> paymentInfoResponseList;
    private ItemClickListener mItemClickListener;

    public CheckoutPaymentInfoAdapter(Context mContext, List<PaymentInfoResponse> paymentInfoResponseList, ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = mContext;
        this.paymentInfoResponseList = paymentInfoResponseList;
    }

    /**
     * Clears the selected flag on every card and rebinds all rows, so no checkbox stays checked.
     */
    public void resetAdapter() {
        for (PaymentInfoResponse paymentInfo : paymentInfoResponseList) {
            paymentInfo.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chekout_payment_information, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PaymentInfoResponse paymentInfoResponse = paymentInfoResponseList.get(position);
        // Both branches set the checkbox, because a recycled holder would otherwise keep the
        // checked state of the card it showed before.
        if (paymentInfoResponse.isSelected()) {
            holder.appCompatCheckBox.setChecked(true);
        } else
            holder.appCompatCheckBox.setChecked(false);
        holder.textCardName.setText(paymentInfoResponse.getPaymentCard().getHolder());
        // Builds "type, card_ending label, masked number" with single spaces between them, so a
        // card type "Visa" and a masked number "**** 1234" give "Visa <card_ending text> ****
        // 1234".
        holder.textCardNo.setText(String.format("%s %s %s", paymentInfoResponse.getPaymentCard().getCardType(),
                mContext.getString(R.string.card_ending), paymentInfoResponse.getPaymentCard().getMaskedNumber()));
        // The %d conversions need integer expiry fields and add no zero padding, so month 7 is
        // shown as "7", not "07".
        holder.textExpireData.setText(String.format("%s %d / %d",
                mContext.getString(R.string.expiry_date), paymentInfoResponse.getPaymentCard().getExpirationMonth(),
                paymentInfoResponse.getPaymentCard().getExpirationYear()));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return paymentInfoResponseList == null || paymentInfoResponseList.size() == 0 ? 0 : paymentInfoResponseList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textCardName, textExpireData, textCardNo;
        AppCompatCheckBox appCompatCheckBox;

        MyViewHolder(View itemView) {
            super(itemView);
            this.textCardName = itemView.findViewById(R.id.text_card_holder_name);
            this.textCardNo = itemView.findViewById(R.id.text_card_number);
            this.textExpireData = itemView.findViewById(R.id.text_expiry_data);
            this.appCompatCheckBox = itemView.findViewById(R.id.check_next_day_delivery);
            this.appCompatCheckBox.setClickable(false);

            appCompatCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickItem(getAdapterPosition(), paymentInfoResponseList.get(getAdapterPosition()));
                }
            });
            // setOnClickListener makes a view clickable again, so this second call is what stops
            // the checkbox from taking taps itself; touches then reach the row's listener instead.
            this.appCompatCheckBox.setClickable(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the callback when the list or the tapped element is null.
                    if (paymentInfoResponseList != null && paymentInfoResponseList.get(getAdapterPosition()) != null)
                        onclickItem(getAdapterPosition(), paymentInfoResponseList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Does nothing unless a listener is set. Otherwise it marks only the item at position as
     * selected and then calls the listener. It makes no notify call itself, so the checkboxes show
     * the new flags only when the rows are bound again.
     */
    private void onclickItem(int position, PaymentInfoResponse paymentInfoResponse) {
        if (mItemClickListener != null) {
            for (int i = 0; i < paymentInfoResponseList.size(); i++) {
                if (position == i)
                    paymentInfoResponseList.get(i).setSelected(true);
                else
                    paymentInfoResponseList.get(i).setSelected(false);
            }
            mItemClickListener.onClickSavedCard(position, paymentInfoResponse);
        }
    }

    /**
     * Receives the adapter position and the card for the row the user tapped.
     */
    public interface ItemClickListener {
        void onClickSavedCard(int position, PaymentInfoResponse paymentInfoResponse);
    }
}
