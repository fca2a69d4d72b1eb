/*
 * Fills a one-line picker dialog from one of two sources, chosen by the constructor. The
 * four-argument constructor shows a list of plain strings. The five-argument one, with
 * isCountryCurrencyView true, shows country names from CountryData. Only the list for the active
 * mode is assigned, and every read in binding and counting checks the mode flag before it touches
 * a list. Taps on a row's title are passed to SelectedSizeListener, as selectedSize or
 * selectedCountryCurrency depending on the mode.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CountryData;

import java.util.List;

public class CountryCurrencyDialogAdapter extends RecyclerView.Adapter<CountryCurrencyDialogAdapter.MyViewHolder> {
    private List<String> mSizeList;
    private List<CountryData> mCountryCurrencyList;
    private Context mContext;
    private SelectedSizeListener mSelectedSizeListener;
    /**
     * When isCountryCurrencyView is false, mSizeList must be set. When it is true,
     * mCountryCurrencyList must be set.
     */
    private boolean isDisplayNotifyEmail, isCountryCurrencyView;

    /**
     * isCountryCurrencyView keeps its default false here, so this constructor always produces
     * string mode.
     */
    public CountryCurrencyDialogAdapter(Context mContext, List<String> mSizeList,
                                        SelectedSizeListener selectedSizeListener, boolean isDisplayNotifyEmail) {
        this.mSizeList = mSizeList;
        this.mContext = mContext;
        this.isDisplayNotifyEmail = isDisplayNotifyEmail;
        this.mSelectedSizeListener = selectedSizeListener;
    }

    /**
     * Only mCountryCurrencyList is assigned here, so this instance depends on
     * isCountryCurrencyView being true.
     */
    public CountryCurrencyDialogAdapter(Context mContext, List<CountryData> mCountryCurrencyList,
                                        SelectedSizeListener selectedSizeListener, boolean isDisplayNotifyEmail, boolean isCountryCurrencyView) {
        this.mCountryCurrencyList = mCountryCurrencyList;
        this.mContext = mContext;
        this.isDisplayNotifyEmail = isDisplayNotifyEmail;
        this.mSelectedSizeListener = selectedSizeListener;
        this.isCountryCurrencyView = isCountryCurrencyView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_size_picker_dialog, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Country mode sets only the title text; subtitle visibility and title colour are left as
        // the layout or a previous bind left them.
        if (isCountryCurrencyView) {
            holder.textTitle.setText(mCountryCurrencyList.get(position).getCountryName());
        } else {
            holder.textTitle.setText(mSizeList.get(position));
            // With isDisplayNotifyEmail set, the row at position 1 gets a silver title and all
            // other rows get black. Both colours are set so that a recycled holder does not keep
            // the wrong one.
            if (isDisplayNotifyEmail) {
                if (position == 1) {
                    // The subtitle is hidden in every string-mode branch.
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

    @Override
    public int getItemCount() {
        // Counts whichever list matches the mode, so the other list, which may be null, is never
        // read.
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

            // Reads mSizeList, so this listener reports a string row through notifyMe.
            this.textSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectedSizeListener != null) {
                        String sizeName = mSizeList.get(getAdapterPosition());
                        mSelectedSizeListener.notifyMe(getAdapterPosition(), sizeName);
                    }
                }
            });
            this.textTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap is ignored.
                    if (mSelectedSizeListener != null) {
                        // Decides which callback fires, using the same mode flag as binding. For
                        // example, in country mode a tap on row 2 sends selectedCountryCurrency(2,
                        // the CountryData at index 2).
                        if (isCountryCurrencyView) {
                            mSelectedSizeListener.selectedCountryCurrency(getAdapterPosition(), mCountryCurrencyList.get(getAdapterPosition()));
                        } else {
                            String sizeName = mSizeList.get(getAdapterPosition());
                            mSelectedSizeListener.selectedSize(getAdapterPosition(), sizeName);
                        }
                    }
                }
            });
        }
    }

    /**
     * Callbacks for a tapped string row, a tapped country row, and a tapped subtitle.
     */
    public interface SelectedSizeListener {
        void selectedSize(int position, String sizeName);

        void selectedCountryCurrency(int position, CountryData countryData);

        void notifyMe(int postion, String sizeName);
    }
}
