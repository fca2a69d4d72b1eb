/*
 * Shows one round shortcut per CircularItem, with its image loaded through Glide and its title
 * under it. Every tap goes to the shared HomeItemClickListener along with the item's redirect
 * target and its position. The adapter has no method to change its list, so the count it reports
 * is the size of the list it was given.
 */
package com.evrelix.evrelix.adapter.newhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.databinding.SingleHomeItemCircularBinding
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.newHome.CircularItem
import com.bumptech.glide.Glide

/**
 * Adapter for the circular CTAs: an image and its title per CircularItem; a tap forwards the
 * item's redirect data with screen type "Circular Item".
 */
class HomeCircularAdapter(
    private val circularItems: List<CircularItem>,
    val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<HomeCircularAdapter.CircularViewHolder>() {

    inner class CircularViewHolder(val binding: SingleHomeItemCircularBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircularViewHolder {
        return CircularViewHolder(
            SingleHomeItemCircularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CircularViewHolder, position: Int) {
        val item = circularItems[position]
        // Glide is tied to the row's own context, and each bind starts a new load into the same
        // image view.
        Glide.with(holder.binding.root.context).load(item.imgSrc).into(holder.binding.categoryIv)
        // A null title is shown as an empty label, so a recycled row does not keep the previous
        // item's text.
        holder.binding.circularTv.text = item.title ?: ""
        // The click listener is set again on each bind, replacing the one from the item the row
        // showed before. The position it reports is the one at bind time.
        holder.binding.root.setOnClickListener {
            // A null SIS flag becomes false and a null sort becomes an empty string. The seventh
            // argument is always empty for circular items, and the redirect target itself must not
            // be null.
            homeItemClickListener.onClickHomeItem(
                "Circular Item",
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

    override fun getItemCount(): Int = circularItems.size
}
