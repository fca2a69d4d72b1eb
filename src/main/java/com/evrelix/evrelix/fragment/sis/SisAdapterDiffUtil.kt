package com.evrelix.evrelix.fragment.sis

import androidx.recyclerview.widget.DiffUtil
import com.evrelix.evrelix.model.sis.SisComponent

/**
 * Components are the same item when their ids (their positions in the page) match.
 */
class SisAdapterDiffUtil : DiffUtil.ItemCallback<SisComponent>() {
    override fun areItemsTheSame(oldItem: SisComponent, newItem: SisComponent): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SisComponent, newItem: SisComponent): Boolean {
        // Only asked when ids match; an unequal component rebinds the row.
        return oldItem == newItem
    }
}
