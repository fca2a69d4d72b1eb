/*
 * Shows one image page per BannerItem in the strip banner pager, loaded through Glide. A tap on
 * the image sends the item's redirect target and its position to the shared HomeItemClickListener.
 * The adapter has no method to change its list, so its count is the size of the list it was given.
 */
package com.evrelix.evrelix.adapter.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.databinding.ItemStripBannerIvBinding
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.newHome.BannerItem
import com.bumptech.glide.Glide

/**
 * Pages of the strip banner pager: one image per BannerItem; a tap forwards the item's redirect
 * data with screen type "Strip Banner".
 */
class StripBannerAdapter(
    private val stripBannerItems: List<BannerItem>,
    val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<StripBannerAdapter.StripBannerViewHolder>() {

    inner class StripBannerViewHolder(val binding: ItemStripBannerIvBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StripBannerViewHolder {
        return StripBannerViewHolder(
            ItemStripBannerIvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: StripBannerViewHolder, position: Int) {
        val item = stripBannerItems[position]
        // No placeholder is set here, unlike the item adapters, so the image view stays empty
        // until the load finishes.
        Glide.with(holder.binding.root.context).load(item.imgSrc)
            .into(holder.binding.homeMainBannerVp)
        // The listener sits on the image view rather than the row root, and it is replaced on
        // every bind so a recycled page reports its current item.
        holder.binding.homeMainBannerVp.setOnClickListener {
            // A null SIS flag becomes false and a null sort becomes an empty string. The seventh
            // argument is always empty for strip banners, and redirectTo must not be null.
            homeItemClickListener.onClickHomeItem(
                "Strip Banner",
                item.redirectTo.cgid,
                item.redirectTo.cgidName,
                position,
                item.redirectTo.queryParameter,
                item.redirectTo.filters,
                "",
                item.isWebview,
                item.link,
                item.redirectTo.isSisRedirect ?: false,
                item.redirectTo.sort ?: ""
            )
        }
    }

    /**
     * The pager gets one page per banner item, and an empty list gives no pages.
     */
    override fun getItemCount(): Int = stripBannerItems.size
}
