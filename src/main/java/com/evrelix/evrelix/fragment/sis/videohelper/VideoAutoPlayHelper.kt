/*
 * Keeps at most one video player attached at a time across horizontal carousels nested in a list.
 * It remembers the last player view, its view holder and its carousel. attachVideoPlayerAt and
 * attachVideoPlayerTo replace these, detaching the old player and showing its thumbnail again.
 * pause, play and showPlayButtonOfLastViewHolder act only on what is remembered. Stopping playback
 * restarts the remembered carousel's auto-scroll.
 */
package com.evrelix.evrelix.fragment.sis.videohelper

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrelix.evrelix.fragment.sis.AutoScrollRecyclerView
import com.evrelix.evrelix.fragment.sis.SisAdapter
import com.evrelix.evrelix.fragment.sis.horizontal_pager.HorizontalPagerAdapter
import com.evrelix.evrelix.fragment.sis.horizontal_pager.PagerViewHolder
import com.evrelix.evrelix.fragment.sis.horizontal_pager.VideoViewHolder
import com.evrelix.evrelix.fragment.sis.player.CustomPlayerView

class VideoAutoPlayHelper(var recyclerView: RecyclerView) {

    /**
     * All three fields stay null until a video holder is first attached.
     */
    private var lastPlayerView: CustomPlayerView?=null
    private var lastPlayingViewHolder: VideoViewHolder?=null
    private var lastPlayingRecyclerView: AutoScrollRecyclerView?=null

    fun onScrolled(
        forHorizontalScroll:Boolean,differentRow:Boolean,imageVideoCarouselViewHolder:
        SisAdapter.ViewHolder.ImageVideoCarouselViewHolder
    ) {

        if(!forHorizontalScroll||differentRow){ // we're not doing anything for vertical scroll
            return
        }
        attachVideoPlayerAt(imageVideoCarouselViewHolder)
    }

    private fun attachVideoPlayerAt(imageVideoCarouselViewHolder:
                                    SisAdapter.ViewHolder.ImageVideoCarouselViewHolder) {

        // A carousel with any other adapter leaves the current player untouched.
        if(imageVideoCarouselViewHolder.mRecyclerViewHorizontal.adapter !is HorizontalPagerAdapter){
            return
        }

        val layoutManager = imageVideoCarouselViewHolder.mRecyclerViewHorizontal.layoutManager as LinearLayoutManager
        // Only the first visible page counts. If that position has no laid-out holder, nothing
        // changes.
        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
        val pagerViewHolder:RecyclerView.ViewHolder? = imageVideoCarouselViewHolder.mRecyclerViewHorizontal.findViewHolderForAdapterPosition(visiblePosition)
        if(pagerViewHolder==null){
            return
        }

        // This cast throws if the page holder is not a PagerViewHolder.
        pagerViewHolder as PagerViewHolder
        if(pagerViewHolder is VideoViewHolder){
            // pause every player.
            pause()

            lastPlayingViewHolder?.videoThumbnail?.visibility = View.VISIBLE
            lastPlayerView?.removePlayer()

            lastPlayerView = pagerViewHolder.customPlayerView
            lastPlayingViewHolder = pagerViewHolder
            lastPlayingRecyclerView = imageVideoCarouselViewHolder.mRecyclerViewHorizontal
            // startPlaying is not called here, so the play button is left fully visible.
            pagerViewHolder.customPlayerView.reLoadPlayer()
            lastPlayingViewHolder?.playBtn?.alpha = 1f

        }else if(lastPlayerView!=null){
            lastPlayerView?.removePlayer()
            lastPlayerView = null
            lastPlayingViewHolder = null
            lastPlayingRecyclerView?.startAutoScroll()
        }
    }

    fun attachVideoPlayerTo(videoViewHolder: VideoViewHolder,lastRecyclerView:AutoScrollRecyclerView) {
        // A repeated call for the already attached player skips this block, so it is not
        // restarted.
        if(lastPlayerView==null || lastPlayerView != videoViewHolder.customPlayerView){
            videoViewHolder.customPlayerView.startPlaying()
            videoViewHolder.playBtn.alpha = 0f
            Log.i("VAP_TAG", "setting playBtn alpha to 0f")

            lastPlayingViewHolder?.videoThumbnail?.visibility = View.VISIBLE
            lastPlayerView?.removePlayer()

        }

        // These are updated even when the player was already attached, so the carousel passed in
        // replaces the stored one.
        lastPlayerView = videoViewHolder.customPlayerView
        lastPlayingViewHolder = videoViewHolder
        lastPlayingRecyclerView = lastRecyclerView

    }


    fun pause() {
        lastPlayerView?.player?.pause()
        lastPlayingViewHolder?.playBtn?.alpha = 1f
        lastPlayingRecyclerView?.startAutoScroll()
    }

    /**
     * This does not pause the player. It only restores the play button, the thumbnail and
     * auto-scroll.
     */
    fun showPlayButtonOfLastViewHolder() {
        lastPlayingViewHolder?.playBtn?.alpha = 1f
        startAutoScroll(lastPlayingRecyclerView)
        lastPlayingViewHolder?.videoThumbnail?.visibility = View.VISIBLE
    }

    /**
     * It does nothing when no player has been attached.
     */
    fun play(seekPos: Long?) {
        lastPlayerView?.player?.play()
        lastPlayingViewHolder?.playBtn?.alpha = 0f
        Log.i("VAP_TAG", "setting playBtn alpha to 0f")
    }

    private fun startAutoScroll(lastPlayingRecyclerView: AutoScrollRecyclerView?) {
        lastPlayingRecyclerView?.startAutoScroll()
    }
}
