/*
 * Shows a list of return reasons in a picker dialog. Each row shows the reason's value. Rows whose
 * reason is flagged selected are bold with a tick, and the others are normal weight with the tick
 * hidden. Tapping a title passes its position and reason to the SelectedReturnReasonListener. The
 * adapter never changes the selected flag itself.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.MyReturnReason;

import java.util.ArrayList;
import java.util.List;


public class MyReturnReasonDialogAdapter extends RecyclerView.Adapter<MyReturnReasonDialogAdapter.MyViewHolder> {

    private List<MyReturnReason> mReasonList;
    private Context mContext;
    private SelectedReturnReasonListener mReasonListener;

    /**
     * The reasons list is held by reference, and isSize is ignored.
     */
    public MyReturnReasonDialogAdapter(Context context, List<MyReturnReason> reasons, SelectedReturnReasonListener reasonListener, boolean isSize) {
        mReasonList = reasons;
        mContext = context;
        this.mReasonListener = reasonListener;
    }

    /**
     * This constructor starts with an empty reason list. The country list and both flags are not
     * used.
     */
    public MyReturnReasonDialogAdapter(Context mContext, List<CountryData> countryDataList, SelectedReturnReasonListener mReasonListener, boolean isCountry, boolean isSizeWithPrice) {
        this.mContext = mContext;
        this.mReasonListener = mReasonListener;
        mReasonList = new ArrayList<>();
    }


    @Override
    public MyReturnReasonDialogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reason_picker_dialog, parent, false);
        MyViewHolder vh = new MyViewHolder(v); // pass the view to View Holder
        return vh;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle, textSubTitle;
        ImageView ivTick;

        MyViewHolder(View v) {
            super(v);
            textTitle = v.findViewById(R.id.text_header_title);
            textSubTitle = v.findViewById(R.id.text_header_subtitle);
            ivTick = v.findViewById(R.id.ivTick);
        }
    }

    @Override
    public void onBindViewHolder(MyReturnReasonDialogAdapter.MyViewHolder holder, final int position) {
        holder.textTitle.setText(mReasonList.get(position).getValue());
        holder.textSubTitle.setVisibility(View.GONE);
        // The font is loaded on every bind. The bold or normal style below marks the selected
        // reason.
        Typeface tf = ResourcesCompat.getFont(holder.ivTick.getContext(), R.font.inter_medium);
        if (mReasonList.get(position).isSelected()) {
            holder.textTitle.setTypeface(tf, Typeface.BOLD);
            holder.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.textTitle.setTypeface(tf, Typeface.NORMAL);
            holder.ivTick.setVisibility(View.INVISIBLE);
        }

        holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        // Only the title text is clickable, not the whole row. The position is captured at bind
        // time, and taps do nothing when no listener was given.
        holder.textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReasonListener != null) {
                    MyReturnReason sizeData = mReasonList.get(position);
                    mReasonListener.selectedReason(position, sizeData);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mReasonList.size();
    }

    /**
     * This adapter calls only selectedReason. notifyMe is never called here.
     */
    public interface SelectedReturnReasonListener {
        void selectedReason(int position, MyReturnReason reason);
        void notifyMe(int position, String email);
    }
}
