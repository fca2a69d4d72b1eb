/*
 * Displays EditItem entries with the same row layout as the category section,
 * SingleItemHomeCategoryBinding, but reports taps under the tag "Edit Section". Each bind loads
 * the item's image with Glide into homeCatIv and attaches a click that forwards the redirect
 * fields, position, link and web-view flag to the HomeItemClickListener. The item list is public
 * but never changed here.
 */
package com.evrelix.evrelix.adapter.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.databinding.SingleItemHomeCategoryBinding
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.newHome.EditItem
import com.bumptech.glide.Glide

class EditSectionAdapter(
    val editItems: List<EditItem>, val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<EditSectionAdapter.EditSectionViewHolder>() {

    inner class EditSectionViewHolder(val binding: SingleItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditSectionViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the view itself; parent is still
         * needed for layout params.
         */
        return EditSectionViewHolder(
            binding = SingleItemHomeCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EditSectionViewHolder, position: Int) {
        val item = editItems[position]
        // Loading by the view's own context ties the Glide request to that view's lifecycle.
        Glide.with(holder.binding.root.context)
            .load(item.imgSrc)
            .into(holder.binding.homeCatIv)

        // Rebinding replaces this listener, so a recycled row never fires for its old item; null
        // sort becomes an empty string.
        holder.binding.homeCatIv.setOnClickListener {
            homeItemClickListener.onClickHomeItem(
                "Edit Section",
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

    override fun getItemCount(): Int {
        return editItems.size
    }
}
