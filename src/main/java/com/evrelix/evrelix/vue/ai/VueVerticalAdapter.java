/*
 * Shows a vertical list of recommendation slots, each row a title over its own horizontal
 * RecyclerView of products. A slot with data gets a fresh VueRecommendationsAdapter and a scroll
 * listener that, when the row comes to rest, tells the shared RecommenderClickListener which way
 * it last moved. The slot list is held by reference, and updateList rewrites it in place.
 */
package com.evrelix.evrelix.vue.ai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.EqualSpacingItemDecoration;
import com.evrelix.evrelix.utils.Util;
import com.evrelix.evrelix.vissi.listener.RecommenderClickListener;

import java.util.List;

public class VueVerticalAdapter extends RecyclerView.Adapter<VueVerticalAdapter.VueVerticalViewHolder> {

    private final Context context;
    /**
     * The caller's list object itself, not a copy; updateList and anything using getVueItems
     * change this same list.
     */
    private final List<VueSlotData> vueSlotList;
    private final RecommenderClickListener recommenderClickListener;
    private final boolean isShoppingBag;

    public VueVerticalAdapter(Context context, List<VueSlotData> vueSlotList, RecommenderClickListener recommenderClickListener, boolean isShoppingBag) {
        this.context = context;
        this.vueSlotList = vueSlotList;
        this.isShoppingBag = isShoppingBag;
        this.recommenderClickListener = recommenderClickListener;
    }

    @NonNull
    @Override
    public VueVerticalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_einstein_slot, parent, false);

        VueVerticalViewHolder viewHolder = new VueVerticalViewHolder(view);

        // Added here, once per holder, so rebinding a recycled row does not stack further
        // decorations; Util.dpToPx converts the 10 dp spacing to pixels.
        viewHolder.rv_slot.addItemDecoration(new EqualSpacingItemDecoration(Util.dpToPx(10), 0));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VueVerticalViewHolder holder, int position) {
        // Any exception thrown while binding is printed, and the row keeps whatever it showed
        // before.
        try {
            // A slot with no data hides its divider and clears the title and list an earlier
            // bind left there.
            if (!vueSlotList.get(position).getData().isEmpty()) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.bind(vueSlotList.get(position));
            } else {
                holder.divider.setVisibility(View.GONE);
                holder.tvRecommenderTitle.setText(null);
                holder.rv_slot.setAdapter(null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return vueSlotList.size();
    }

    public void updateList(List<VueSlotData> list) {
        // Clearing and refilling keeps the same list object, so the reference shared with the
        // caller and getVueItems stays valid; notifyDataSetChanged then rebinds every row.
        vueSlotList.clear();
        vueSlotList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; edits made through it show on screen only after a notify
     * call.
     */
    public List<VueSlotData> getVueItems() {
        return vueSlotList;
    }

    public class VueVerticalViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rv_slot;
        public TextView tvRecommenderTitle;
        public ConstraintLayout constraintLayout;
        public View divider;

        public VueVerticalViewHolder(View view) {
            super(view);
            tvRecommenderTitle = view.findViewById(R.id.tvRecommanderTitle);
            rv_slot = view.findViewById(R.id.rvSingleRecommender);
            // Each row scrolls horizontally, left to right, with its own layout manager.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rv_slot.setLayoutManager(linearLayoutManager);
            rv_slot.setHasFixedSize(false);
            constraintLayout = view.findViewById(R.id.parent);
            divider=view.findViewById(R.id.view_divider);
        }

        public void bind(VueSlotData recommendationSlot) {

            constraintLayout.setBackgroundResource(R.color.colorWhite);
            // A null or empty title leaves the text view as it was.
            if (recommendationSlot.getModuleTitle() != null && !recommendationSlot.getModuleTitle().isEmpty())
                tvRecommenderTitle.setText(recommendationSlot.getModuleTitle());

            VueRecommendationsAdapter recommendationsAdapter = new VueRecommendationsAdapter(context,
                    recommendationSlot, recommenderClickListener, isShoppingBag);
            // a recycled holder must not keep reporting scrolls for its previous slot
            rv_slot.clearOnScrollListeners();
            rv_slot.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Last non-zero horizontal delta for this listener; for example, deltas +8, +5 and
                // 0 leave it at +5, which later reads as a right scroll.
                int currentDx = 0;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Zero deltas are skipped so a purely vertical or still callback does not wipe
                    // the direction.
                    if (dx != 0) {
                        currentDx = dx;
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Reports on each return to idle; currentDx is never reset, so a later idle
                    // with no new movement repeats the last direction.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && currentDx != 0) {
                        if (currentDx > 0)
                            recommenderClickListener.onItemScrolledRight(recommendationSlot);
                        else
                            recommenderClickListener.onItemScrolledLeft(recommendationSlot);
                    }
                }
            });
            rv_slot.setAdapter(recommendationsAdapter);
        }
    }

}
