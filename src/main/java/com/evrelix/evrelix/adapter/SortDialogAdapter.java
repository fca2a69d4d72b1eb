/*
 * Lists sort options as checkboxes, reporting any check change by row position through
 * SortClickListener. The selected option is checked, uses the darker text colour and shows a tick.
 * The adapter only reads each SortingOption's selected state and never sets it. A tap therefore
 * toggles the checkbox at once, but the tick and colour follow isSelected only when the row is
 * bound again.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.SortingOption;

import java.util.ArrayList;
import java.util.List;

public class SortDialogAdapter extends RecyclerView.Adapter<SortDialogAdapter.MyViewHolder> {
    private Context mContext;
    private Typeface mediumTypeFace;
    private List<SortingOption> mSortingOptionList;
    private SortClickListener mSelectedSortListener;

    public SortDialogAdapter(Context context, ArrayList<SortingOption> sortingOptions, SortClickListener sortClickListener) {
        this.mSortingOptionList = sortingOptions;
        mContext = context;
        this.mSelectedSortListener = sortClickListener;
        // The font is loaded once here and reused for every row.
        mediumTypeFace = ResourcesCompat.getFont(context, R.font.inter_medium);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_picker_dialog, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The old listener is removed before setChecked, so restoring a recycled row's state
        // doesn't fire sortClicked for the wrong option.
        holder.checkbox_sort_item.setOnCheckedChangeListener(null);

        var sort = mSortingOptionList.get(position);

        holder.checkbox_sort_item.setText(sort.getLabel());
        holder.checkbox_sort_item.setTypeface(mediumTypeFace);


        ResourcesCompat.getFont(mContext, R.font.inter_medium);

        holder.checkbox_sort_item.setChecked(sort.isSelected());
        holder.iv_tick.setVisibility(sort.isSelected()?View.VISIBLE:View.GONE);
        if (sort.isSelected()){
            holder.checkbox_sort_item.setTextColor(ContextCompat.getColor(mContext,R.color.black_aubergine_color));
        } else{
            holder.checkbox_sort_item.setTextColor(ContextCompat.getColor(mContext,R.color.cta_text));

        }

        // Set OnCheckedChangeListener
        holder.checkbox_sort_item.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.i("SortAdapter","sortClicked called for "+sort.getLabel());
            mSelectedSortListener.sortClicked(position);
        });


    }


    @Override
    public int getItemCount() {
        return mSortingOptionList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox checkbox_sort_item;
        ImageView iv_tick;

        MyViewHolder(View view) {
            super(view);
            checkbox_sort_item = view.findViewById(R.id.checkbox_sort_item);
            iv_tick = view.findViewById(R.id.iv_tick);


        }
    }

    public interface SortClickListener{
        void sortClicked(int selectedPos);
    }

}
