/*
 * Lists stored payment cards, binding each card's holder name, type with masked number, and expiry
 * month and year into a row. The list is held by reference, so addPaymentInfo and deleteAddress
 * change the caller's list and then notify RecyclerView of the exact inserted range or removed
 * index. Tapping a row's remove icon does not remove anything. It only reports the row's current
 * position and card to the listener, which can then call deleteAddress.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.PaymentInfoResponse;

import java.util.List;

public class PaymentInfoAdapter extends RecyclerView.Adapter<PaymentInfoAdapter.MyViewHolder> {
    private ItemClickListener mItemClickListener;
    private List<PaymentInfoResponse> paymentInfoResponseList;
    private Context mContext;

    public PaymentInfoAdapter(Context context, List<PaymentInfoResponse> paymentInfoResponseList, ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        this.mContext = context;
        this.paymentInfoResponseList = paymentInfoResponseList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_payment_information, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every entry needs a non-null payment card. The text reads type, card-ending label, then
        // masked number. Expiry reads label, month, then year, for example month 7 and year 30
        // give "label 7 / 30".
        PaymentInfoResponse paymentInfoResponse = paymentInfoResponseList.get(position);
        holder.textCardName.setText(paymentInfoResponse.getPaymentCard().getHolder());
        holder.textCardNo.setText(String.format("%s %s %s",
            paymentInfoResponse.getPaymentCard().getCardType(), mContext.getString(R.string.card_ending),
            paymentInfoResponse.getPaymentCard().getMaskedNumber()));
        holder.textExpireData.setText(String.format("%s %d / %d",
            mContext.getString(R.string.expiry_date), paymentInfoResponse.getPaymentCard().getExpirationMonth(),
            paymentInfoResponse.getPaymentCard().getExpirationYear()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. Otherwise the result is just the list size.
        if (paymentInfoResponseList == null || paymentInfoResponseList.size() == 0)
            return 0;
        else return paymentInfoResponseList.size();
    }

    /**
     * Scans from the start comparing payment instrument ids with equals, so a stored entry with a
     * null id throws NullPointerException. The first match stops the loop, so at most one row is
     * notified, and a null or empty list does nothing. The matching index goes to
     * notifyItemRemoved, while List.remove is given the passed object itself.
     */
    public void deleteAddress(PaymentInfoResponse paymentInfoResponse) {
        if (paymentInfoResponseList != null && paymentInfoResponseList.size() > 0) {
            for (int i = 0; i < paymentInfoResponseList.size(); i++) {
                if (paymentInfoResponseList.get(i).getPaymentInstrumentId().equals(paymentInfoResponse.getPaymentInstrumentId())) {
                    paymentInfoResponseList.remove(paymentInfoResponse);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }


    /**
     * New items are appended after the current rows. For example, 3 existing and 2 new notify 2
     * insertions starting at index 3. The stored list must not be null.
     */
    public void addPaymentInfo(List<PaymentInfoResponse> list) {
        int curSize = paymentInfoResponseList.size();
        paymentInfoResponseList.addAll(list);
        notifyItemRangeInserted(curSize, list.size());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textCardName, textCardNo, textExpireData;
        ImageView imageRemove;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textCardName
                = itemView.findViewById(R.id.text_card_holder_name);
            textCardNo = itemView.findViewById(R.id.text_card_number);
            textExpireData = itemView.findViewById(R.id.text_expiry_data);
            imageRemove = itemView.findViewById(R.id.image_remove);
            imageRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mItemClickListener) {
                        // The position is read at tap time, so it follows earlier inserts and
                        // removals rather than the position at bind time.
                        PaymentInfoResponse paymentInfoResponse = paymentInfoResponseList.get(getAdapterPosition());
                        mItemClickListener.onClickRemovePayment(getAdapterPosition(), paymentInfoResponse);
                    }

                }
            });
        }
    }

    public interface ItemClickListener {
        void onClickRemovePayment(int position, PaymentInfoResponse paymentInformation);
    }
}
