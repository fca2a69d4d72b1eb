/*
 * Turns a list of BannerItem into image rows: each bind loads the item's imgSrc with Glide and
 * sets a click that reports the banner's redirect target, position and web-view flag to the
 * HomeItemClickListener under the tag "Edit Banner". Holders only cache the view binding; all
 * per-item state comes from editBannerItems at bind time.
 */
package com.evrelix.evrelix.adapter.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.databinding.ItemEditBannerIvBinding
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.newHome.BannerItem
import com.bumptech.glide.Glide

class EditBannerAdapter(
    private val editBannerItems: List<BannerItem>,
    val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<EditBannerAdapter.EditBannerViewHolder>() {

    inner class EditBannerViewHolder(val binding: ItemEditBannerIvBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditBannerViewHolder {
        /**
         * The row is inflated without attaching, since RecyclerView attaches it later.
         */
        return EditBannerViewHolder(
            binding = ItemEditBannerIvBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: EditBannerViewHolder, position: Int) {
        val item = editBannerItems[position]

        Glide.with(holder.binding.root.context)
            .load(item.imgSrc)
            .into(holder.binding.editBannerIv)

        // Setting the listener on each bind overwrites the previous one, so taps on reused rows
        // refer to the current item; sort is passed as an empty string when null.
        holder.binding.editBannerIv.setOnClickListener {
            homeItemClickListener.onClickHomeItem(
                "Edit Banner",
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

    /**
     * An empty list yields zero rows, so onBindViewHolder is never called and no index can be out
     * of range.
     */
    override fun getItemCount(): Int {
        return editBannerItems.size
    }
}
