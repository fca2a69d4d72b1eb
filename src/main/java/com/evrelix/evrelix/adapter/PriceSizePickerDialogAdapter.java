/*
 * Lists product variants as tappable size rows, each showing the display name of the attribute
 * value whose value equals the variant's size, plus the variant's price and the currency. Binding
 * styles each row by whether its variant is orderable. A tap on the title matches the shown text
 * back to an attribute value by name and reports the choice through the listener. The fromSpinner
 * and needStrikeThrough flags are fixed at construction; they pick which listener call fires and
 * how unorderable rows look.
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

public class PriceSizePickerDialogAdapter extends RecyclerView.Adapter<PriceSizePickerDialogAdapter.MyViewHolder> {
    private List<Variant> varientAttributeValues;
    /**
     * Used in two directions: to turn a variant's size into a display name, and to map a tapped
     * name back to its attribute value.
     */
    List<VariationAttributeValue> variationAttributeValues;
    private String currency;
    private Context mContext;
    private SelectedSizeListener mSelectedSizeListener;
    private boolean needStrikeThrough;
    boolean fromSpinner;

    public PriceSizePickerDialogAdapter(Context mContext, List<VariationAttributeValue> variationAttributeValues, List<Variant> priceSize, String currency, SelectedSizeListener mSelectedSizeListener, boolean needStrikeThrough, boolean fromSpinner) {
        this.varientAttributeValues = priceSize;
        this.variationAttributeValues = variationAttributeValues;
        this.currency = currency;
        this.mContext = mContext;
        this.mSelectedSizeListener = mSelectedSizeListener;
        this.needStrikeThrough = needStrikeThrough;
        this.fromSpinner = fromSpinner;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textSubTitle;

        MyViewHolder(View view) {
            super(view);
            textTitle = (TextView) view.findViewById(R.id.text_header_title);
            textSubTitle = (TextView) view.findViewById(R.id.text_header_subtitle);
            // The listener is set once per holder, so it finds its row through getAdapterPosition
            // at click time rather than through a position captured at bind.
            textTitle.setOnClickListener(v -> {
                // Look up the attribute value whose name matches the displayed size
                VariationAttributeValue variationAttributeValueSelected = null;
                int index = 0;
                // Linear search on the trimmed title for an exact name match. It stops at the
                // first match, so the earliest of several equal names wins, and the result stays
                // null when nothing matches.
                while (index < variationAttributeValues.size()) {
                    if (variationAttributeValues.get(index).getName().equals(textTitle.getText().toString().trim())) {
                        variationAttributeValueSelected = variationAttributeValues.get(index);
                        break;
                    }
                    index++;
                }
                // Outside spinner mode the lookup result is not used: with needStrikeThrough set
                // every tap reports selectedPrice, otherwise only orderable variants do.
                if (!fromSpinner) {
                    if (mSelectedSizeListener != null) {
                        if (needStrikeThrough) {
                            mSelectedSizeListener.selectedPrice(varientAttributeValues.get(getAdapterPosition()), textTitle.getText().toString());
                        } else {
                            if (varientAttributeValues.get(getAdapterPosition()).getOrderable()) {
                                mSelectedSizeListener.selectedPrice(varientAttributeValues.get(getAdapterPosition()), textTitle.getText().toString());
                            }
                        }
                    }
                } else {
                    // In spinner mode a tap reports sizeSelected only when the title matched an
                    // attribute value and the variant is orderable; any other tap does nothing.
                    if (variationAttributeValueSelected != null) {
                        if (varientAttributeValues.get(getAdapterPosition()).getOrderable()) {
                            mSelectedSizeListener.sizeSelected(textTitle.getText().toString().trim(), varientAttributeValues.get(getAdapterPosition()), variationAttributeValueSelected);
                        }
                    }
                }
            });
        }
    }


    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_size_picker_dialog, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Compares the variant's size with each attribute's value, not its name, and keeps the
        // name of the first equal one.
        Variant variant = varientAttributeValues.get(position);
        String variationAttributeValueName = null;
        for (int i = 0; i < variationAttributeValues.size(); i++) {
            if (variant.getVariationValues().getSize().equals(variationAttributeValues.get(i).getValue())) {
                variationAttributeValueName = variationAttributeValues.get(i).getName();
                break;
            }
        }
        if (variant.getOrderable()) {
            // Flags of 0 drop any strike-through that a recycled holder carried over from an
            // unorderable row.
            holder.textTitle.setPaintFlags(0);
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            if (variationAttributeValueName != null) {
                holder.textTitle.setText(variationAttributeValueName);
            }
        } else {
            // For unorderable rows without needStrikeThrough, the name is struck through. With
            // needStrikeThrough, the name is placed into the sold-out string resource instead.
            // Both cases get the silver colour.
            if (!needStrikeThrough) {
                // The strike flag is added to the subtitle's paint flags, so the title also takes
                // on the subtitle's other flags.
                holder.textTitle.setPaintFlags(holder.textSubTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (variationAttributeValueName != null) {
                    holder.textTitle.setText(variationAttributeValueName);
                }
            } else {
                if (variationAttributeValueName != null) {
                    holder.textTitle.setText(String.format(mContext.getResources().getString(R.string.item_sold_out), variationAttributeValueName));
                }
            }
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.colorSilverMedium));
        }
        // Shows the price, a space, then the currency; for example, 25 with EUR reads "25 EUR". A
        // null price leaves the subtitle untouched.
        if (variant.getPrice() != null) {
            holder.textSubTitle.setText(variant.getPrice() + " " + currency);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the attribute-value list, while binding reads the variant list
        // at the same positions, so the variant list needs at least this many entries.
        return variationAttributeValues.size();
    }

    /**
     * The adapter itself calls only selectedPrice and sizeSelected; notifyMe is not invoked here.
     */
    public interface SelectedSizeListener {
        void notifyMe(int position,VariationAttributeValue variationAttributeValue);

        void selectedPrice(Variant variant, String size);

        void sizeSelected(String size, Variant variant, VariationAttributeValue variationAttributeValue);
    }
}
