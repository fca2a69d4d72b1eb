/*
 * Describes a view holder that reports a string id and an optional layout manager.
 */
package com.evrelix.evrelix.fragment.sis.staterestoration

import androidx.recyclerview.widget.RecyclerView

interface NestedRecyclerViewViewHolder {
    fun getId(): String
    fun getLayoutManager(): RecyclerView.LayoutManager?
}
