/*
 * Shows a single-choice dropdown of strings with a tick beside the selected entry. The choice
 * lives in selectedItem. It is set by the constructor, changed by tapping a row, and read through
 * getSelectedItem. Each change redraws every row so that only the matching entry shows the tick.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;

import java.util.List;

public class SearchDropdownAdapter extends RecyclerView.Adapter<SearchDropdownAdapter.CustomViewHolder> {
    List<String> searchItemList;
    private String selectedItem;
    Context context;

    public SearchDropdownAdapter(List<String> searchItemList, Context context, String selectedCategory) {
        this.searchItemList = searchItemList;
        this.context = context;
        // The initial selection is "" for an empty list, the first entry when no category is
        // given, and otherwise the given category even if the list does not contain it. For
        // example, ["All", "Shoes"] with a null category selects "All".
        if (searchItemList.isEmpty()) {
            selectedItem = "";
        } else if (TextUtils.isEmpty(selectedCategory)) {
            selectedItem = searchItemList.get(0);
        } else {
            selectedItem = selectedCategory;
        }
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    /**
     * Refills the list object given to the constructor in place. The current selection is kept
     * even when the new list lacks it.
     */
    public void resetList(List<String> searchList) {
        searchItemList.clear();
        searchItemList.addAll(searchList);
        notifyDataSetChanged();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_dropdown_list_row, parent, false);
        return new CustomViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        holder.bindData(searchItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return searchItemList.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;
        ImageView tickImage;

        public CustomViewHolder(View itemView) {
            super(itemView);
            itemText = itemView.findViewById(R.id.item_dropdown_text);
            tickImage = itemView.findViewById(R.id.tick_right);

            // A tap stores that row's string and rebinds all rows, so the previous tick
            // disappears.
            itemView.setOnClickListener(view -> {
                selectedItem = searchItemList.get(getAbsoluteAdapterPosition());
                notifyDataSetChanged();
            });
        }

        public void bindData(String name) {
            itemText.setText(name);
            // The comparison ignores case, so a selection of "shoes" ticks the row "Shoes".
            // INVISIBLE keeps the tick's space so row text does not shift.
            if (selectedItem.equalsIgnoreCase(name)) {
                tickImage.setVisibility(View.VISIBLE);

            } else {
                tickImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
