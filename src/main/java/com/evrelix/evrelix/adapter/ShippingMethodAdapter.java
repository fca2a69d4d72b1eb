/*
 * Shows the shipping methods that can be chosen for a basket, one row each with a checkbox, a name
 * line carrying the price, and a description line. The name line uses the currency from the stored
 * preference, with AED as the fallback. It adds a large-item charge when the basket response
 * reports bulky items with a non-zero charge. Tapping a row makes that method the only selected
 * one and reports it to the listener. updateBasketResponse swaps the basket data and rebinds every
 * row, so the charge text follows it.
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
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.ApplicableShippingMethod;
import com.evrelix.evrelix.model.CreateBasketResponse;
import com.evrelix.evrelix.utils.PreferenceData;
import com.evrelix.evrelix.utils.Util;

import java.util.List;

public class ShippingMethodAdapter extends RecyclerView.Adapter<ShippingMethodAdapter.MyViewHolder> {

    private Context mContext;
    private List<ApplicableShippingMethod> mDatas;
    private ItemClickListener mItemClickListener;
    /**
     * Read once in the constructor, so a later preference change shows in the price only with a
     * new adapter; the bulky-charge text reads the preference again on each bind.
     */
    private String preferedCountryCurrency;
    CreateBasketResponse createBasketResponse;

    public ShippingMethodAdapter(Context context, List<ApplicableShippingMethod> list, ItemClickListener itemClickListener, String paymentMethodID, CreateBasketResponse basketResponse) {
        this.mContext = context;
        this.mDatas = list;
        this.mItemClickListener = itemClickListener;
        this.createBasketResponse = basketResponse;
        preferedCountryCurrency = (String) PreferenceData.getPreference(mContext, "preferedcountrycurrency", "AED");
    }

    public void updateBasketResponse(CreateBasketResponse basketResponse) {
        this.createBasketResponse = basketResponse;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checkout_delivery_method, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        try {
            ApplicableShippingMethod shippingMethod = mDatas.get(i);
            // A method without a price shows its bare name, with no bulky charge even when the
            // basket has one.
            if (shippingMethod.getPrice() != null) {
                // e.g. a price of 15 formats as "15.00" before the currency step.
                String price = String.format("%,.2f", shippingMethod.getPrice());
                price = Util.getCurrencySymbol(preferedCountryCurrency, price);
                String name;

                // Both conditions are needed: a basket with bulky items but a charge of exactly
                // 0.0 shows the plain name and price.
                if (createBasketResponse.isC_hasBulkyItems() && createBasketResponse.getC_bulkyCharge() != 0.0 ) {
                    String name1 = String.format("%s - %s", shippingMethod.getName(), price);
                    double bulkyCharge = createBasketResponse.getC_bulkyCharge();
                    // The charge is joined as a double, so a charge of 10 appears as "10.0". With
                    // name Standard, price text P and the preference set to AED, the line reads
                    // "Standard - P + 10.0 AED Large Item Delivery Charge".
                    name = name1+" + "+bulkyCharge+ " "+
                            PreferenceData.getPreference(mContext, "preferedcountrycurrency", "AED")+ " "+"Large Item Delivery Charge";
                } else {
                    name = String.format("%s - %s", shippingMethod.getName(), price);
                }
                myViewHolder.textName.setText(name);
            } else {
                myViewHolder.textName.setText(shippingMethod.getName());
            }

            if (shippingMethod.isSelected()) {
                myViewHolder.appCompatCheckBox.setChecked(true);
            } else {
                myViewHolder.appCompatCheckBox.setChecked(false);
            }
            // Every row except the last shows a divider; there is no switch for it here.
            if (i == getItemCount() - 1) {
                myViewHolder.viewDevider.setVisibility(View.GONE);
            } else {
                myViewHolder.viewDevider.setVisibility(View.VISIBLE);
            }
            // The description is prefixed with the localized delivery string and a space.
            myViewHolder.textDescription.setText(String.format("%s %s", mContext.getString(R.string.delivery), shippingMethod.getDescription()));
        } catch (Exception e) {
            CrashlyticsManager.log(ShippingMethodAdapter.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A tap on the row that is already selected keeps it selected, so exactly one flag ends up
     * true. Only the model flags change; no notify call is made here.
     */
    private void onclickItem(int index) {
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        if (mItemClickListener != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (index == i) {
                    mDatas.get(i).setSelected(true);
                } else {
                    mDatas.get(i).setSelected(false);
                }
            }
            mItemClickListener.selectedShippingMethod(index, mDatas.get(index));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox appCompatCheckBox;
        TextView textName, textDescription;
        View viewDevider;

        MyViewHolder(View view) {
            super(view);

            appCompatCheckBox = view.findViewById(R.id.check_next_day_delivery);
            textName = view.findViewById(R.id.text_delivery_name);
            textDescription = view.findViewById(R.id.text_delivery_description);
            viewDevider = view.findViewById(R.id.view_devider);

            // A non-clickable box does not consume the touch, so a tap on it reaches the row's
            // listener below.
            appCompatCheckBox.setClickable(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Gets NO_POSITION (-1) during layout changes, which onclickItem ignores.
                    onclickItem(getAdapterPosition());
                }
            });
        }
    }

    public interface ItemClickListener {
        void selectedShippingMethod(int position, ApplicableShippingMethod shippingMethod);
    }
}
