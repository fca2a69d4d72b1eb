/*
 * Shows product banner pages that mix still images, loaded with Glide, and videos played through
 * ExoPlayer. One player, one PlayerView and one play icon sit in adapter fields shared by all
 * video holders; binding a holder, tapping a different video and closing the full-screen dialog
 * each build a new player on whichever view is current. clickedPos marks the tapped video, and its
 * item's seekPos keeps the saved playback position. Pausing the lifecycle, recycling or detaching
 * a view saves that position and pauses the player, and resuming rebuilds the player at the saved
 * point. The adapter observes the owner's lifecycle from the first bind, stops observing on
 * destroy, and receives the full-screen dialog's dismissal as its listener.
 */
package com.evrelix.evrelix.adapter;

import android.content.Context;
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
import com.evrelix.evrelix.dialog.FullScreenVideoDialog;
import com.evrelix.evrelix.interfaces.FullScreenDialogDismissListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class PDPBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, FullScreenDialogDismissListener {

    ArrayList<ImagesVideo> images;
    private final Context ctx;
    /**
     * Reassigned by holder construction, bind and tap; initializeExoPlayer attaches the player to
     * whatever view this holds at that moment.
     */
    PlayerView customPlayerView;
    ImageView playIv;
    LifecycleOwner lifecycleOwner;
    ExoPlayer player;
    /**
     * Stays -1 until a video is tapped; onResume and the playback-ended listener check it before
     * indexing images.
     */
    private int clickedPos = -1;
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_VIDEO = 1;

    public PDPBannerAdapter(Context ctx, ArrayList<ImagesVideo> images, LifecycleOwner owner) {
        this.ctx = ctx;
        this.images = images;
        this.lifecycleOwner = owner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_IMAGE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View contactView = inflater.inflate(R.layout.item_pdp_image_banner, parent, false);
            return new ImageViewHolder(contactView);

        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View contactView = inflater.inflate(R.layout.item_pdp_video_banner, parent, false);
            return new VideoViewHolder(contactView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Called on every bind; LifecycleRegistry ignores an observer that is already registered.
        lifecycleOwner.getLifecycle().addObserver(this);
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Indexes by the holder's binding position rather than the position parameter.
            imageViewHolder.bind(images.get(holder.getBindingAdapterPosition()));
        } else {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.bind(images.get(holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onDialogDismissed(long position, boolean isPlaying) {
        // clickedPos was set in onClick before the dialog opened. The player is rebuilt at the
        // position the dialog reports, and playback continues only if it was playing when the
        // dialog closed.
        MediaItem mediaItem = MediaItem.fromUri(images.get(clickedPos).getVideo_url());
        initializeExoPlayer(mediaItem, position);
        if (isPlaying) {
            // Alpha 0 hides the play icon while video plays; alpha 1 shows it again when paused.
            playIv.setAlpha(0f);
            player.setPlayWhenReady(true);
        } else {
            playIv.setAlpha(1f);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {


        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_banner);
        }

        public void bind(ImagesVideo model) {
            // DiskCacheStrategy.ALL keeps both the original download and the resized result on
            // disk.
            Glide.with(ctx).load(model.image_url)
                    .placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView resizeIv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The constructor also writes the shared fields, so the most recently created holder
            // owns them until a bind or a tap reassigns them.
            customPlayerView = itemView.findViewById(R.id.custom_player_View);
            playIv = itemView.findViewById(R.id.playIv);
            resizeIv = itemView.findViewById(R.id.resizeIv);
            customPlayerView.setOnClickListener(this);
            resizeIv.setOnClickListener(this);
        }

        public void bind(ImagesVideo imagesVideo) {
            // The shared player and icon follow the holder bound last.
            customPlayerView = itemView.findViewById(R.id.custom_player_View);
            playIv = itemView.findViewById(R.id.playIv);
            MediaItem mediaItem = MediaItem.fromUri(imagesVideo.getVideo_url());
            // Every bind starts a fresh player for this item at position 0.
            initializeExoPlayer(mediaItem, 0);
        }

        @Override
        public void onClick(View v) {
            // A tap on a video other than the one the shared player holds stops that one and
            // builds the player for this holder's item in its own view.
            PlayerView playerView = itemView.findViewById(R.id.custom_player_View);
            if (playerView != customPlayerView) {
                pauseExoPlayer();
                customPlayerView = playerView;
                playIv = itemView.findViewById(R.id.playIv);
                initializeExoPlayer(MediaItem.fromUri(images.get(getBindingAdapterPosition()).getVideo_url()), 0);
            }
            // Recorded before playing or opening the dialog so pause, resume and dismissal save
            // and restore this item's position.
            clickedPos = getBindingAdapterPosition();

            if (v.getId() == R.id.custom_player_View) {
                play();
            } else if (v.getId() == R.id.resizeIv) {
                // The dialog is given the player, the view and the view's parent, and reports back
                // through onDialogDismissed.
                FullScreenVideoDialog dialog = new FullScreenVideoDialog(ctx, player, customPlayerView, (ViewGroup) v.getParent(), PDPBannerAdapter.this);
                dialog.show();
            }
        }

        /**
         * Toggles playback. When stopped, it seeks to the item's saved seekPos and starts. When
         * playing, it stores the current position and stops. Example: stopping at 5000 ms saves
         * 5000, and the next tap resumes from 5000.
         */
        public void play() {
            if (!player.isPlaying()) {
                playIv.setAlpha(0f);
                player.seekTo(images.get(getBindingAdapterPosition()).seekPos);
                player.setPlayWhenReady(true);
            } else {
                playIv.setAlpha(1f);
                images.get(getBindingAdapterPosition()).seekPos = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        }
    }

    private void initializeExoPlayer(MediaItem mediaItem, long seekTime) {
        // Each call builds a new player and stores it in the shared field.
        player = new ExoPlayer.Builder(ctx).build();
        // Media is read through the application-wide cache, with plain HTTP as the upstream source
        // on cache misses.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(ModistApplication.cache)
                .setUpstreamDataSourceFactory(
                        new DefaultHttpDataSource.Factory()
                                .setUserAgent("ExoPlayer")
                );
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(mediaItem);
        customPlayerView.setPlayer(player);
        // RESIZE_MODE_FILL stretches the video to the view's bounds, ignoring its aspect ratio.
        customPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // The media source is set as the only queue entry.
        player.setMediaSource(mediaSource);
        player.prepare();
        // Zero means start from the beginning; any other value seeks after prepare.
        if (seekTime != 0) {
            player.seekTo(seekTime);
        }

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    if (clickedPos != -1) {
                        // Resets the tapped item's position once playback ends, so the next play
                        // starts from the start.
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
        // The player is rebuilt only if one exists and a video was tapped. It is positioned at the
        // saved seekPos but not started.
        if (player != null && clickedPos != -1) {
            MediaItem mediaItem = MediaItem.fromUri(images.get(clickedPos).getVideo_url());
            initializeExoPlayer(mediaItem, images.get(clickedPos).seekPos);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releasing frees the player's decoders and network resources.
        if (player != null)
            player.release();
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling any holder, image or video, pauses whichever video the shared player holds.
        pauseExoPlayer();
    }

    public void pauseExoPlayer() {
        if (player != null && player.isPlaying()) {
            // The position is saved only while playing, into the clickedPos item.
            images.get(clickedPos).seekPos = player.getCurrentPosition();
            player.pause();
            if (playIv != null) {
                playIv.setAlpha(1f);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        ImagesVideo item = images.get(position);
        // The isVideo flag alone decides between the two layouts.
        if (item.isVideo()) {
            return VIEW_TYPE_VIDEO;
        } else
            return VIEW_TYPE_IMAGE;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Scrolling a banner off screen pauses the shared player the same way recycling does.
        pauseExoPlayer();
    }
}
