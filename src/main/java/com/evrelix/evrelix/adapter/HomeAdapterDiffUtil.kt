package com.evrelix.evrelix.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evrelix.evrelix.model.newHome.HomePageSection

/**
 * Sections are the same item when their ids (their positions in the home page) match, and have
 * the same contents only when they are the same object, since sections are changed in place.
 */
class HomeAdapterDiffUtil : DiffUtil.ItemCallback<HomePageSection>() {
    override fun areItemsTheSame(oldItem: HomePageSection, newItem: HomePageSection): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomePageSection, newItem: HomePageSection): Boolean {
        // Identity, not equality: a section object reused in the new list is never rebound, even
        // if its fields changed meanwhile.
        return oldItem === newItem
    }
}
