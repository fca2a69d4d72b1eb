/*
 * Shows each CarouselItem of a fixed list as one image: onCreateViewHolder inflates the row, and
 * onBindViewHolder loads imgSrc with Glide and sets a click that passes the item's redirect data,
 * tagged "Brand Carousel", to the HomeItemClickListener. The list is only read by index and size,
 * so it must not change unless the adapter is notified.
 */
package com.evrelix.evrelix.adapter.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.databinding.SingleItemHomeBestBrandsIvBinding
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.newHome.CarouselItem
import com.bumptech.glide.Glide

class BestSellingBrandsChildAdapter(
    val categories: List<CarouselItem>,
    val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<BestSellingBrandsChildAdapter.BrandsViewHolder>() {

    inner class BrandsViewHolder(val binding: SingleItemHomeBestBrandsIvBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        /**
         * Passing false for attach lets RecyclerView add the row itself, while parent still
         * supplies the layout params.
         */
        val binding = SingleItemHomeBestBrandsIvBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BrandsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        val item = categories[position]
        Glide.with(holder.binding.root.context).load(item.imgSrc)
            .into(holder.binding.brandsIv)

        // The listener is replaced on every bind, so a recycled holder always reports the item
        // bound last; a null sort is sent as an empty string.
        holder.binding.brandsIv.setOnClickListener {
            homeItemClickListener.onClickHomeItem(
                "Brand Carousel",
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

    override fun getItemCount(): Int = categories.size
}
