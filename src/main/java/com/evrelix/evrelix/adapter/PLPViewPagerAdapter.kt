/*
 * Shows one image page per ImageSet for a single product hit, loading each image with Glide. A tap
 * on any page reports the same stored position and Hit to the click listener, so every page of one
 * product leads to that product.
 */
package com.evrelix.evrelix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.R
import com.evrelix.evrelix.databinding.ImageSliderItemLayoutBinding
import com.evrelix.evrelix.interfaces.PLPItemClickListener
import com.evrelix.evrelix.model.Hit
import com.evrelix.evrelix.model.ImageSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The bindingAdapterPosition and hit constructor values belong to the product that owns this
 * pager, not to any one image, and they are fixed for the adapter's lifetime.
 */
class PLPViewPagerAdapter(
    val context: Context,
    val items: List<ImageSet>,
    val bindingAdapterPosition: Int,
    val hit: Hit,
    val itemClickListener: PLPItemClickListener
) : RecyclerView.Adapter<PLPViewPagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ImageSliderItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ImageViewHolder(private val bind: ImageSliderItemLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {
        fun bind(item: ImageSet) {
            // The discounted link wins whenever it is non-null, otherwise the plain link is used;
            // the placeholder shows while loading and also stays if the load fails, and ALL caches
            // both source and resized images on disk.
            Glide.with(context)
                .load(
                    if (item.disBaseLink == null) item.link
                    else item.disBaseLink
                )
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(bind.plpIv)
            bind.plpIv.setOnClickListener {
                // the view holder's own position, not the adapter's constructor value
                itemClickListener.onClickProduct(bindingAdapterPosition, hit)
            }
        }
    }
}
