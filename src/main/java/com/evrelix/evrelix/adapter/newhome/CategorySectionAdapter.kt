/*
 * Shows each CategoryItem as an image, and a tap hands that item's redirect fields to the shared
 * HomeItemClickListener with the label "Category Item". Binding follows the usual RecyclerView
 * order: a holder is inflated once, then rebound for each position that scrolls into view. The
 * category list is private and read-only here, so the row count is always its size.
 */
package com.evrelix.evrelix.adapter.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.databinding.SingleItemHomeCategoryBinding
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.newHome.CategoryItem
import com.bumptech.glide.Glide

class CategorySectionAdapter(
    private val categories: List<CategoryItem>,
    val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<CategorySectionAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(val binding: SingleItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = SingleItemHomeCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = categories[position]

        // Glide.into on the same ImageView drops any earlier request for it, so a recycled row
        // does not show a late image from its previous item.
        Glide.with(holder.binding.root.context)
            .load(item.imgSrc)
            .into(holder.binding.homeCatIv)

        // position is captured at bind time and passed along with the item's link and isWebview
        // flag.
        holder.binding.homeCatIv.setOnClickListener {
            homeItemClickListener.onClickHomeItem(
                "Category Item",
                item.redirectTo.cgid,
                item.redirectTo.cgidName,
                position,
                item.redirectTo.queryParameter,
                item.redirectTo.filters,
                "",
                item.isWebview,
                item.link,
                item.redirectTo.isSisRedirect,
                item.redirectTo.sort ?: "",
            )
        }
    }
}
