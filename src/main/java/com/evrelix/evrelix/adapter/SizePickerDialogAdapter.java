/*
 * Shows size options in a dialog list and reports taps through SelectedSizeListener. When
 * isFromPDP is set each row is drawn from the variant at its position, otherwise from the size
 * attribute value at that position. Orderable rows get plain black text. Other rows get silver
 * text and are either struck through or wrapped in the item_sold_out string, chosen by
 * needStrikeThrough. Binding always hides the subtitle. In the non-PDP path binding also copies
 * the matching variant's product ID into the attribute value, so the object later passed to
 * selectedSize carries that ID.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.model.Variant;
import com.evrelix.evrelix.model.VariationAttributeValue;

import java.util.List;

public class SizePickerDialogAdapter extends RecyclerView.Adapter<SizePickerDialogAdapter.MyViewHolder> {
    private Context mContext;
    private List<VariationAttributeValue> variationAttributeValues;
    private SelectedSizeListener mSelectedSizeListener;
    /**
     * When false, rows that can't be ordered are struck through and title taps on them are
     * ignored. When true, they show the sold-out string and stay tappable.
     */
    private boolean needStrikeThrough;
    /**
     * Picks the source for each row: variantList by position when true, variationAttributeValues
     * when false. It also picks which listener method a title tap calls.
     */
    private boolean isFromPDP;

    public SizePickerDialogAdapter(Context context, List<VariationAttributeValue> variationAttributeValues, SelectedSizeListener selectedSizeListener, boolean needStrikeThrough, boolean isFromPDP, List<Variant> variantList) {
        this.variationAttributeValues = variationAttributeValues;
        this.mContext = context;
        this.mSelectedSizeListener = selectedSizeListener;
        this.needStrikeThrough = needStrikeThrough;
        this.isFromPDP = isFromPDP;
        this.variantList = variantList;
    }

    /**
     * In the non-PDP path this may be null or empty, and product ID matching is then skipped. In
     * PDP mode it is indexed by row position, so it needs at least as many entries as
     * variationAttributeValues.
     */
    List<Variant> variantList;

    @Override
    public SizePickerDialogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_size_picker_dialog, parent, false);

        return new SizePickerDialogAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SizePickerDialogAdapter.MyViewHolder holder, int position) {
        if (isFromPDP) {
            holder.textSubTitle.setVisibility(View.GONE);
            Variant currentVariant = variantList.get(position);
            String sizeName = null;
            // Finds the display name by comparing the variant's size value with each attribute
            // value, and the first match wins. With no match sizeName stays null, and the title
            // keeps whatever text the recycled view already had.
            for (int i = 0; i < variationAttributeValues.size(); i++) {
                if (currentVariant.getVariationValues().getSize().equals(variationAttributeValues.get(i).getValue())) {
                    sizeName = variationAttributeValues.get(i).getName();
                    break;
                }
            }
            if (currentVariant.getOrderable()) {
                // Clearing every paint flag removes any strike-through left from a previous bind
                // of this recycled view.
                holder.textTitle.setPaintFlags(0);
                holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                if (sizeName != null)
                    holder.textTitle.setText(sizeName);
            } else {
                // For example, a size named M shows as M struck through when needStrikeThrough is
                // false. When it is true, M is formatted into the item_sold_out string instead.
                if (!needStrikeThrough) {
                    holder.textTitle.setPaintFlags(holder.textSubTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    if (sizeName != null)
                        holder.textTitle.setText(sizeName);
                } else if (sizeName != null)
                    holder.textTitle.setText(String.format(mContext.getResources().getString(R.string.item_sold_out), sizeName));

                holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorSilverMedium));
            }


        } else {
            VariationAttributeValue variationAttributeValue = variationAttributeValues.get(position);
            // Tags the attribute value with the product ID of the first variant whose size value
            // equals it. With no match the value keeps whatever product ID it already had.
            if (variantList != null && variantList.size() > 0) {
                for (Variant variant : variantList) {
                    if (variant.getVariationValues().getSize().equals(variationAttributeValue.getValue())) {
                        variationAttributeValue.setProductID(variant.getProductId());
                        break;
                    }
                }
            }
            if (variationAttributeValue.getOrderable()) {
                holder.textSubTitle.setVisibility(View.GONE);
                holder.textTitle.setPaintFlags(0);
                holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.textTitle.setText(variationAttributeValue.getName());
            } else {
                holder.textSubTitle.setVisibility(View.GONE);
                if (!needStrikeThrough) {
                    holder.textTitle.setPaintFlags(holder.textSubTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.textTitle.setText(variationAttributeValue.getName());
                } else {
                    holder.textTitle.setText(String.format(mContext.getResources().getString(R.string.item_sold_out), variationAttributeValue.getName()));
                }
                holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorSilverMedium));
            }

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the attribute values in both modes.
        return variationAttributeValues.size();
    }

    public interface SelectedSizeListener {
        void notifyMe(int mSizeIndex, VariationAttributeValue variationAttributeValue);

        void selectedSize(int mSizeIndex, VariationAttributeValue variationAttributeValue);

        void selectedPrice(Variant selectedVariant, String size);
    }

    /**
     * Click listeners are set once per holder and read getAdapterPosition at click time, so they
     * act on whichever row the holder currently shows.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textSubTitle;

        MyViewHolder(View view) {
            super(view);
            textTitle = view.findViewById(R.id.text_header_title);
            textSubTitle = view.findViewById(R.id.text_header_subtitle);

            // Subtitle taps report notifyMe with the attribute value at the tapped row.
            textSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectedSizeListener != null) {
                        VariationAttributeValue availabilityItem = variationAttributeValues.get(getAdapterPosition());
                        mSelectedSizeListener.notifyMe(getAdapterPosition(), availabilityItem);
                    }
                }
            });

            textTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In the non-PDP path the tap hands the attribute value to selectedSize. When
                    // needStrikeThrough is false this only happens if the value is orderable.
                    if (!isFromPDP) {
                        if (mSelectedSizeListener != null) {
                            VariationAttributeValue availabilityItem = variationAttributeValues.get(getAdapterPosition());
                            if (needStrikeThrough) {
                                mSelectedSizeListener.selectedSize(getAdapterPosition(), availabilityItem);
                            } else {
                                if (availabilityItem.getOrderable()) {
                                    mSelectedSizeListener.selectedSize(getAdapterPosition(), availabilityItem);
                                }
                            }
                        }
                    } else {
                        if (mSelectedSizeListener != null) {
                            // Orderability is read from the variant at this position, the same
                            // variant the row was drawn from.
                            VariationAttributeValue availabilityItem = variationAttributeValues.get(getAdapterPosition());
                            if (needStrikeThrough) {
                                // The size string passed is the title's displayed text, so it may
                                // be the bare size name or the formatted sold-out text.
                                mSelectedSizeListener.selectedPrice(variantList.get(getAdapterPosition()), textTitle.getText().toString());
                            } else {
                                if (variantList.get(getAdapterPosition()).getOrderable()) {
                                    mSelectedSizeListener.selectedPrice(variantList.get(getAdapterPosition()), textTitle.getText().toString());
                                }
                            }
                        }
                    }
                }

            });

        }


    }
}
