/*
 * A frame view that inflates a layout holding a TextureView and builds its own ExoPlayer to render
 * into it. The caller sets videoUri; startPlaying or reLoadPlayer then reads the clip through the
 * application cache, falling back to HTTP, and resumes at lastPos. removePlayer saves the position
 * and stops the player. The view stays transparent from reset until the player reports ready.
 */
package com.evrelix.evrelix.fragment.sis.player

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.evrelix.evrelix.ModistApplication
import com.evrelix.evrelix.R

class CustomPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var videoTextureView: TextureView? = null
    var player: ExoPlayer? = null
        /**
         * Moves the texture binding from the old player to the new one; assigning the same player
         * returns early, so the texture is not detached and reattached.
         */
        private set(player) {
            if (field == player) {
                return
            }
            field?.clearVideoTextureView(videoTextureView)
            field = player
            field?.setVideoTextureView(videoTextureView)
        }
    var videoUri: Uri? = null
    /**
     * Set by removePlayer; startPlaying and reLoadPlayer seek here to resume. It starts at 0.
     */
    private var lastPos: Long? = 0

    companion object {
        /**
         * Shared by all instances. It is read only when a player is built, and any value except
         * false, null included, sets volume 0.
         */
        var isMuted = MutableLiveData(false)
    }


    val textureView: TextureView?
        get() = videoTextureView

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        videoTextureView?.visibility = visibility
    }



    /**
     * Key events get normal dispatch only while an ad is playing. Otherwise, including when there
     * is no player, they are returned unhandled and never reach the children.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        player?.let {
            if (it.isPlayingAd)
                return super.dispatchKeyEvent(event)
        }
        return false
    }



    private var isTouching = false
    /**
     * ACTION_DOWN is claimed only when a player exists, so the matching ACTION_UP still arrives
     * and becomes a click. Other actions return false and leave isTouching as it is.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        player?.apply {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    if (isTouching) {
                        isTouching = false

                        performClick()
                        return true
                    }
                }
            }
        }

        return false
    }

    override fun performClick(): Boolean {
        // Runs the normal click handling but reports the click as unhandled.
        super.performClick()

        return false
    }




    init {
        // In layout previews there is no inflation and no player. Otherwise the texture view is
        // looked up before initPlayer, so the player setter can attach it.
        if (isInEditMode) {
            videoTextureView = null
        } else {
            LayoutInflater.from(context).inflate(R.layout.exo_simple_player_view, this)
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
            videoTextureView = findViewById(R.id.surface_view)
            initPlayer()
        }
    }

    private fun initPlayer() {
        reset()
        player = ExoPlayer.Builder(context).build()
        player?.let { player ->
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.volume = if (isMuted.value != false) 0f else 1f
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    System.out.print("playbackState== $playbackState")
                    if (playbackState == Player.STATE_READY) {
                        alpha = 1f
                    }
                }

            })
        }
    }


    fun startPlaying() {
        // Does nothing without a URI. ModistApplication.cache must be non-null, or the !! throws.
        // Seeking before prepare makes the new source start at lastPos.
        videoUri?.let {
            val mediaItem = MediaItem.fromUri(it)
            val cacheDataSource: DataSource.Factory =
                CacheDataSource.Factory().setCache(ModistApplication.cache!!)
                    .setUpstreamDataSourceFactory(
                        DefaultHttpDataSource.Factory().setUserAgent("ExoPlayer")
                    )
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(
                    mediaItem
                )
            player?.setMediaSource(mediaSource)
            player?.seekTo(lastPos!!) // Resume from the last saved position
            player?.prepare()
            player?.play()
        }
    }

    fun reLoadPlayer() {
        // The setup matches startPlaying but leaves out play(), so playback starts only if
        // playWhenReady is already true, and removePlayer clears it.
        videoUri?.let {
            val mediaItem = MediaItem.fromUri(it)
            val cacheDataSource: DataSource.Factory =
                CacheDataSource.Factory().setCache(ModistApplication.cache!!)
                    .setUpstreamDataSourceFactory(
                        DefaultHttpDataSource.Factory().setUserAgent("ExoPlayer")
                    )
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(cacheDataSource).createMediaSource(
                    mediaItem
                )
            player?.setMediaSource(mediaSource)
            player?.seekTo(lastPos!!) // Resume from the last saved position
            player?.prepare()
        }


    }

    fun removePlayer() {
        // The position is read before stop, so lastPos keeps where playback stood. The player is
        // stopped, not released, so it can be prepared again.
        player?.playWhenReady = false
        lastPos = player?.currentPosition
        reset()
        player?.stop()
    }

    fun reset() {
        alpha = 0f
    }

    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        // Trackball events are never consumed.
        return false
    }


}
