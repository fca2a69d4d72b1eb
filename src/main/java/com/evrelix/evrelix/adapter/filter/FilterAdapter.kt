/*
 * Shows one row per refinement, with its label in title case, a short summary of its selected
 * values, and a nested list of its values. The nested list is fed from a Pager over the
 * refinement's values. Tapping a row's header flips its expandable flag and rebinds that row. Taps
 * on a value come back through onChildItemClicked, which maps them to a value and forwards its
 * label to valueItemClickListener. updateList carries expanded flags over by index, then replaces
 * the shared refinements list in place and dispatches a DiffUtil result.
 */
package com.evrelix.evrelix.adapter.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.model.Refinement
import com.evrelix.evrelix.model.RefinementValue
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FilterAdapter(
    private val refinements: MutableList<Refinement>,
    private val valueItemClickListener: FilterValueAdapter.ValueItemClickListener, internal val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>(), FilterValueAdapter.OnChildItemClickListener {

    private val currentLoadedPositions = arrayListOf<Int>()
    /**
     * Set by onChildItemClicked to the last tapped child index; recentlyOpenedLabel gets that
     * refinement's label.
     */
    private var recentlyClickPosition: Int = -1
    private var recentlyOpenedLabel: String = ""
    /**
     * Child adapters that already have a load-state collector, so rebinding a row with the same
     * adapter does not start a second collector.
     */
    private val attachedAdapters = mutableSetOf<FilterValueAdapter>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_label_row_item, parent, false)
        return FilterViewHolder(view)
    }


    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val refinement = refinements[position]
        holder.tv_filter_label.text = capitalizeFirstLetter(refinement.label)
        var selectedValues = refinement.values
            .filter { it.isSelected }
            .joinToString(", ") { it.label }
        // Keeps the summary to 20 characters plus an ellipsis, e.g. "Red, Blue, Green, Yellow"
        // (24) becomes "Red, Blue, Green, Ye...".
        if (selectedValues.length > 20) {
            selectedValues = selectedValues.substring(0, 20) + "..."
        }
        holder.tv_selected_values.text = selectedValues

        // A recycled row keeps its child adapter only when it was made for this label and mode.
        val valueAdapter = (holder.rvChild.adapter as? FilterValueAdapter)?.takeIf {
            it.filterLabel == refinement.label && it.isSingleSelection == isSingleSelection(refinement.attributeId)
        } ?: FilterValueAdapter(
            isSingleSelection(refinement.attributeId),
            refinement.label,
            valueItemClickListener
        )
        // Set the adapter if it's not already set
        if (holder.rvChild.adapter !== valueAdapter) {
            holder.rvChild.adapter = valueAdapter
        }

        // A newly created adapter has an empty snapshot, so this starts as false; the load-state
        // collector below sets it again once data arrives.
        if (valueAdapter.snapshot().items.size > 10) {
            holder.rvChild.setHasFixedSize(true)
        } else {
            holder.rvChild.setHasFixedSize(false)
        }
        // Each bind builds a new source and pager over the refinement's current values, delivered
        // in pages of 10 without placeholders.
        val pagingSource = RefinementValuePagingSource(refinement.values)

        val pager = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { pagingSource }
        )
        // The nested list is only visible while the refinement is expanded.
        holder.rvChild.isVisible = refinement.expandable!!
        // This collection runs in the lifecycle owner's scope, so it is bound to that owner's
        // lifecycle rather than to the row; collectLatest drops an unfinished submit when a newer
        // snapshot comes.
        lifecycleOwner.lifecycleScope.launch {
            pager.flow
                .cachedIn(lifecycleOwner.lifecycleScope)
                .collectLatest { pagingData ->
                    // Feed each paging snapshot to the child adapter
                    valueAdapter.submitData(lifecycleOwner.lifecycle, pagingData)
                }
        }
        // A minus icon marks an expanded row and a plus icon marks a collapsed one.
        holder.iv_plus.setImageDrawable(
            if (refinement.expandable!!)
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.baseline_remove_24
                )
            else
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_add_black_24dp
                )
        )
        // The parent position is read when the value is tapped, since a list update can move the
        // row without binding it again.
        valueAdapter.setOnChildItemClickListener { childPosition ->
            val parentPosition = holder.bindingAdapterPosition
            if (parentPosition != RecyclerView.NO_POSITION) {
                this@FilterAdapter.onChildItemClicked(parentPosition, childPosition)
            }
        }
        // Local to this bind and captured by the collector, so the fixed-size choice is made only
        // on the first NotLoading refresh. Later refreshes only trigger the relayout.
        var hasExecutedOnce = false
        if (!attachedAdapters.contains(valueAdapter)) {
            attachedAdapters.add(valueAdapter)
            // Only changes in the refresh state get through, and each finished load posts a
            // relayout so the nested list resizes to the items that arrived.
            lifecycleOwner.lifecycleScope.launch {
                valueAdapter.loadStateFlow
                    .map { loadStates -> loadStates.refresh }
                    .distinctUntilChanged()
                    .collectLatest { refreshState ->
                        if (refreshState is LoadState.NotLoading) {
                            if (hasExecutedOnce == false){
                                hasExecutedOnce = true
                                if (valueAdapter.snapshot().items.size > 10) {
                                    holder.rvChild.setHasFixedSize(true)
                                } else {
                                    holder.rvChild.setHasFixedSize(false)
                                }
                            }
                            holder.rvChild.post {
                                holder.rvChild.requestLayout()
                                holder.rvChild.invalidate()
                            }
                        }
                    }


            }
        }
        // The row is found again by label rather than by the bound position, and notifyItemChanged
        // rebinds it with the new icon and visibility.
        holder.layout_label.setOnClickListener {
            refinement.expandable = !refinement.expandable!!
            valueItemClickListener.labelToggled()
            val index = refinements.indexOfFirst { it.label == refinement.label }
            refinements[index].expandable = refinement.expandable
            notifyItemChanged(index)
        }


    }

    override fun getItemCount() = refinements.size

    /**
     * Looks up the row's views once. The init block sets up the nested list a single time per
     * holder: a vertical linear layout and no item animator.
     */
    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_filter_label: TextView = itemView.findViewById(R.id.tv_filter_label)
        val iv_plus: ImageView = itemView.findViewById(R.id.iv_plus)
        val rvChild: RecyclerView = itemView.findViewById(R.id.rv_child)
        val layout_label: ConstraintLayout = itemView.findViewById(R.id.layout_label)
        val tv_selected_values: TextView = itemView.findViewById(R.id.tv_selected_values)

        init {
            rvChild.setHasFixedSize(true)
            rvChild.itemAnimator = null
            rvChild.layoutManager = LinearLayoutManager(itemView.context)
        }
    }

    /**
     * Expanded flags are copied by index, and only when both lists are the same size. For example,
     * if old rows 1 and 3 were expanded and the new list also has 5 rows, new[1] and new[3] are
     * set to true. If the new list has 6 rows, nothing is copied. Flags are only set to true here,
     * never cleared.
     */
    fun updateList(newRefinementsList: List<Refinement>) {
        // Step 1: Capture the expanded states from the old list

        val expandedIndexes = mutableListOf<Int>()
        refinements.forEachIndexed { index, refinement ->
            if (refinement.expandable) {
                expandedIndexes.add(index)
            }
        }

        // Step 2: If the size is the same, apply the expanded states to the new list
        if (refinements.size == newRefinementsList.size) {
            expandedIndexes.forEach { index ->
                newRefinementsList[index].expandable = true
            }
        }

        // Step 3: Now update the list
        updateRefinements(refinements, newRefinementsList)
    }

    /**
     * oldList is the refinements list itself, so the diff has to be calculated before clear()
     * empties it. Otherwise it would compare an empty list.
     */
    private fun updateRefinements(oldList: List<Refinement>, newList: List<Refinement>) {
        val diffResult = DiffUtil.calculateDiff(RefinementDiffCallback(oldList, newList))

        refinements.clear()
        refinements.addAll(newList)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The lowercase comparison makes the match case-insensitive, so "CGID" is single-selection
     * too.
     */
    private fun isSingleSelection(attributeId: String): Boolean {
        // Only the "cgid" attribute is single-selection; everything else is multi-selection
        return attributeId.lowercase(java.util.Locale.getDefault()) == "cgid"
    }


    override fun onViewRecycled(holder: FilterViewHolder) {
        super.onViewRecycled(holder)
        // Forget the recycled holder's position
        currentLoadedPositions.remove(holder.absoluteAdapterPosition)
    }


    /**
     * Rows match by attributeId. A change to label, expandable or any value (checked pairwise with
     * equals) counts as a content change, so the matched row is rebound.
     */
    class RefinementDiffCallback(
        private val oldList: List<Refinement>,
        private val newList: List<Refinement>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.attributeId == newItem.attributeId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.label == newItem.label &&
                    oldItem.expandable == newItem.expandable &&
                    oldItem.values.size == newItem.values.size &&
                    oldItem.values.zip(newItem.values).all { (oldValue, newValue) ->
                        oldValue == newValue
                    }
        }
    }

    /**
     * Splits on single spaces and lowercases each word before raising its first character, e.g.
     * "SHOE SIZE" becomes "Shoe Size".
     */
    private fun capitalizeFirstLetter(label: String): String {
        return label.split(" ").joinToString(" ") { word ->
            word.lowercase(java.util.Locale.ROOT).replaceFirstChar { firstChar ->
                firstChar.uppercase(java.util.Locale.ROOT)
            }
        }
    }

    /**
     * An index inside the value list is forwarded as is. Otherwise the index is moved back by one
     * before forwarding.
     */
    override fun onChildItemClicked(parentPosition: Int, childPosition: Int) {
        recentlyClickPosition = childPosition
        recentlyOpenedLabel = refinements[parentPosition].label
        if (childPosition < refinements[parentPosition].values.size) {
            val updatedValue = refinements[parentPosition].values[childPosition]
            valueItemClickListener.onFilterSelected(
                parentPosition,
                childPosition,
                updatedValue.label
            )
        } else {
            // For example, with 4 values a childPosition of 4 forwards value 3, while a
            // childPosition of 5 forwards nothing.
            val grandChildPosition = childPosition - 1
            if (grandChildPosition < refinements[parentPosition].values.size) {
                val updatedValue = refinements[parentPosition].values[grandChildPosition]
                valueItemClickListener.onFilterSelected(
                    parentPosition,
                    grandChildPosition,
                    updatedValue.label
                )
            }
        }
    }


}
