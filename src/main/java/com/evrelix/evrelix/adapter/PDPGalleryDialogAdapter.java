/*
 * Drives the full-screen gallery: image items load through Glide and don't respond to taps, while
 * all video items share one ExoPlayer. That player is rebuilt whenever a video is bound or a
 * different video is tapped. A tap on a video makes its holder the active one, then toggles play
 * and pause, restoring the item's saved seekPos on play and saving the position on pause. Pause,
 * recycle and detach pause the player and save its position. Resume and onDialogDismissed rebuild
 * the player for clickedPos.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.interfaces.FullScreenDialogDismissListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/**
 * Full-screen gallery adapter. Like the inline adapter, every video holder shares a single player
 * through these fields, which point at the active holder's player view and play icon.
 */
public class PDPGalleryDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, FullScreenDialogDismissListener {

    ArrayList<ImagesVideo> images;
    private final Context ctx;
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_VIDEO = 1;
    LifecycleOwner lifecycleOwner;
    PlayerView customPlayerView;
    ImageView playIv;
    ExoPlayer player;
    /**
     * Position of the last tapped video, or -1 before any tap; it selects which item's URL and
     * seekPos the shared player uses.
     */
    private int clickedPos = -1;

    public PDPGalleryDialogAdapter(Context ctx, ArrayList<ImagesVideo> images, LifecycleOwner lifecycleOwner) {
        this.ctx = ctx;
        this.images = images;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gallery_dialog_bottom_image_pdp_section, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gallery_dialog_bottom_video_pdp_section, parent, false);
            return new VideoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs on each bind; adding the same observer again keeps a single registration.
        lifecycleOwner.getLifecycle().addObserver(this);

        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.bind(images.get(holder.getBindingAdapterPosition()));
        } else {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bind(images.get(holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onDialogDismissed(long seekPosition, boolean isPlaying) {
        // Expects clickedPos to be a valid index set by a video tap; the rebuilt player starts
        // only when the caller says it was playing.
        MediaItem mediaItem = MediaItem.fromUri(images.get(clickedPos).getVideo_url());
        initializeExoPlayer(mediaItem, seekPosition);

        if (isPlaying) {
            playIv.setAlpha(0.0f);
            player.setPlayWhenReady(true);
        } else {
            playIv.setAlpha(1.0f);
        }

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * This holder's own views, kept so a tap can tell whether the shared fields already point
         * at it.
         */
        PlayerView holderPlayerView;
        ImageView holderPlayIv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            holderPlayerView = itemView.findViewById(R.id.pdp_gallery_video_view);
            holderPlayIv = itemView.findViewById(R.id.playIv);
            holderPlayerView.setOnClickListener(this);
        }

        public void bind(ImagesVideo video) {
            // Binding makes this holder active and rebuilds the player for its URL from position
            // 0, so the most recently bound video owns the player.
            customPlayerView = holderPlayerView;
            playIv = holderPlayIv;
            MediaItem mediaItem = MediaItem.fromUri(video.getVideo_url());
            initializeExoPlayer(mediaItem, 0);

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            clickedPos = getBindingAdapterPosition();
            if (id == R.id.pdp_gallery_video_view) {
                // On a switch of holders, the previous play icon is shown again, the shared fields
                // move to this holder, and a new player is built for the tapped item at 0; play()
                // then seeks to its saved seekPos.
                if (customPlayerView != holderPlayerView) {
                    playIv.setAlpha(1.0f);
                    customPlayerView = holderPlayerView;
                    playIv = holderPlayIv;
                    initializeExoPlayer(MediaItem.fromUri(images.get(clickedPos).getVideo_url()), 0);
                }
                play();
            }
        }

        public void play() {
            // If paused, hides the icon and resumes from the saved seekPos; if playing, stores the
            // current position, e.g. 8000 ms, and pauses.
            if (!player.isPlaying()) {
                playIv.setAlpha(0.0f);
                player.seekTo(images.get(getBindingAdapterPosition()).seekPos);
                player.setPlayWhenReady(true);
            } else {
                playIv.setAlpha(1.0f);
                images.get(getBindingAdapterPosition()).seekPos = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        }

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;


        /**
         * No click listener is set, so image taps do nothing in this adapter.
         */
        public ImageViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pdp_gallery_iv);
        }

        public void bind(ImagesVideo video) {
            // ALL keeps original and resized copies on disk; the banner drawable shows while
            // loading.
            Glide.with(ctx)
                    .load(video.image_url)
                    .placeholder(R.drawable.pdp_gallery_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Releases the earlier shared player before replacing it; the last instance is freed on
     * destroy.
     */
    private void initializeExoPlayer(MediaItem mediaItem, long seekPosition) {
        if (player != null) {
            player.release();
        }
        // customPlayerView must already point at a holder's view; bind and onClick set it before
        // calling this.
        player = new ExoPlayer.Builder(ctx).build();

        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent("ExoPlayer");

        // Network reads go through ModistApplication.cache, so repeat plays of a URL can be served
        // from it.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(ModistApplication.cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory);

        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);

        customPlayerView.setPlayer(player);
        customPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);


        player.setMediaSource(mediaSource);
        player.prepare();
        // A zero position skips the seek, since playback starts at 0 anyway.
        if (seekPosition != 0) {
            player.seekTo(seekPosition);
        }

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    // When the video ends, the tapped item's seekPos returns to 0 so the next play
                    // restarts it; -1 means no item was tapped.
                    if (clickedPos != -1) {
                        images.get(clickedPos).seekPos = 0L;
                    }
                }
            }
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        pauseExoPlayer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Rebuilds at the saved position only after a video was tapped and a player exists; the
        // new player is left paused.
        if (player != null && clickedPos != -1) {
            MediaItem mediaItem = MediaItem.fromUri(images.get(clickedPos).getVideo_url());
            initializeExoPlayer(mediaItem, images.get(clickedPos).seekPos);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (player != null) {
            // Frees only the current instance; replaced ones were released in initializeExoPlayer.
            player.release();
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Pause playback and remember the position
        pauseExoPlayer();
    }

    public void pauseExoPlayer() {
        if (player != null && player.isPlaying()) {
            // Relies on clickedPos being a valid index whenever the player is playing; the
            // position is saved before pausing so play() can resume from it.
            images.get(clickedPos).seekPos = player.getCurrentPosition();
            player.pause();
            if (playIv != null) {
                playIv.setAlpha(1.0f);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position is logged and treated as an image, so onCreateViewHolder still
        // receives a known type.
        if (position >= 0 && position < images.size()) {
            return images.get(position).isVideo() ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
        } else {
            Log.e("PDP Gallery Dialog Adapter", "Invalid position: " + position);
            return VIEW_TYPE_IMAGE; // Default to image view type in case of invalid position
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pauses the shared player when any holder leaves the window.
        pauseExoPlayer();
    }
}
