/*
 * Renders product sizes as bordered boxes and keeps at most one PDPModel selected, reporting each
 * change to the GetSize callback. A tap selects the tapped size and clears every other size, or
 * clears the tapped size if it was already selected. selectedAdapterPostion mirrors this and holds
 * -1 when nothing is selected. Clearing calls callMasterProductID and selecting calls
 * selectedSizePDP, then the whole list is rebound so borders and colours follow the new flags.
 * With a single size, that position is preselected and taps are ignored.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.fragment.PDPFragment;
import com.evrelix.evrelix.model.PDPModel;
import com.evrelix.evrelix.utils.DiagonalLineView;

import java.util.ArrayList;

public class SizePickerRecyclerAdapter extends RecyclerView.Adapter<SizePickerRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Chooses the box label: the model's name when true, its size map text when false.
     */
    public boolean noCSizeConversion;
    GetSize getSize;
    /**
     * -1 means no size is selected.
     */
    int selectedAdapterPostion = -1;
    ArrayList<PDPModel> pdpModelArrayList;

    public SizePickerRecyclerAdapter(Context context, PDPFragment callback, boolean noCSizeConversion, ArrayList<PDPModel> data) {
        this.mContext = context;
        this.getSize = callback;
        this.noCSizeConversion = noCSizeConversion;
        this.pdpModelArrayList = data;
        // A lone size counts as selected from the start, and the click handler ignores taps when
        // there is only one size.
        if (data.size() == 1) {
            selectedAdapterPostion = 0;
        }
    }

    public ArrayList<PDPModel> getData() {
        return pdpModelArrayList;
    }

    /**
     * Reads only the models' selected flags. The constructor's preselection of a lone size sets
     * selectedAdapterPostion, not a flag.
     */
    public boolean checkVariantSelected() {
        for (PDPModel pdpModel : pdpModelArrayList) {
            if (pdpModel.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SizePickerRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_size_box, parent, false);

        return new SizePickerRecyclerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SizePickerRecyclerAdapter.MyViewHolder holder, int position) {
        PDPModel object = pdpModelArrayList.get(position);
        // mutate gives this view its own drawable state, so changing its stroke doesn't alter the
        // border of other boxes inflated from the same background.
        GradientDrawable border = (GradientDrawable) holder.textSize.getBackground().mutate();
        // Selected boxes get bold text and a 2dp black border. Unselected orderable boxes get a
        // 1dp black border. Unselected boxes that can't be ordered are grey throughout. Any box
        // that can't be ordered shows the diagonal line.
        if (object.isSelected()) {
            holder.textSize.setTypeface(Typeface.DEFAULT_BOLD);
            border.setStroke(convertDpToPx(2), Color.BLACK);
            if (object.isOrderable()) {
                holder.textSize.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.textSizeBg.setVisibility(View.GONE);
            } else {
                holder.textSize.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.textSizeBg.setVisibility(View.VISIBLE);
                holder.textSizeBg.changeColor(Color.BLACK);
            }
        } else {
            holder.textSize.setTypeface(Typeface.DEFAULT);
            border.setStroke(convertDpToPx(1), Color.BLACK);
            if (object.isOrderable()) {
                holder.textSize.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.textSizeBg.setVisibility(View.GONE);
            } else {
                border.setStroke(convertDpToPx(1), mContext.getResources().getColor(R.color.grey_color));
                holder.textSize.setTextColor(mContext.getResources().getColor(R.color.grey_color));
                holder.textSizeBg.setVisibility(View.VISIBLE);
                holder.textSizeBg.changeColor(mContext.getResources().getColor(R.color.grey_color));
            }

        }
        // The position is stored as the view's tag so the click handler knows which model to
        // toggle.
        holder.textSize.setTag(position);
        if (noCSizeConversion) {
            holder.textSize.setText(object.getName());
        } else {
            holder.textSize.setText(object.getSizeMaps());
        }
    }

    public int getSelectedAdapterPostion() {
        return selectedAdapterPostion;
    }

    public void setSelectedAdapterPostion(int selectedAdapterPostion) {
        this.selectedAdapterPostion = selectedAdapterPostion;
    }

    @Override
    public int getItemCount() {
        return pdpModelArrayList.size();
    }

    /**
     * Uses the system display density and truncates the result. For example, 2dp at density 2.75
     * gives 5.5, which becomes 5px.
     */
    private int convertDpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public interface GetSize {
        void selectedSizePDP(PDPModel mPDPModel, String s);

        void callMasterProductID(PDPModel mPDPModel, String s);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textSize;
        DiagonalLineView textSizeBg;

        MyViewHolder(View view) {
            super(view);
            textSize = view.findViewById(R.id.textView2);
            textSizeBg = view.findViewById(R.id.imageView4);

            textSize.setOnClickListener(temp -> {
                // A single size stays selected, so its taps do nothing.
                if (pdpModelArrayList.size() == 1) {
                    return;
                }
                int tagValue = (int) temp.getTag();

                // The tapped model's flag is flipped and every other model is cleared, so at most
                // one model stays selected.
                for (int i = 0; i < pdpModelArrayList.size(); i++) {
                    if (i == tagValue) {
                        pdpModelArrayList.get(tagValue).setSelected(!pdpModelArrayList.get(tagValue).isSelected());
                    } else {
                        pdpModelArrayList.get(i).setSelected(false);
                    }
                }
                // Tapping the already selected row resets to -1. For example, with 2 selected,
                // tapping 2 gives -1, while tapping 4 gives 4.
                if (selectedAdapterPostion == getAbsoluteAdapterPosition()) {
                    selectedAdapterPostion = -1;
                } else {
                    selectedAdapterPostion = getAbsoluteAdapterPosition();
                }
                // If a callback throws, the exception is printed and the list isn't rebound, even
                // though the model flags have already changed.
                try {
                    if (selectedAdapterPostion == -1) {
                        getSize.callMasterProductID(pdpModelArrayList.get(getBindingAdapterPosition()), textSize.getText().toString());
                    } else {
                        getSize.selectedSizePDP(pdpModelArrayList.get(getBindingAdapterPosition()), textSize.getText().toString());
                    }
                    notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }


    }
}
