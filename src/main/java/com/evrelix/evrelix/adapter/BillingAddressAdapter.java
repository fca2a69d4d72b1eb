/*
 * Shows a list of saved addresses as checkable rows for choosing a billing address, building two
 * text blocks per row from each address's fields with country-specific layouts for QA and LB. The
 * adapter works on the caller's list in place: ticking a checkbox changes the selected flags in
 * that list, and updateAddress overwrites the fields of a matching entry. Row taps are passed to
 * an ItemClickListener, either as a selection with the displayed text or as an edit request.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.BasketShippingAddress;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class BillingAddressAdapter extends RecyclerView.Adapter<BillingAddressAdapter.MyViewHolder> {

  /**
   * Held by reference, not copied, so selection and update changes made here are visible to
   * whoever passed the list in.
   */
  private final List<BasketShippingAddress> mDatas;
  /**
   * Read only when a view holder is constructed.
   */
  private boolean mIsDividerVisible;
  private final ItemClickListener mItemClickListener;
  private final Context mContext;

  public BillingAddressAdapter(Context context, List<BasketShippingAddress> list,
      ItemClickListener onItemClickListener) {
    mContext = context;
    mDatas = list;
    mItemClickListener = onItemClickListener;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_shipping_address, parent, false);
    return new MyViewHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    // Any exception while binding is logged and recorded instead of thrown, which leaves that row
    // partly filled rather than ending the app.
    try {
      BasketShippingAddress basketShippingAddress = mDatas.get(position);
      holder.textName.setText(basketShippingAddress.getFullName());
      holder.appCompatCheckBox.setChecked(basketShippingAddress.isSelected());
      holder.textUserName.setText(getAddressPara1(basketShippingAddress));
      holder.textAddress.setText(getAddressPara2(basketShippingAddress));
    } catch (Exception ex) {
      CrashlyticsManager.log(BillingAddressAdapter.class, ex.getMessage());
      CrashlyticsManager.recordException(ex);
    }
  }

  /**
   * this method will be used to set the visibility of divider
   *
   * @param isVisible, true if should be visible otherwise false
   */
  public void setDividerVisibility(boolean isVisible) {
    mIsDividerVisible = isVisible;
    notifyDataSetChanged();
  }

  /**
   * Builds the first text block. It always starts with the id, then the phone if present. For QA
   * it adds zone, street, building, unit, city and district, each on its own line when non-empty.
   * Otherwise it adds address lines and area. Example (non-QA): id "12", phone "555", address1
   * "Main St", area "Downtown" gives "12\n555\nMain St\nDowntown".
   */
  private String getAddressPara1(BasketShippingAddress billingAddress) {
    final StringBuilder builder = new StringBuilder();
    builder.append(billingAddress.getId());

    builder.append(TextUtils.isEmpty(billingAddress.getPhone()) ? "" : "\n");
    builder.append(TextUtils.isEmpty(billingAddress.getPhone()) ? "" : billingAddress.getPhone());
    if ("QA".equalsIgnoreCase(billingAddress.getCountryCode())) {
      builder.append(TextUtils.isEmpty(billingAddress.getC_zone_number()) ? "" : "\n");
      builder.append(TextUtils.isEmpty(billingAddress.getC_zone_number()) ? "" : billingAddress.getC_zone_number());
      builder.append(TextUtils.isEmpty(billingAddress.getC_street_number()) ? "" : "\n");
      builder.append(TextUtils.isEmpty(billingAddress.getC_street_number()) ? "" : billingAddress.getC_street_number());
      builder.append(TextUtils.isEmpty(billingAddress.getC_building_number()) ? "" : "\n");
      builder.append(TextUtils.isEmpty(billingAddress.getC_building_number()) ? "" : billingAddress.getC_building_number());
      builder.append(TextUtils.isEmpty(billingAddress.getC_unit_number()) ? "" : "\n");
      builder.append(TextUtils.isEmpty(billingAddress.getC_unit_number()) ? "" : billingAddress.getC_unit_number());
      builder.append(TextUtils.isEmpty(billingAddress.getCity()) ? "" : "\n");
      builder.append(TextUtils.isEmpty(billingAddress.getCity()) ? "" : billingAddress.getCity());
      builder.append(TextUtils.isEmpty(billingAddress.getC_district()) ? "" : "\n");
      builder.append(!TextUtils.isEmpty(billingAddress.getC_district()) ? billingAddress.getC_district() : "");
    } else {
      // The newline before address1 is skipped only when the id and phone together added nothing.
      if (builder.length() > 0) {
        builder.append("\n");
      }
      builder.append(billingAddress.getAddress1());
      if (!TextUtils.isEmpty(billingAddress.getAddress2())) {
        builder.append("\n");
        builder.append(billingAddress.getAddress2());
      }
      if (!TextUtils.isEmpty(billingAddress.getAddress3())) {
        builder.append("\n");
        builder.append(billingAddress.getAddress3());
      }
      if (!TextUtils.isEmpty(billingAddress.getcArea())) {
        builder.append("\n");
        builder.append(billingAddress.getcArea());
      }
    }
    return builder.toString();
  }

  /**
   * Returns the live list when it has entries, otherwise a new empty list, so callers get a list
   * they can iterate; adding to that empty list does not reach the adapter.
   */
  public List<BasketShippingAddress> getCurrentAdapterAddressList() {
    if (mDatas != null && mDatas.size() > 0) {
      return mDatas;
    }
    return new ArrayList<BasketShippingAddress>();
  }

  /**
   * Builds the second block: LB district line, city (left out for QA because the first block
   * already holds it), then state and postal code separated by spaces, and the country on a final
   * line. Example: LB, district "Beirut", city "Hamra", postal "1100" gives "Beirut\nHamra 1100\n"
   * followed by the country name.
   */
  private String getAddressPara2(BasketShippingAddress billingAddress) {

    StringBuilder builder = new StringBuilder();

    if ("LB".equalsIgnoreCase(billingAddress.getCountryCode()) && !TextUtils.isEmpty(billingAddress.getC_district())) {
      builder.append(billingAddress.getC_district());
      builder.append("\n");
    }

    if (!"QA".equalsIgnoreCase(billingAddress.getCountryCode())) {
      if (!TextUtils.isEmpty(billingAddress.getCity())) {
        builder.append(billingAddress.getCity());
      }
    }

    if (!TextUtils.isEmpty(billingAddress.getStateCode())) {
      if (builder.length() > 0) {
        builder.append(" ");
      }
      builder.append(billingAddress.getStateCode());
    }

    if (!TextUtils.isEmpty(billingAddress.getPostalCode())) {
      if (builder.length() > 0) {
        builder.append(" ");
      }
      builder.append(billingAddress.getPostalCode());
    }

    if (!TextUtils.isEmpty(billingAddress.getCountryCode())) {
      if (builder.length() > 0) {
        builder.append("\n");
      }
      // The country name is looked up in the application's country-currency list; if no match is
      // found, the raw country code is shown instead.
      CountryData countryData = Util.getCountryFromCountrycode(mContext, ModistApplication.getInstance().getCountryCurrencyList(), billingAddress.getCountryCode());
      builder.append(countryData != null ? countryData.getCountryName() : billingAddress.getCountryCode());
    }
    return builder.toString();
  }

  @Override
  public int getItemCount() {
    return mDatas.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {
    AppCompatCheckBox appCompatCheckBox;
    TextView textName, textUserName, textAddress;
    View viewDevider;
    LinearLayout linearLayout;

    MyViewHolder(View itemView) {
      super(itemView);
      appCompatCheckBox = itemView.findViewById(R.id.checkbox_shipping_1);
      textName = itemView.findViewById(R.id.text_address_name_1);
      textUserName = itemView.findViewById(R.id.text_address_name);
      textAddress = itemView.findViewById(R.id.text_address_details_1);
      viewDevider = itemView.findViewById(R.id.view_devider);
      linearLayout = itemView.findViewById(R.id.linear_item);

      // The divider state is fixed when the holder is created, using the flag's value at that
      // moment.
      if (mIsDividerVisible) {
        viewDevider.setVisibility(View.VISIBLE);
      } else {
        viewDevider.setVisibility(View.GONE);
      }

      appCompatCheckBox.setClickable(false);

      appCompatCheckBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Passes the same two text blocks the row shows, joined by a newline, so the listener
          // receives the address exactly as displayed.
          onclickItem(getAdapterPosition(), textUserName.getText().toString() + "\n" + textAddress.getText().toString());
        }
      });

      linearLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            // getAdapterPosition() can be NO_POSITION (-1) while the layout is pending; such a
            // click is ignored.
            mItemClickListener.editBillingAddress(getAdapterPosition(), mDatas.get(getAdapterPosition()), "");
          }
        }
      });

    }
  }

  /**
   * Keeps at most one address selected. Tapping the selected row clears every flag; tapping
   * another row selects it and clears the rest. Example: flags [false, true, false], tap 1 gives
   * all false, tap 2 gives [false, false, true]. It does not notify the adapter, so the other
   * rows' checkboxes show the change only when they are bound again.
   */
  private void onclickItem(int position, String basketBillingAddress) {
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    if (mItemClickListener != null) {
      for (int i = 0; i < mDatas.size(); i++) {
        if (position == i && mDatas.get(i).isSelected()) {
          mDatas.get(i).setSelected(false);
        } else {
          mDatas.get(i).setSelected(position == i);
        }
      }
      // The listener is called after the flags change, so it sees the new selection state, which
      // may be deselected.
      mItemClickListener.selectedBillingAddress(position, mDatas.get(position), basketBillingAddress);
    }
  }

  /**
   * Callbacks for row actions: selection from the checkbox with the shown text, and edit from the
   * row tap with an empty string.
   */
  public interface ItemClickListener {
    void selectedBillingAddress(int position, BasketShippingAddress billingAddress, final String basketBillingAddressString);

    void editBillingAddress(int position, BasketShippingAddress billingAddress, final String basketBillingAddressString);
  }

  public List<BasketShippingAddress> getAddresses() {
    return mDatas;
  }

  /**
   * Finds entries whose id equals addressId and copies the new address's fields into them,
   * including a new id, so later lookups must use the new id. The full name is rebuilt as first
   * name, space, last name. When isPreSelectedAddress is true, the matched entry becomes selected
   * and every other entry is cleared. Nothing here notifies the adapter, so rows show the new
   * values only once they are bound again.
   */
  public void updateAddress(BasketShippingAddress basketShippingAddress, String addressId, final boolean isPreSelectedAddress) {
    if (mDatas != null && mDatas.size() > 0) {
      for (int i = 0; i < mDatas.size(); i++) {
        if (mDatas.get(i).getId().equals(addressId)) {
          mDatas.get(i).setId(basketShippingAddress.getId());
          mDatas.get(i).setAddress1(basketShippingAddress.getAddress1());
          mDatas.get(i).setAddress2(basketShippingAddress.getAddress2());
          mDatas.get(i).setAddress3(basketShippingAddress.getAddress3());
          mDatas.get(i).setTitle(basketShippingAddress.getTitle());
          mDatas.get(i).setFirstName(basketShippingAddress.getFirstName());
          mDatas.get(i).setLastName(basketShippingAddress.getLastName());
          mDatas.get(i).setFullName(basketShippingAddress.getFirstName() + " " + basketShippingAddress.getLastName());
          mDatas.get(i).setCity(basketShippingAddress.getCity());
          mDatas.get(i).setStateCode(basketShippingAddress.getStateCode());
          mDatas.get(i).setPostalCode(basketShippingAddress.getPostalCode());
          mDatas.get(i).setPhone(basketShippingAddress.getPhone());
          if (isPreSelectedAddress) {
            mDatas.get(i).setSelected(true);
          }

          mDatas.get(i).setcArea(basketShippingAddress.getcArea());
          mDatas.get(i).setC_building_number(basketShippingAddress.getC_building_number());
          mDatas.get(i).setC_street_number(basketShippingAddress.getC_street_number());
          mDatas.get(i).setC_unit_number(basketShippingAddress.getC_unit_number());
          mDatas.get(i).setC_zone_number(basketShippingAddress.getC_zone_number());
          mDatas.get(i).setC_district(basketShippingAddress.getC_district());
          mDatas.get(i).setCountryCode(basketShippingAddress.getCountryCode());
        } else if (isPreSelectedAddress) {
          mDatas.get(i).setSelected(false);
        }
      }
    }
  }
}
