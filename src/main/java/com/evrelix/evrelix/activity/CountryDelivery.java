/*
 * Adapter that lists countries with their currency and shows a check mark on the selected one,
 * grouped under first-letter headers. The sticky-header methods (getHeaderId and the header
 * view-holder pair) and the SectionIndexer methods both derive their answers from the first
 * character of each country name. getSections must be called before getPositionForSection, because
 * getSections builds the section-to-position list that getPositionForSection reads.
 */
package com.evrelix.evrelix.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.CountryDeliveryAdapter;
import com.evrelix.evrelix.interfaces.alphaindexer.IndexerStickyRecyclerHeadersAdapter;
import com.evrelix.evrelix.model.CountryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Adapter used to display region names
 */
class CountryDelivery extends CountryDeliveryAdapter<CountryDelivery.ItemViewHolder> implements IndexerStickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, SectionIndexer {



    /**
     * First adapter position for each section letter, filled by getSections; it stays null until
     * that method has run.
     */
    private ArrayList<Integer> mSectionPositions;
    Context context;

    public CountryDelivery(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_delivery, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // with that element

        CountryData item = getItem(position);
        holder.textCountryName.setText(item.getCountryName());
        holder.textCountryCode.setText(item.getCurrency());

        // Both branches set visibility because view holders are recycled; without the else branch
        // a reused row could keep the check mark of an earlier selected country.
        if (item.isSelected()) {
            holder.imageSelected.setVisibility(View.VISIBLE);
        }
        else {
            holder.imageSelected.setVisibility(View.GONE);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Returns the first character's code, so rows whose names start with the same character
        // share one header; "Kuwait" and "Kenya" both give 75. An empty name throws on charAt(0).
        return getItem(position).getCountryName().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indexer_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        TextView textView = (TextView) viewholder.itemView;
        // Dimensions are converted to pixels and truncated to int; the header gets dp10 padding on
        // the left and dp5 on the other three sides.
        int left = (int) context.getResources().getDimension(R.dimen.dp10);
        int right = (int) context.getResources().getDimension(R.dimen.dp5);
        textView.setPadding(left, right, right, right);
        textView.setText(String.valueOf(getItem(position).getCountryName().charAt(0)));
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        mSectionPositions = new ArrayList<>();
        // Walks every row and keeps only the first position where each upper-cased letter appears;
        // names "Bahrain", "Kuwait", "Kenya" give sections [B, K] and positions [0, 1].
        for (int i = 0, size = getItemCount(); i < size; i++) {
            String section = String.valueOf(getItem(i).getCountryName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView textCountryName;
        private final TextView textCountryCode;

        private final ImageView imageSelected;
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            textCountryName = itemView.findViewById(R.id.text_country_name);
            textCountryCode = itemView.findViewById(R.id.text_country_code);
            imageSelected   = itemView.findViewById(R.id.image_selected);

        }
    }
}
