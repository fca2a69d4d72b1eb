/*
 * Shows a product's gallery as a list of image and video items: images load through Glide, and
 * every video item plays through the one ExoPlayer held in the player field. Binding a video
 * rebuilds that player against the bound holder's view, so the player follows the latest bound
 * video. A tap on any item opens PDPGalleryDialog at that position. onDialogDismissed later
 * rebuilds the player for clickedPos, using the position and play state the dialog reports. Pause,
 * recycle and detach pause the player and save its position into the item's seekPos, and resume
 * rebuilds the player from that position.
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
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelix.evrelix.ModistApplication;
import com.evrelix.evrelix.R;
import com.evrelix.evrelix.autoplayvideo.ImagesVideo;
import com.evrelix.evrelix.dialog.PDPGalleryDialog;
import com.evrelix.evrelix.interfaces.FullScreenDialogDismissListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.ArrayList;

public class PDPGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LifecycleObserver, FullScreenDialogDismissListener {

    /**
     * Held by reference, and the same list is handed to the dialog; seekPos on these items is
     * written whenever playback pauses, ends or is toggled.
     */
    ArrayList<ImagesVideo> images;
    private final Context ctx;
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_VIDEO = 1;
    LifecycleOwner lifecycleOwner;
    /**
     * Point at whichever video holder was created or bound last; initializeExoPlayer attaches the
     * player to customPlayerView, so it must be set before that call.
     */
    PlayerView customPlayerView;
    ImageView playIv;
    /**
     * The single shared player; each initializeExoPlayer call releases and replaces it.
     */
    ExoPlayer player;
    /**
     * Adapter position of the last tapped video, or -1 before any tap; dialog dismissal, pause and
     * resume act on this item's URL and seekPos.
     */
    private int clickedPos = -1;

    public PDPGalleryAdapter(Context ctx, ArrayList<ImagesVideo> images, LifecycleOwner lifecycleOwner) {
        this.ctx = ctx;
        this.images = images;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gallery_bottom_image_pdp_section, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gallery_bottom_video_pdp_section, parent, false);
            return new VideoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs on every bind; adding the same observer again keeps a single registration.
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
        // Expects clickedPos to be a valid index set by an earlier video tap, because images.get
        // needs one.
        MediaItem mediaItem = MediaItem.fromUri(images.get(clickedPos).getVideo_url());
        initializeExoPlayer(mediaItem, seekPosition);

        // The rebuilt player starts paused, so playback restarts only when the dialog reports it
        // was playing; the play icon is hidden (alpha 0) while playing and shown otherwise.
        if (isPlaying) {
            playIv.setAlpha(0.0f);
            player.setPlayWhenReady(true);
        } else {
            playIv.setAlpha(1.0f);
        }

    }

    /**
     * Holds a video item, but writes its views into adapter-wide fields, so the player always
     * renders into the most recently bound holder's view.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            customPlayerView = itemView.findViewById(R.id.pdp_gallery_video_view);
            playIv = itemView.findViewById(R.id.playIv);
            customPlayerView.setOnClickListener(this);

            // The error listener goes onto whatever player exists when this holder is created, if
            // any; players built later in initializeExoPlayer don't carry it.
            if (player != null) {
                player.addListener(new Player.Listener() {
                    @Override
                    public void onPlayerError(@NonNull PlaybackException error) {
                        if (error instanceof ExoPlaybackException) {
                            ExoPlaybackException exoError = (ExoPlaybackException) error;
                            // Only a source failure whose cause is an HTTP 404 response stops the
                            // player; any other error gets no action here.
                            if (exoError.type == ExoPlaybackException.TYPE_SOURCE) {
                                IOException cause = exoError.getSourceException();
                                if (cause instanceof HttpDataSource.HttpDataSourceException) {
                                    HttpDataSource.HttpDataSourceException httpError = (HttpDataSource.HttpDataSourceException) cause;
                                    if (httpError instanceof HttpDataSource.InvalidResponseCodeException) {
                                        HttpDataSource.InvalidResponseCodeException responseError =
                                                (HttpDataSource.InvalidResponseCodeException) httpError;
                                        if (responseError.responseCode == 404) {
                                            player.stop();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }

        }

        public void bind(ImagesVideo video) {
            // Re-reads the views so the shared fields point at this holder before the player is
            // rebuilt for its URL, always from position 0.
            customPlayerView = itemView.findViewById(R.id.pdp_gallery_video_view);
            playIv = itemView.findViewById(R.id.playIv);
            MediaItem mediaItem = MediaItem.fromUri(video.getVideo_url());
            initializeExoPlayer(mediaItem, 0);

        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Recorded before the id check, so clickedPos tracks this holder whichever view was
            // tapped.
            clickedPos = getBindingAdapterPosition();
            if (id == R.id.pdp_gallery_video_view) {
                // The dialog opens at the tapped position, as it does for image taps.
                PDPGalleryDialog dialog = new PDPGalleryDialog(ctx, getBindingAdapterPosition(), images, lifecycleOwner);
                dialog.show();
            }
        }

        /**
         * Toggles playback: when paused it resumes from the item's saved seekPos, e.g. 12000 ms;
         * when playing it saves the current position there and pauses.
         */
        public void play() {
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

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pdp_gallery_iv);
            imageView.setOnClickListener(this);
        }

        public void bind(ImagesVideo video) {
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk; the
            // banner drawable shows until the load completes.
            Glide.with(ctx)
                    .load(video.image_url)
                    .placeholder(R.drawable.pdp_gallery_banner)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.pdp_gallery_iv) {
                PDPGalleryDialog dialog = new PDPGalleryDialog(ctx, getBindingAdapterPosition(), images, lifecycleOwner);
                dialog.show();
            }
        }

    }

    /**
     * Builds a fresh player on every call, releasing the one it replaces first; the latest
     * instance is released in onDestroy.
     */
    private void initializeExoPlayer(MediaItem mediaItem, long seekPosition) {
        if (player != null) {
            player.release();
        }
        // customPlayerView is used below, so it must already point at a video holder's view;
        // VideoViewHolder sets it on creation and on bind.
        player = new ExoPlayer.Builder(ctx).build();

        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent("ExoPlayer");

        // Network reads go through ModistApplication.cache, so a video fetched once can be read
        // back from that cache by later players.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(ModistApplication.cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory);

        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);

        // RESIZE_MODE_FILL stretches the video to the view's bounds, ignoring its aspect ratio.
        customPlayerView.setPlayer(player);
        customPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        player.setMediaSource(mediaSource);
        player.prepare();
        // Zero means the start of the media, so no seek is issued; a nonzero value such as 45000
        // ms seeks there after prepare.
        if (seekPosition != 0) {
            player.seekTo(seekPosition);
        }

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When playback ends, the tapped item's seekPos is reset to 0 so its next play
                // starts from the beginning; with clickedPos at -1 nothing is written.
                if (playbackState == Player.STATE_ENDED) {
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
        // Rebuilds only when a player exists and clickedPos is a valid index; the new player is
        // placed at the item's saved seekPos but is not set to play.
        if (player != null && images != null && !images.isEmpty() && clickedPos >= 0 && clickedPos < images.size()) {
            MediaItem mediaItem = MediaItem.fromUri(images.get(clickedPos).getVideo_url());
            initializeExoPlayer(mediaItem, images.get(clickedPos).seekPos);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releases only the current instance; earlier ones were released as they were replaced.
        if (player != null) {
            player.release();
        }
        // Unregisters so later lifecycle events no longer reach this adapter.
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
            // Both checks must pass, so without a valid clickedPos nothing is saved or paused;
            // saving first lets play() or onResume continue from here, e.g. seekPos 30000 after
            // pausing at 30 s.
            if (clickedPos >= 0 && clickedPos < images.size()) {
                images.get(clickedPos).seekPos = player.getCurrentPosition();
                player.pause();
                if (playIv != null) {
                    playIv.setAlpha(1.0f);
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the layout per item: isVideo() true gives the video section, false the image
        // section.
        return images.get(position).isVideo() ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Leaving the window pauses the shared player, whichever holder it is drawn into.
        pauseExoPlayer();
    }
}
