/*
 * Lists a user's saved addresses in a RecyclerView, grouped under sticky headers. getHeaderId
 * returns 0 for the preferred address and 1 for the others, and onBindHeaderViewHolder writes the
 * matching title. The constructor builds the section names and positions for SectionIndexer and
 * loads the country list once, so country codes can be turned into names. Binding formats each
 * address by its country code, and each row's remove, edit and make-default taps go to
 * ItemClickListener. addAddress, updateAddress and deleteAddress change the shared list in place
 * and notify the view.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.alphaindexer.IndexerStickyRecyclerHeadersAdapter;
import com.evrelix.evrelix.manager.CrashlyticsManager;
import com.evrelix.evrelix.model.AddressData;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.utils.LogClass;
import com.evrelix.evrelix.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class AddressbookAdapter extends RecyclerView.Adapter<AddressbookAdapter.MyViewHolder>
        implements IndexerStickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer {


    /**
     * Taken from the caller by reference, so adds and removes here change the caller's list too.
     */
    private List<AddressData> mAddressData;
    private Context mContext;
    private ItemClickListener mItemClickListener;
    /**
     * Read once in the constructor and used by every bind to look up a country name.
     */
    private List<CountryData> countryCurrencyList;
    /**
     * Parallel to mSectionPositions: the section name at index i starts at the position stored at
     * index i.
     */
    private List<String> sections;
    private ArrayList<Integer> mSectionPositions;

    public AddressbookAdapter(Context context, List<AddressData> list, ItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
        mContext = context;
        mAddressData = list;
        mSectionPositions = new ArrayList<>();
        sections = new ArrayList<>();
        countryCurrencyList = Util.readCountryCurrency(context);
        // Each section name is added only when it first appears, so there are at most two
        // sections. The default section records position 0 and the others section records position
        // 1, matching the header ids. Their order follows the list: if the first address is not
        // preferred, "others" sits at index 0.
        for (AddressData data : list) {
            if (data.getPreferred()) {
                if (!sections.contains(mContext.getString(R.string.default_address))) {
                    sections.add(mContext.getString(R.string.default_address));
                    mSectionPositions.add(0);
                }
            } else {
                if (!sections.contains(mContext.getString(R.string.others_address))) {
                    sections.add(mContext.getString(R.string.others_address));
                    mSectionPositions.add(1);
                }
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_book, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            AddressData addressData = mAddressData.get(position);
            // The make-default link is hidden for the address that is already preferred.
            if (mAddressData.get(position).getPreferred()) {
                holder.textDefault.setVisibility(View.GONE);
            } else {
                holder.textDefault.setVisibility(View.VISIBLE);
            }
            holder.textAddressName.setText(addressData.getAddressId().toUpperCase());
            // The title and a space go before the full name only when a title exists: "Mr" and
            // "Ali Khan" give "Mr Ali Khan", and no title gives "Ali Khan".
            holder.textAddressFNameLName.setText(String.format("%s%s", String.format("%s", TextUtils.isEmpty(addressData.getTitle()) ? "" : addressData.getTitle() + " "), addressData.getFullName()));
            holder.textMoNo.setText(addressData.getPhone());
            holder.textMoNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // Opens the dialer with the shown number filled in; ACTION_DIAL does not place
                    // the call itself.
                    callIntent.setData(Uri.parse("tel:" + holder.textMoNo.getText().toString()));
                    mContext.startActivity(callIntent);
                }
            });
            StringBuilder stringBuilder = new StringBuilder();
            // Qatar addresses are built from the zone, street, building and unit numbers, then
            // city and district. Each later part gets its own line only when non-empty, so a
            // missing street number adds neither the line break nor the value.
            if (addressData.getCountryCode().toUpperCase().equals("QA")) {
                stringBuilder.setLength(0);
                stringBuilder.append(addressData.getZoneNumber())
                        .append(TextUtils.isEmpty(addressData.getStreetNumber()) ? "" : "\n")
                        .append(TextUtils.isEmpty(addressData.getStreetNumber()) ? "" : addressData.getStreetNumber())
                        .append(TextUtils.isEmpty(addressData.getBuildingNumber()) ? "" : "\n")
                        .append(TextUtils.isEmpty(addressData.getBuildingNumber()) ? "" : addressData.getBuildingNumber())
                        .append(TextUtils.isEmpty(addressData.getUnitNumber()) ? "" : "\n")
                        .append(TextUtils.isEmpty(addressData.getUnitNumber()) ? "" : addressData.getUnitNumber())
                        .append(TextUtils.isEmpty(addressData.getCity()) ? "" : "\n")
                        .append(TextUtils.isEmpty(addressData.getCity()) ? "" : addressData.getCity())
                        .append(TextUtils.isEmpty(addressData.getDistrict()) ? "" : "\n")
                        .append(TextUtils.isEmpty(addressData.getDistrict()) ? "" : addressData.getDistrict());
                holder.textAddressLine1.setText(stringBuilder);
            } else {
                stringBuilder.append(addressData.getAddress1());
                if (!TextUtils.isEmpty(addressData.getAddress2())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(addressData.getAddress2());
                }
                if (!TextUtils.isEmpty(addressData.getCAddress3())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(addressData.getCAddress3());
                }
                if (addressData.getCountryCode().toUpperCase().equals("KW")) {
                    stringBuilder.append("\n");
                    stringBuilder.append(addressData.getcArea());
                }
                holder.textAddressLine1.setText(stringBuilder);
            }


            // The second block holds an optional Lebanon district line, then city, state and
            // postal code joined by spaces, then the country on its own line.
            StringBuilder stringBuilder1 = new StringBuilder();
            if (addressData.getCountryCode().toUpperCase().equals("LB")) {
                if (!TextUtils.isEmpty(addressData.getDistrict())) {
                    stringBuilder1.append(addressData.getDistrict());
                    stringBuilder1.append("\n");
                }
            }

            // Qatar is skipped here because its city is already in the first block.
            if (!addressData.getCountryCode().toUpperCase().equals("QA")) {
                if (!TextUtils.isEmpty(addressData.getCity())) {
                    stringBuilder1.append(addressData.getCity());
                }
            }

            if (!TextUtils.isEmpty(addressData.getStateCode())) {
                // A space is added only after earlier text, so the line never starts with one:
                // city "Austin", state "TX" and postal "78701" give "Austin TX 78701".
                if (stringBuilder1.length() > 0) {
                    stringBuilder1.append(" ");
                }
                stringBuilder1.append(addressData.getStateCode());
            }

            if (!TextUtils.isEmpty(addressData.getPostalCode())) {
                if (stringBuilder1.length() > 0) {
                    stringBuilder1.append(" ");
                }
                stringBuilder1.append(addressData.getPostalCode());
            }

            if (!TextUtils.isEmpty(addressData.getCountryCode())) {
                if (stringBuilder1.length() > 0) {
                    stringBuilder1.append("\n");
                }
                CountryData data = Util.getCountryFromCountrycode(mContext, countryCurrencyList, addressData.getCountryCode());
                // Falls back to the raw code when the code is not in the country list.
                stringBuilder1.append(data != null ? data.getCountryName() : addressData.getCountryCode());
            }

            // When nothing was built, textCity keeps the text it already had.
            if (!TextUtils.isEmpty(stringBuilder1)) {
                holder.textCity.setText(stringBuilder1);
            }
        } catch (Exception e) {
            LogClass.e("AddressbookAdapter", "-------------------- " + e.getMessage());
            CrashlyticsManager.log(AddressbookAdapter.class, e.getMessage());
            CrashlyticsManager.recordException(e);
        }
    }

    @Override
    public Object[] getSections() {
        // With one or more sections, toArray fills a new array of exactly the list's size.
        return sections.toArray(new String[1]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // ArrayList.get throws IndexOutOfBoundsException for an index past the recorded sections.
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal ids share one header, so preferred rows form one group and the
        // rest form another.
        if (mAddressData.get(position).getPreferred()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indexer_header, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // getDimension returns pixels and the int cast drops the fraction; the left side gets the
        // 15dp value and the other three sides get 5dp.
        int padTopRight = (int) mContext.getResources().getDimension(R.dimen.dp5);
        int padLeft = (int) mContext.getResources().getDimension(R.dimen.dp15);
        textView.setPadding(padLeft, padTopRight, padTopRight, padTopRight);
        // The title follows the row's preferred flag, the same rule getHeaderId uses.
        if (mAddressData.get(position).getPreferred()) {
            textView.setText(mContext.getString(R.string.default_address));
        } else {
            textView.setText(mContext.getString(R.string.others_address));
        }
    }

    @Override
    public int getItemCount() {
        return mAddressData.size();
    }

    /**
     * Holds a row's views and wires its three taps once, when the holder is created, not on each
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textAddressName;
        TextView textAddressFNameLName;
        TextView textMoNo;
        TextView textAddressLine1;
        TextView textCity;
        TextView textEdit;
        TextView textDefault;
        ImageView imageRemove;

        MyViewHolder(View view) {
            super(view);
            textAddressName = view.findViewById(R.id.text_address_name);
            textAddressFNameLName = view.findViewById(R.id.text_address_fn_ln);
            textMoNo = view.findViewById(R.id.text_address_mono);
            textAddressLine1 = view.findViewById(R.id.text_address_address_1);
            textCity = view.findViewById(R.id.text_address_city);
            textEdit = view.findViewById(R.id.text_edit);
            textDefault = view.findViewById(R.id.text_make_default);
            imageRemove = view.findViewById(R.id.image_remove);
            imageRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when no listener was given.
                    if (mItemClickListener != null) {
                        // getAdapterPosition is read at tap time, so the position and item passed
                        // reflect inserts or removals made since the row was bound.
                        mItemClickListener.onClickRemove(getAdapterPosition(), mAddressData.get(getAdapterPosition()));
                    }
                }
            });
            textEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClickEdit(getAdapterPosition(), mAddressData.get(getAdapterPosition()));
                    }
                }
            });
            textDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClickDefault(getAdapterPosition(), mAddressData.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    public void addAddress(List<AddressData> addressData) {
        // New rows are reported as one range starting at the old size: adding 2 rows to 3 notifies
        // positions 3 and 4.
        int previousSize = mAddressData.size();
        mAddressData.addAll(addressData);
        notifyItemRangeInserted(previousSize, addressData.size());
    }

    public boolean isListEmpty() {
        // A null list counts as empty.
        return mAddressData == null || mAddressData.isEmpty();
    }

    /**
     * The row is found by previousAddressId because the update may change the address id itself.
     */
    public void updateAddress(AddressData addressData, String previousAddressId) {
        if (mAddressData != null && mAddressData.size() > 0) {
            for (int i = 0; i < mAddressData.size(); i++) {
                // Only the first row with that id is changed, and the loop stops after it.
                if (mAddressData.get(i).getAddressId().equals(previousAddressId)) {
                    mAddressData.get(i).setAddressId(addressData.getAddressId());
                    mAddressData.get(i).setAddress1(addressData.getAddress1());
                    mAddressData.get(i).setAddress2(addressData.getAddress2());
                    mAddressData.get(i).setCAddress3(addressData.getCAddress3());
                    mAddressData.get(i).setTitle(addressData.getTitle());
                    mAddressData.get(i).setFirstName(addressData.getFirstName());
                    mAddressData.get(i).setLastName(addressData.getLastName());
                    // The full name is rebuilt from the new first and last names joined by a space
                    // rather than copied.
                    mAddressData.get(i).setFullName(addressData.getFirstName() + " " + addressData.getLastName());
                    mAddressData.get(i).setCity(addressData.getCity());
                    mAddressData.get(i).setStateCode(addressData.getStateCode());
                    mAddressData.get(i).setPostalCode(addressData.getPostalCode());
                    mAddressData.get(i).setPhone(addressData.getPhone());
                    mAddressData.get(i).setcArea(addressData.getcArea());
                    mAddressData.get(i).setZoneNumber(addressData.getZoneNumber());
                    mAddressData.get(i).setStreetNumber(addressData.getStreetNumber());
                    mAddressData.get(i).setBuildingNumber(addressData.getBuildingNumber());
                    mAddressData.get(i).setUnitNumber(addressData.getUnitNumber());
                    mAddressData.get(i).setDistrict(addressData.getDistrict());
                    mAddressData.get(i).setCity(addressData.getCity());
                    // The preferred flag is not copied, so the row stays in its header group.
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public interface ItemClickListener {
        void onClickRemove(int position, AddressData addressData);

        void onClickEdit(int position, AddressData addressData);

        void onClickDefault(int position, AddressData addressData);
    }

    /**
     * Finds the row by address id; removing a preferred address drops the default section name
     * and its position.
     */
    public void deleteAddress(int position, AddressData addressData) {
        if (mAddressData != null && mAddressData.size() > 0) {
            for (int i = 0; i < mAddressData.size(); i++) {
                if (mAddressData.get(i).getAddressId().equals(addressData.getAddressId())) {
                    if (addressData.getPreferred()) {
                        if (mSectionPositions != null) {
                            // indexOf gives -1 when there is no default section, and then nothing
                            // is removed.
                            int sectionIndex = sections.indexOf(mContext.getString(R.string.default_address));
                            if (sectionIndex >= 0) {
                                sections.remove(sectionIndex);
                                // The same index is removed from both parallel lists, so names and
                                // positions stay aligned.
                                mSectionPositions.remove(sectionIndex);
                            }
                        }
                    }
                    mAddressData.remove(addressData);
                    // Notifies with the index found by address id.
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }
}
