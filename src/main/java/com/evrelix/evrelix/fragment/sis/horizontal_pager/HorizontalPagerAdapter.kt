/*
 * Feeds a horizontal pager of section items, choosing an image or a video page from each item's
 * isImg flag. Image pages load with Glide and send taps with the item's redirect data to the home
 * click listener. Video pages reset their player view, load a poster and pass play-button taps to
 * the listener given to setOnItemClickListener. Items, count and positions all come from the
 * constructor list.
 */
package com.evrelix.evrelix.fragment.sis.horizontal_pager

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evrelix.evrelix.databinding.ImageItemSingleBinding
import com.evrelix.evrelix.databinding.VideoItemSingleBinding
import com.evrelix.evrelix.fragment.sis.RvItemClickListener
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.model.sis.SisSectionItem
import com.bumptech.glide.Glide

class HorizontalPagerAdapter(
    private val context: Context,
    private val parentPosition: Int,
    private val arrayList: List<SisSectionItem>,
    private val sisItemClickListener: HomeItemClickListener,
    private val rvItemClickListener: RvItemClickListener?
) :
    ListAdapter<SisSectionItem, PagerViewHolder>(DIFF_CALLBACK) {
    /**
     * Set through setOnItemClickListener; it must be set before a play button is tapped on a page
     * that has a player, or reading this lateinit field throws.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener

    companion object {
        /**
         * Only FEED_TYPE_VIDEO makes onCreateViewHolder build a video page; any other view type
         * gets an image page.
         */
        const val FEED_TYPE_IMAGE = 3
        const val FEED_TYPE_VIDEO = 4

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SisSectionItem>() {
            override fun areItemsTheSame(
                oldItem: SisSectionItem,
                newItem: SisSectionItem
            ): Boolean {
                // Items match when their runtime classes share a simple name, so any two instances
                // of the same class count as the same item.
                return oldItem::class.simpleName == newItem::class.simpleName
            }

            override fun areContentsTheSame(
                oldItem: SisSectionItem,
                newItem: SisSectionItem
            ): Boolean {
                // Always false, so DiffUtil treats every matched item as changed and rebinds it.
                return false
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        return if (viewType == FEED_TYPE_VIDEO) {
            VideoViewHolder(
                VideoItemSingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ImageViewHolder(
                ImageItemSingleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (arrayList[position].isImg()) FEED_TYPE_IMAGE else FEED_TYPE_VIDEO
    }

    override fun onBindViewHolder(pagerViewHolder: PagerViewHolder, position: Int) {
        if (pagerViewHolder is VideoViewHolder) {
            val item = arrayList[position]
            // Alpha drops to 0 and returns to 1 only when this view's player reaches the ready
            // state.
            pagerViewHolder.customPlayerView.reset()
            // A missing video source leaves no URI, so startPlaying and reLoadPlayer do nothing.
            pagerViewHolder.customPlayerView.videoUri = item.video?.source?.let { Uri.parse(it) }
            // Each bind gets a freshly generated id, so no two bound player views share one.
            pagerViewHolder.customPlayerView.id = View.generateViewId()
            Glide.with(context).load(item.video?.videoPoster).centerCrop()
                .into(pagerViewHolder.videoThumbnail)
            pagerViewHolder.playBtn.setOnClickListener {
                // With no player the tap does nothing. If the video is playing, the poster is
                // shown and the position is kept in seekPos; otherwise the poster is hidden. The
                // play value is the opposite of the current state, so a playing video asks to stop
                // and a paused one asks to start.
                pagerViewHolder.customPlayerView.player?.let {
                    if (it.isPlaying) {
                        pagerViewHolder.videoThumbnail.visibility = View.VISIBLE
                        item.seekPos = it.currentPosition
                    } else {
                        pagerViewHolder.videoThumbnail.visibility = View.GONE
                    }
                    mOnItemClickListener.onItemClick(
                        position,
                        !it.isPlaying,
                        pagerViewHolder
                    )
                }
            }
        } else if (pagerViewHolder is ImageViewHolder) {
            Glide.with(context).load(arrayList[position].imgSrc).into(pagerViewHolder.imageView)
            val item = arrayList[position]
            // A null isSisRedirect is sent as false and a null sort as an empty string.
            pagerViewHolder.imageView.setOnClickListener { _ ->
                sisItemClickListener.onClickHomeItem(
                    "banner_top",
                    item.redirectTo.cgid,
                    item.redirectTo.cgidName,
                    position,
                    item.redirectTo.queryParameter,
                    item.redirectTo.filters,
                    "",
                    false,
                    item.link,
                    item.redirectTo.isSisRedirect ?: false,
                    item.redirectTo.sort ?: ""
                )
            }
        }
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
