package com.evrelix.evrelix.autoplayvideo;

/**
 * One tile of a product image/video slider: an image URL, or a video URL when video is true.
 * seekPos keeps the playback position of a video tile while the slider is scrolled.
 */
public class ImagesVideo {

    private String video_url;
    /**
     * image_url is public and also has a setter; both write the same field.
     */
    public String image_url;
    private String title;
    private boolean video;
    /**
     * Starts at 0, so a video tile plays from the start until a position is stored.
     */
    public long seekPos;

    public ImagesVideo(String video_url, String image_url, String title, boolean video) {
        this.video_url = video_url;
        this.image_url = image_url;
        this.title = title;
        this.video = video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isVideo() {
        return video;
    }
}
