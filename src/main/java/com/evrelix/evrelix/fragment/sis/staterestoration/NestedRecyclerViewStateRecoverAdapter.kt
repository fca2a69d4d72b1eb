package com.evrelix.evrelix.fragment.sis.staterestoration

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll position of each nested list (a [NestedRecyclerViewViewHolder]) by its id when
 * its row is recycled, and puts it back when a row with that id is bound again. Subclasses call
 * super.onBindViewHolder after binding their row.
 */
abstract class NestedRecyclerViewStateRecoverAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    /**
     * Entries stay as long as the adapter does. A null saved state counts as none.
     */
    private val scrollStates = mutableMapOf<String, Parcelable?>()

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is NestedRecyclerViewViewHolder) {
            val state = scrollStates[holder.getId()]
            if (state != null) {
                holder.getLayoutManager()?.onRestoreInstanceState(state)
            } else {
                // Without this a reused holder would keep the scroll offset of the row it showed
                // before.
                holder.getLayoutManager()?.scrollToPosition(0)
            }
        }
    }

    override fun onViewRecycled(holder: VH) {
        if (holder is NestedRecyclerViewViewHolder) {
            // Replaces any earlier state under this id.
            scrollStates[holder.getId()] = holder.getLayoutManager()?.onSaveInstanceState()
        }
        super.onViewRecycled(holder)
    }
}
