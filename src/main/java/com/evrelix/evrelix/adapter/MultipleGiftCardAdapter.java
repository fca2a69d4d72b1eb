/*
 * Lists the gift card payment instruments applied at checkout, each row showing its balance and a
 * remove action. Data arrives through updateMultipleGiftCardAdapter, which replaces the list and
 * redraws every row. Before the first call the list is null, so no rows are shown. Tapping remove
 * hands the row's instrument id back to the owning CheckoutFragment.
 */
package com.evrelix.evrelix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.CheckoutFragment;
import com.evrelix.evrelix.model.PaymentInstrument;

import java.util.List;

public class MultipleGiftCardAdapter extends RecyclerView.Adapter<MultipleGiftCardAdapter.MyViewHolder> {
    CheckoutFragment checkoutFragment;
    List<PaymentInstrument> paymentInstruments;

   /**
    * Only the fragment is set here; rows appear once a list is supplied.
    */
   public MultipleGiftCardAdapter(CheckoutFragment checkoutFragment) {
         this.checkoutFragment = checkoutFragment;
    }

    public void updateMultipleGiftCardAdapter(List<PaymentInstrument> paymentInstruments) {
        this.paymentInstruments = paymentInstruments;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_multiple_gift_card, parent, false);
        return new MyViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
            PaymentInstrument paymentInstrument = paymentInstruments.get(position);
              // A null balance leaves the balance text as it was.
              if (paymentInstrument.getC_gcBalance()!=null) {
                  myViewHolder.textRedeemgcBalance.setText(paymentInstrument.getC_gcBalance());
              }

              // The position is kept in the view's tag, and the click handler reads it back from
              // there at tap time, shadowing the bound parameter.
              myViewHolder.textRemoveGiftCard.setTag(position);

            myViewHolder.textRemoveGiftCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Removal is left to the fragment, which gets its activity and the instrument
                    // id. This adapter does not change its own list, so the row stays until a new
                    // list is passed in.
                    checkoutFragment.getRemoveGiftCertificate(checkoutFragment.getActivity(), paymentInstruments.get(position).getPaymentInstrumentId());
                }
            });
        }

    @Override
    public int getItemCount() {
        if (paymentInstruments != null) {
            return paymentInstruments.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textRedeemgcBalance, textRemoveGiftCard;

        public MyViewHolder(View view) {
            super(view);
            textRedeemgcBalance = view.findViewById(R.id.text_redeemgc_balance);
            textRemoveGiftCard = view.findViewById(R.id.text_remove_gift_card);
        }
    }
}
