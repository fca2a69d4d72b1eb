/*
 * Fills a one-line picker dialog either with state names or with country names. The four-argument
 * constructor stores a list of States objects. The five-argument one, with isCountryCurrencyView
 * true, stores CountryData. Binding, counting and title taps all check that flag before reading a
 * list, so only the list assigned by the constructor in use is touched. In state mode a title tap
 * sends both the state's name and its code to SelectedSizeListener; in country mode it sends the
 * whole CountryData through selectedCountryCurrencyState.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.States;

import java.util.List;

public class CountryCurrencyStateDialogAdapter extends RecyclerView.Adapter<CountryCurrencyStateDialogAdapter.MyViewHolder> {
    private List<States> mSizeList;
    private List<CountryData> mCountryCurrencyList;
    private Context mContext;
    private SelectedSizeListener mSelectedSizeListener;
    /**
     * isCountryCurrencyView decides which of the two lists every method reads.
     */
    private boolean isDisplayNotifyEmail, isCountryCurrencyView;

    /**
     * Leaves isCountryCurrencyView false, which selects state mode.
     */
    public CountryCurrencyStateDialogAdapter(Context mContext, List<States> mSizeList,
                                             SelectedSizeListener selectedSizeListener, boolean isDisplayNotifyEmail) {
        this.mSizeList = mSizeList;
        this.mContext = mContext;
        this.isDisplayNotifyEmail = isDisplayNotifyEmail;
        this.mSelectedSizeListener = selectedSizeListener;
    }

    /**
     * Assigns only mCountryCurrencyList, so it needs isCountryCurrencyView true to avoid reading
     * the unset state list.
     */
    public CountryCurrencyStateDialogAdapter(Context mContext, List<CountryData> mCountryCurrencyList,
                                             SelectedSizeListener selectedSizeListener, boolean isDisplayNotifyEmail, boolean isCountryCurrencyView) {
        this.mCountryCurrencyList = mCountryCurrencyList;
        this.mContext = mContext;
        this.isDisplayNotifyEmail = isDisplayNotifyEmail;
        this.mSelectedSizeListener = selectedSizeListener;
        this.isCountryCurrencyView = isCountryCurrencyView;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_size_picker_dialog, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Country mode only writes the title, while state mode also sets the colour and the
        // subtitle visibility.
        if (isCountryCurrencyView) {
            holder.textTitle.setText(mCountryCurrencyList.get(position).getCountryName());
        } else {
            // The row shows States.getName(); the code is not displayed and is read only when the
            // row is tapped.
            holder.textTitle.setText(mSizeList.get(position).getName());
            if (isDisplayNotifyEmail) {
                // When isDisplayNotifyEmail is set, index 1 gets silver text and every other index
                // gets black. Setting a colour on both paths resets recycled rows.
                if (position == 1) {
                    holder.textSubTitle.setVisibility(View.GONE);
                    holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorSilverMedium));
                } else {
                    holder.textSubTitle.setVisibility(View.GONE);
                    holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                }
            } else {
                holder.textSubTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the size of the list for the active mode; an empty list gives an empty dialog.
     */
    @Override
    public int getItemCount() {
        if (isCountryCurrencyView) {
            return mCountryCurrencyList.size();
        } else {
            return mSizeList.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle, textSubTitle;

        MyViewHolder(View itemView) {
            super(itemView);
            this.textTitle = itemView.findViewById(R.id.text_header_title);
            this.textSubTitle = itemView.findViewById(R.id.text_header_subtitle);

            // Reports the state name at the tapped position through notifyMe.
            this.textSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectedSizeListener != null) {
                        String sizeName = mSizeList.get(getAdapterPosition()).getName();
                        mSelectedSizeListener.notifyMe(getAdapterPosition(), sizeName);
                    }
                }
            });
            // Ignored when no listener was given.
            this.textTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectedSizeListener != null) {
                        if (isCountryCurrencyView) {
                            mSelectedSizeListener.selectedCountryCurrencyState(getAdapterPosition(), mCountryCurrencyList.get(getAdapterPosition()));
                        } else {
                            // Name and code are read from the same States element, so for a row
                            // whose state has name "A" and code "B" the call is selectedSize(pos,
                            // "A", "B").
                            String sizeName = mSizeList.get(getAdapterPosition()).getName();
                            String  stateCode= mSizeList.get(getAdapterPosition()).getCode();
                            mSelectedSizeListener.selectedSize(getAdapterPosition(), sizeName,stateCode);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same shape as the single-string picker's listener, except that selectedSize also carries the
     * state code.
     */
    public interface SelectedSizeListener {
        void selectedSize(int position, String sizeName,String stateCode);

        void selectedCountryCurrencyState(int position, CountryData countryData);

        void notifyMe(int postion, String sizeName);
    }
}
