/*
 * Lists shipping addresses, each row showing a name, an address block built by getAddressPara1,
 * and a second block of city, state, postal code and country built by getAddressPara2. Selection
 * is stored on the BasketShippingAddress objects themselves. A tap on a row's check box runs
 * onclickItem, which keeps at most one address selected and passes the address and its displayed
 * text to the listener. A tap on the rest of the row asks the listener to edit that address.
 * updateAddress writes an edited address back into the held list and makes it the selected one.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BasketShippingAddress;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.Util;

import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * The caller's list, held by reference; getAddresses returns it, and onclickItem and
     * updateAddress change the selection flags on its elements.
     */
    private final List<BasketShippingAddress> mDatas;
    /**
     * False until setDividerVisibility is called, so dividers start hidden on every row.
     */
    private boolean mIsDividerVisible;
    private final ItemClickListener mItemClickListener;

    public ShippingAddressAdapter(Context context, List<BasketShippingAddress> list, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.mDatas = list;
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checkout_shipping_address, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        try {
            BasketShippingAddress shippingAddress = mDatas.get(i);
            myViewHolder.textName.setText(shippingAddress.getFullName());
            // The check mark mirrors the model flag that onclickItem and updateAddress set.
            myViewHolder.appCompatCheckBox.setChecked(shippingAddress.isSelected());
            myViewHolder.textUserName.setText(getAddressPara1(shippingAddress));
            String addressPara2 = getAddressPara2(shippingAddress);
            // An empty second paragraph clears the text left from a recycled row.
            if (!TextUtils.isEmpty(addressPara2)) {
                myViewHolder.textAddress.setText(addressPara2);
            } else {
                myViewHolder.textAddress.setText("");
            }
            // The last row never shows a divider, whatever mIsDividerVisible holds; every other
            // row follows that flag.
            if (i == getItemCount() - 1) {
                myViewHolder.viewDevider.setVisibility(View.GONE);
            } else if (this.mIsDividerVisible) {
                myViewHolder.viewDevider.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.viewDevider.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CrashlyticsManager.log(ShippingAddressAdapter.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    public void setDividerVisibility(boolean z) {
        this.mIsDividerVisible = z;
        // Rebinds every row so the new flag reaches rows already on screen.
        notifyDataSetChanged();
    }

    private String getAddressPara1(BasketShippingAddress shippingAddress) {
        StringBuilder sb = new StringBuilder();
        // The first line is the address id, and each later part is added on its own line only when
        // it is not empty.
        sb.append(shippingAddress.getId());
        sb.append(TextUtils.isEmpty(shippingAddress.getPhone()) ? "" : "\n");
        sb.append(TextUtils.isEmpty(shippingAddress.getPhone()) ? "" : shippingAddress.getPhone()    );
        // QA addresses are built from zone, street, building and unit numbers, followed by city
        // and district. For example, zone 55 and city C with the other parts empty give the id,
        // "55" and "C" on three lines, and getAddressPara2 then leaves the city out.
        if ("QA".equalsIgnoreCase(shippingAddress.getCountryCode())) {
            sb.append(TextUtils.isEmpty(shippingAddress.getC_zone_number()) ? "" : "\n");
            sb.append(TextUtils.isEmpty(shippingAddress.getC_zone_number()) ? "" : shippingAddress.getC_zone_number());
            sb.append(TextUtils.isEmpty(shippingAddress.getC_street_number()) ? "" : "\n");
            sb.append(TextUtils.isEmpty(shippingAddress.getC_street_number()) ? "" : shippingAddress.getC_street_number());
            sb.append(TextUtils.isEmpty(shippingAddress.getC_building_number()) ? "" : "\n");
            sb.append(TextUtils.isEmpty(shippingAddress.getC_building_number()) ? "" : shippingAddress.getC_building_number());
            sb.append(TextUtils.isEmpty(shippingAddress.getC_unit_number()) ? "" : "\n");
            sb.append(TextUtils.isEmpty(shippingAddress.getC_unit_number()) ? "" : shippingAddress.getC_unit_number());
            sb.append(TextUtils.isEmpty(shippingAddress.getCity()) ? "" : "\n");
            sb.append(TextUtils.isEmpty(shippingAddress.getCity()) ? "" : shippingAddress.getCity());
            sb.append(TextUtils.isEmpty(shippingAddress.getC_district()) ? "" : "\n");
            sb.append(TextUtils.isEmpty(shippingAddress.getC_district()) ? "" : shippingAddress.getC_district());
        } else {
            // Other countries put address1 on the line after the id, or first when the id is
            // empty, then address2, address3 and area when present.
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(shippingAddress.getAddress1());
            if (!TextUtils.isEmpty(shippingAddress.getAddress2())) {
                sb.append("\n");
                sb.append(shippingAddress.getAddress2());
            }
            if (!TextUtils.isEmpty(shippingAddress.getAddress3())) {
                sb.append("\n");
                sb.append(shippingAddress.getAddress3());
            }
            if (!TextUtils.isEmpty(shippingAddress.getcArea())) {
                sb.append("\n");
                sb.append(shippingAddress.getcArea());
            }
        }
        return sb.toString();
    }

    private String getAddressPara2(BasketShippingAddress shippingAddress) {
        StringBuilder sb = new StringBuilder();
        // Only LB shows the district here, on its own line before the city; no other country code
        // besides QA shows a district in either block.
        if ("LB".equalsIgnoreCase(shippingAddress.getCountryCode()) && !TextUtils.isEmpty(shippingAddress.getC_district())) {
            sb.append(shippingAddress.getC_district());
            sb.append("\n");
        }
        // For QA the city is already in getAddressPara1, so it is skipped here.
        if (!"QA".equalsIgnoreCase(shippingAddress.getCountryCode()) && !TextUtils.isEmpty(shippingAddress.getCity())) {
            sb.append(shippingAddress.getCity());
        }
        // State and postal code join the same line with single spaces; for example, city C, state
        // S and postal 12345 give "C S 12345".
        if (!TextUtils.isEmpty(shippingAddress.getStateCode())) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(shippingAddress.getStateCode());
        }
        if (!TextUtils.isEmpty(shippingAddress.getPostalCode())) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(shippingAddress.getPostalCode());
        }
        // The country goes on its own line, named through the country list held by
        // ModistApplication, or shown as the raw code when the lookup returns null. An LB address
        // with district D, city C and postal 100 comes out as "D", "C 100" and then the country
        // name.
        if (!TextUtils.isEmpty(shippingAddress.getCountryCode())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            CountryData countryFromCountrycode = Util.getCountryFromCountrycode(mContext, ModistApplication.getInstance().getCountryCurrencyList(), shippingAddress.getCountryCode());
            sb.append(countryFromCountrycode != null ? countryFromCountrycode.getCountryName() : shippingAddress.getCountryCode());
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * data is the row's displayed text: the first address block, a line break, then the second
     * block.
     */
    private void onclickItem(int i, String data) {
        if (i == RecyclerView.NO_POSITION) {
            return;
        }
        if (mItemClickListener != null) {
            // Tapping the row that is already selected clears it and leaves nothing selected;
            // tapping any other row selects it and clears the rest. Only the model flags change
            // here, so the check marks update on screen only when the rows are next bound.
            for (int i2 = 0; i2 < mDatas.size(); i2++) {
                if (i == i2 && mDatas.get(i2).isSelected()) {
                    mDatas.get(i2).setSelected(false);
                } else {
                    mDatas.get(i2).setSelected(i == i2);
                }
            }
            // The listener is called even when the tap cleared the selection; it can tell the two
            // cases apart by the address's isSelected().
            mItemClickListener.selectedShippingAddress(i, mDatas.get(i),data);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox appCompatCheckBox;
        LinearLayout linearLayout;
        TextView textAddress;
        TextView textName;
        TextView textUserName;
        View viewDevider;

        MyViewHolder(View view) {
            super(view);
            this.appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.checkbox_shipping_1);
            this.textName = (TextView) view.findViewById(R.id.text_address_name_1);
            this.textAddress = (TextView) view.findViewById(R.id.text_address_details_1);
            this.viewDevider = view.findViewById(R.id.view_devider);
            this.textUserName = (TextView) view.findViewById(R.id.text_address_name);
            this.linearLayout = (LinearLayout) view.findViewById(R.id.linear_item);
            // This is set before the listener, and Android's setOnClickListener makes a view
            // clickable again, so the box still takes taps and they reach onclickItem.
            this.appCompatCheckBox.setClickable(false);
            this.appCompatCheckBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The text is read back from the bound views, so it is whatever the last bind
                    // wrote for this row.
                    ShippingAddressAdapter.this.onclickItem(MyViewHolder.this.getAdapterPosition(), MyViewHolder.this.textUserName.getText().toString() + "\n" + MyViewHolder.this.textAddress.getText().toString());
                }
            });
            this.linearLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // NO_POSITION (-1) during a layout change is ignored, as in onclickItem. Edit
                    // requests always send an empty string as the third argument.
                    if (ShippingAddressAdapter.this.mItemClickListener != null && MyViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        ShippingAddressAdapter.this.mItemClickListener.editShippingAddress(MyViewHolder.this.getAdapterPosition(), ShippingAddressAdapter.this.mDatas.get(MyViewHolder.this.getAdapterPosition()), "");
                    }
                }
            });
        }
    }

    public interface ItemClickListener {
        void editShippingAddress(int i, BasketShippingAddress shippingAddress, String str);

        void selectedShippingAddress(int i, BasketShippingAddress shippingAddress, String str);
    }

    public List<BasketShippingAddress> getAddresses() {
        return mDatas;
    }

    /**
     * Finds the element whose id equals oldId, copies the edited fields onto it, including the new
     * id, and marks it selected; every other element is deselected. If no id matches, every
     * element ends up deselected. No notify call is made here, so the caller has to refresh the
     * rows.
     */
    public void updateAddress(BasketShippingAddress address, String oldId) {

        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getId().equals(oldId)) {
                    mDatas.get(i).setId(address.getId());
                    mDatas.get(i).setAddress1(address.getAddress1());
                    mDatas.get(i).setAddress2(address.getAddress2());
                    mDatas.get(i).setAddress3(address.getAddress3());
                    mDatas.get(i).setTitle(address.getTitle());
                    mDatas.get(i).setFirstName(address.getFirstName());
                    mDatas.get(i).setLastName(address.getLastName());
                    // The full name is rebuilt from first and last name with one space, e.g. "A"
                    // and "B" give "A B".
                    mDatas.get(i).setFullName(address.getFirstName() + " " + address.getLastName());
                    mDatas.get(i).setCity(address.getCity());
                    mDatas.get(i).setStateCode(address.getStateCode());
                    mDatas.get(i).setPostalCode(address.getPostalCode());
                    mDatas.get(i).setPhone(address.getPhone());
                    mDatas.get(i).setSelected(true);
                    mDatas.get(i).setcArea(address.getcArea());
                    mDatas.get(i).setC_building_number(address.getC_building_number());
                    mDatas.get(i).setC_street_number(address.getC_street_number());
                    mDatas.get(i).setC_unit_number(address.getC_unit_number());
                    mDatas.get(i).setC_zone_number(address.getC_zone_number());
                    mDatas.get(i).setC_district(address.getC_district());
                } else {
                    mDatas.get(i).setSelected(false);
                }
            }
        }

    }
}
