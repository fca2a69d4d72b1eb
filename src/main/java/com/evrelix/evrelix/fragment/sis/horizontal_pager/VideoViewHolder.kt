package com.evrelix.evrelix.fragment.sis.horizontal_pager

import android.widget.ImageView
import com.evrelix.evrelix.databinding.VideoItemSingleBinding
import com.evrelix.evrelix.fragment.sis.player.CustomPlayerView

/**
 * Holder for a single video page in the horizontal pager: its player, poster and play button.
 */
class VideoViewHolder(binding: VideoItemSingleBinding) :
    PagerViewHolder(binding.root) {
    /**
     * Views are taken from the binding once; the holder does not keep the binding itself.
     */
    val customPlayerView: CustomPlayerView = binding.feedPlayerView
    val videoThumbnail: ImageView = binding.feedThumbnailView
    val playBtn: ImageView = binding.playBtn
}
