/*
 * Shows home banner carousel items as image or video pages, with all video pages sharing one
 * ExoPlayer and one set of player, thumbnail and play-icon views. Image pages load with Glide and
 * send their redirect data to the home click listener when tapped. Video holders point the shared
 * views at themselves when they are bound or tapped, and each bind builds a new player. Taps,
 * lifecycle events, recycling, detaching and full-screen dialog dismissal all go through
 * clickedPos and each item's stored seekPosition, so they can pause, rebuild or resume the same
 * video at the right time offset.
 */
package com.evrelix.evrelix.adapter.newhome

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R
import com.evrelix.evrelix.adapter.OnBannerVideoItemClickListener
import com.evrelix.evrelix.home.HomeItemClickListener
import com.evrelix.evrelix.interfaces.FullScreenDialogDismissListener
import com.evrelix.evrelix.model.newHome.CarouselItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HomeBannerAdapter(
    private val ctx : Context,
    var images: List<CarouselItem>,
    var lifecycleOwner : LifecycleOwner,
    private val onBannerVideoItemClickListener: OnBannerVideoItemClickListener,
    val homeItemClickListener: HomeItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver,
    FullScreenDialogDismissListener {

    /**
     * Stays -1 until a video page is tapped. After that it indexes images for dialog dismissal,
     * resume, the end-of-playback listener and pauseExoPlayer.
     */
    private var clickedPos = -1
    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type comes from getItemViewType, so every item whose video is non-null gets the
        // video layout and holder.
        return if (viewType == VIEW_TYPE_IMAGE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_banner_iv, parent, false)
            ImageViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_home_video, parent, false)
            VideoViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter is registered on every bind, so the lifecycle callbacks below can reach the
        // shared player.
        lifecycleOwner.lifecycle.addObserver(this)
        if (holder is ImageViewHolder) {
            // The item is looked up by bindingAdapterPosition, but the layout position passed in
            // is the one reported on click.
            holder.bind(images[holder.bindingAdapterPosition],homeItemClickListener,position)
        } else {
            (holder as VideoViewHolder).bind(images[holder.bindingAdapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Rebuilds the player for the tapped item at the offset the dialog stopped at. For example, a
     * dismissal at 12000 ms while playing seeks the new player to 12000 and starts it with the
     * icon hidden. When paused, the icon stays visible.
     */
    override fun onDialogDismissed(durationPos: Long, isPlaying: Boolean) {

        val string = images[clickedPos].video?.source?:""
        val mediaItem = MediaItem.fromUri(string)
        initializeExoPlayer(mediaItem,durationPos)
        if(isPlaying){
            playIv?.alpha = 0f
            player?.playWhenReady = true
        } else {
            playIv?.alpha = 1f
        }
    }

    /**
     * These fields are shared by all video holders. Whichever holder was bound or tapped last owns
     * them.
     */
    var player: ExoPlayer? = null
    var thumbNail: ImageView? = null
    var playIv: ImageView? = null
    var customPlayerView: PlayerView? = null
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.home_main_banner_iv)

        fun bind(imagesVideo: CarouselItem, homeItemClickListener: HomeItemClickListener,position: Int) {
            Glide.with(ctx).load(imagesVideo.imgSrc)
                .placeholder(R.drawable.pdp_gallery_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)

            // Redirect data is read when the tap happens and is sent with a fixed "Main Carousal"
            // label and an empty string in the seventh argument.
            imageView.setOnClickListener {
                val cgid = imagesVideo.redirectTo.cgid
                val cgidName = imagesVideo.redirectTo.cgidName
                val queryParameter = imagesVideo.redirectTo.queryParameter
                val filter = imagesVideo.redirectTo.filters
                val isWebview = imagesVideo.isWebview
                val link = imagesVideo.link
                val isRedirect = imagesVideo.redirectTo.isSisRedirect
                // A null sort is passed on as an empty string.
                val sort = imagesVideo.redirectTo.sort?:""

               homeItemClickListener.onClickHomeItem("Main Carousal",cgid,cgidName,position,queryParameter,filter,"",isWebview,link,isRedirect,sort)

            }

        }
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Points the shared views at this holder and makes the holder the click handler for its
         * own player view.
         */
        init {
            customPlayerView = itemView.findViewById(R.id.custom_player_View)
            playIv = itemView.findViewById(R.id.playIv)
            thumbNail = itemView.findViewById(R.id.thumbNail)
            customPlayerView?.setOnClickListener(this)
        }

        fun bind(imagesVideo: CarouselItem) {
            // The shared player and icons follow the holder bound last.
            customPlayerView = itemView.findViewById(R.id.custom_player_View)
            playIv = itemView.findViewById(R.id.playIv)
            thumbNail = itemView.findViewById(R.id.thumbNail)
            thumbNail?.apply {
                visibility = View.VISIBLE
                Glide.with(ctx).load(imagesVideo.video?.videoPoster)
                    .placeholder(R.drawable.pdp_gallery_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }
            // An item with no video or no source gives an empty URI.
            val string = imagesVideo.video?.source ?: ""
            val mediaItem = MediaItem.fromUri(string)
            // Every bind replaces the shared player with a new one that starts at position 0.
            initializeExoPlayer(mediaItem,0)
        }

        override fun onClick(v: View) {
            // A tap on a video other than the one the shared player holds stops that one and
            // builds the player for this holder's item in its own views.
            if (v != customPlayerView) {
                pauseExoPlayer()
                customPlayerView = v as PlayerView
                playIv = itemView.findViewById(R.id.playIv)
                thumbNail = itemView.findViewById(R.id.thumbNail)
                initializeExoPlayer(MediaItem.fromUri(images[bindingAdapterPosition].video?.source ?: ""), 0)
            }
            // This is set after any player swap, so play() and the listener report this holder's
            // index.
            clickedPos = bindingAdapterPosition
            when (v.id) {
                R.id.custom_player_View -> play()
            }
        }

        /**
         * Toggles playback. When the player is idle, it hides the thumbnail and icon, seeks to the
         * stored seekPosition (0 if none) and starts. Otherwise it saves the current position,
         * stops and shows the icon. Both branches report clickedPos and the new state to the
         * banner listener.
         */
        fun play() {
            if (player != null && !player!!.isPlaying) {
                thumbNail?.visibility = View.GONE
                playIv?.alpha = 0f
                player?.apply {
                    seekTo(images[bindingAdapterPosition].video?.seekPosition ?: 0)
                }
                player?.playWhenReady = true
                onBannerVideoItemClickListener.onItemClick(clickedPos, true)

            } else {
                playIv?.alpha = 1f

                // The saved offset is what play(), onResume and the dialog path restart from.
                images[bindingAdapterPosition].video?.seekPosition = player?.currentPosition?:0
                player?.playWhenReady = false
                onBannerVideoItemClickListener.onItemClick(clickedPos, false)

            }

        }
    }

    /**
     * Builds a fresh ExoPlayer on every call and stores it in the shared field. Media is read
     * through a CacheDataSource backed by ModistApplication.cache, with an HTTP upstream for data
     * the cache lacks. The player is attached to the current customPlayerView, prepared and left
     * with playWhenReady unset, so callers must start it themselves.
     */
    private fun initializeExoPlayer(mediaItem: MediaItem, durationPos: Long) {

        player = ExoPlayer.Builder(ctx).build()

        val cacheDataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
            .setCache(ModistApplication.cache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory().setUserAgent("ExoPlayer")
            )

        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)

       customPlayerView?.player = player
        customPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        player?.setMediaSource(mediaSource)
        player?.prepare()
        // Zero means start from the beginning, so no seek is issued.
        if(durationPos!=0L){
            player?.seekTo(durationPos)
        }
        // When a video ends, its stored offset is reset to 0, the thumbnail and icon come back and
        // the listener is told playback stopped. This is skipped while clickedPos is -1.
        player?.addListener(object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED && clickedPos != -1) {
                    images[clickedPos].video?.seekPosition = 0
                    thumbNail?.visibility = View.VISIBLE
                    playIv?.alpha = 1f
                    onBannerVideoItemClickListener.onItemClick(clickedPos,false)

                }
            }
        })
    }

    /**
     * Pausing the owner saves the playing video's offset through pauseExoPlayer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseExoPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resuming only rebuilds when a player exists and a video was tapped. The player is
        // rebuilt at the saved seekPosition but stays paused until the user taps again.
        if(player!=null && clickedPos != -1){
            val videoUrl =images[clickedPos].video?.source?:""
            val mediaItem = MediaItem.fromUri(videoUrl)
            val duration = images[clickedPos].video?.seekPosition?:0

            initializeExoPlayer(mediaItem,duration)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the current player, then stops receiving lifecycle events.
        player?.release()
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Recycling any holder, image or video, pauses the shared player.
        pauseExoPlayer()
    }

     /**
      * Does nothing unless the player is playing. Otherwise it saves the current position into the
      * tapped item, pauses, shows the play icon and reports the stop.
      */
     fun pauseExoPlayer() {
        if (player != null && player?.isPlaying!!) {
            images[clickedPos].video?.apply {
                seekPosition = player?.currentPosition?:0
            }
            player?.pause()
            playIv?.alpha = 1f
            onBannerVideoItemClickListener.onItemClick(clickedPos,false)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions are logged and treated as images instead of throwing.
        if (position < 0 || position >= images.size) {
            Log.e("Home Banner Adapter", "Invalid position: $position")
            return VIEW_TYPE_IMAGE
        }

        // An item counts as a video only when its video field is non-null.
        return if (images[position].video != null) {
            VIEW_TYPE_VIDEO
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A page scrolling out of the carousel also pauses the shared player, whichever page it
        // was.
        pauseExoPlayer()
    }


}
