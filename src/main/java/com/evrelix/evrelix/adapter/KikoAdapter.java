/*
 * Shows swatch cells for variation values. The ordered list of value keys sets row order and
 * count, and each key is looked up in the map for its data, selected flag and orderable state.
 * Rows are capped at twice the given column count until showmore(true) is called, after which
 * every key gets a row. Each cell draws the first swatch image, a diagonal line over values that
 * are not orderable, and a selected background. A tap on a selected cell clears its flag here,
 * while a tap on an unselected cell only hands its data to the click callback.
 */
package com.evrelix.evrelix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.interfaces.alphaindexer.OnRecyclerViewClicked;
import com.evrelix.evrelix.model.KikoData;
import com.evrelix.evrelix.utils.KikoDiagonalLineView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class KikoAdapter extends RecyclerView.Adapter<KikoAdapter.MyViewHolder> {
    private HashMap<String, KikoData> kikoDataHashMap;
    private ArrayList<String> variationAttributeValues;
    private OnRecyclerViewClicked onRecyclerViewClicked;
    private Boolean isShowMore = false;
    public int columnCount;

    public KikoAdapter(ArrayList<String> variationAttributeValues, HashMap<String, KikoData> kikoDataHashMap, OnRecyclerViewClicked onRecyclerViewClicked, int _columnCount) {
        this.kikoDataHashMap = kikoDataHashMap;
        this.variationAttributeValues = variationAttributeValues;
        this.onRecyclerViewClicked = onRecyclerViewClicked;
        // Stored doubled, so this holds the collapsed row limit, not the column count: a count of
        // 4 allows 8 rows.
        this.columnCount = _columnCount*2;
    }

    public HashMap<String, KikoData> getData() {
        return kikoDataHashMap;
    }

    public ArrayList<String> getVariationAttributeValues() {
        return variationAttributeValues;
    }


    /**
     * Walks the key list, not the whole map, so a selected entry whose key is not in the list is
     * ignored, and keys with no map entry are skipped.
     */
    public boolean kikoSelected() {
        for (String value : variationAttributeValues) {
            if (kikoDataHashMap.get(value) != null && kikoDataHashMap.get(value).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the map without notifying, so the caller must refresh the adapter for the cells to
     * redraw.
     */
    public void setKikoDataHashMap(HashMap<String, KikoData> mKikoDataHashMap) {
        kikoDataHashMap = mKikoDataHashMap;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_kiko, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.onBind();
    }

    /**
     * Does not notify either; the item count changes only once the caller refreshes the adapter.
     */
    public void showmore(boolean showmore){
        isShowMore = showmore;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    @Override
    public int getItemCount() {
        if(isShowMore()){
            return variationAttributeValues.size();
        }else {
            // The collapsed count is the smaller of the key count and columnCount: with
            // columnCount 8, 5 keys give 5 rows and 12 keys give 8.
            return variationAttributeValues.size() >= columnCount ? columnCount : variationAttributeValues.size();
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivKikoColor, ivKikoColorSelector;
        KikoDiagonalLineView diagonalLineView;
        ConstraintLayout constraintLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            ivKikoColor = itemView.findViewById(R.id.ivKikoColor);
            diagonalLineView = itemView.findViewById(R.id.kikoDiagonal);
            constraintLayout = itemView.findViewById(R.id.boxLayout);
        }

        void onBind() {
            // The key is found through the holder's current adapter position, so each cell's data
            // follows the order of the key list.
            KikoData kikoData = kikoDataHashMap.get(variationAttributeValues.get(getBindingAdapterPosition()));
            // If the lookup returns null or any getter throws, the catch logs it and the view
            // updates after that point are skipped for this bind.
            try {
                if (kikoData.getVariationAttribute().getOrderable()) {
                    diagonalLineView.setVisibility(View.GONE);
                } else {
                    diagonalLineView.setVisibility(View.VISIBLE);
                }

                if (kikoData.isSelected()) {
                    constraintLayout.setBackgroundResource(R.drawable.size_bg_kiko_selected);
                } else {
                    constraintLayout.setBackground(null);
                }
                diagonalLineView.changeColor(diagonalLineView.getContext().getResources().getColor(R.color.colorBlack));

                // Only the first swatch image is used. When its link is empty nothing is loaded,
                // and when it is null a fixed placeholder is set instead.
                if (kikoData.getSwatchImage().get(0) != null) {
                    if (!TextUtils.isEmpty(kikoData.getSwatchImage().get(0).getLink()))
                        Glide.with(ivKikoColor.getContext()).load(kikoData.getSwatchImage().get(0).getLink())
                                .placeholder(R.drawable.placeholder_square)
                                .error(R.drawable.placeholder_square).into(ivKikoColor);
                } else {
                    ivKikoColor.setImageResource(R.drawable.placeholder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // kikoData is captured at bind time. A deselect clears the flag in the map and
            // redraws only this cell, while a select is left to the callback.
            itemView.setOnClickListener(view -> {
                // A key with no map data makes the cell ignore taps.
                if (kikoData == null) {
                    return;
                }
                if (kikoData.isSelected()) {
                    // The flag is cleared on the entry found at the current position, not on the
                    // captured object.
                    kikoDataHashMap.get(variationAttributeValues.get(getBindingAdapterPosition())).setSelected(false);
                    notifyItemChanged(getBindingAdapterPosition());
                    // The two callback calls differ: a deselect passes false, while a select
                    // passes the tapped item's data.
                    onRecyclerViewClicked.onRecycleItemClicked(view, getBindingAdapterPosition(), false);
                } else {
                    onRecyclerViewClicked.onRecycleItemClicked(view, getBindingAdapterPosition(), kikoData);
                }
            });


        }
    }
}
