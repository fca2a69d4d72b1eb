/*
 * Shows the selected filter refinements as tappable chips, limited to the first four until
 * show-more is turned on. The adapter keeps the caller's list reference, so clearData and
 * getRefinementSelected act on the same list the caller holds. Tapping a chip hands that
 * refinement and its index to FilterCta.filterRemove.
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
import com.evrelix.evrelix.model.FilterCta;
import com.evrelix.evrelix.model.RefinementValue;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class FlexBoxFilterCtaAdapter extends RecyclerView.Adapter<FlexBoxFilterCtaAdapter.ViewHolder> {

    Context context;
    List<RefinementValue> refinementSelected;
    FilterCta filterCta;
    /**
     * Defaults to false, which caps the visible count at four.
     */
    boolean showMore;


    public FlexBoxFilterCtaAdapter(Context context, List<RefinementValue> list, FilterCta filterCta) {
        this.context = context;
        this.refinementSelected = list;
        this.filterCta = filterCta;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_filter_plp_single_item, parent, false);
        return new ViewHolder(view);
    }

    public void clearData() {
        // Clears the shared list in place; this method sends no change notification.
        refinementSelected.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(refinementSelected.get(position).getLabel());
        holder.flexboxLayout.setOnClickListener(v -> {
            // The position is read at tap time and checked against the list, because the list may
            // have shrunk or the row been removed since binding.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= refinementSelected.size()) {
                return;
            }
            filterCta.filterRemove(refinementSelected.get(pos), pos);
        });
    }

    @Override
    public int getItemCount() {
        // With seven selected refinements, this returns 4 while showMore is false and 7 once it is
        // true. Lists of four or fewer are shown in full either way.
        if (!showMore && refinementSelected.size() > 4) {
            return 4;
        }
        return refinementSelected.size();
    }

    public void showMoreValue(boolean showMore) {
        this.showMore = showMore;
        // Uses a full refresh because the flag changes the item count itself.
        notifyDataSetChanged();
    }

    public boolean isShowMore() {
        return showMore;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        FlexboxLayout flexboxLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            flexboxLayout = itemView.findViewById(R.id.flexLayout);

        }
    }

    public List<RefinementValue> getRefinementSelected() {
        return refinementSelected;
    }
}
