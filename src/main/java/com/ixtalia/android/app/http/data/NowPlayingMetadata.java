/*
 * Mutable holder for the item now playing: an id, an album art URI, a title, a subtitle and a long
 * duration, each with a getter and a setter. No ApiServer method returns it, so its fields are set
 * in code. Being Serializable, it can be put in a Bundle or Intent.
 */
package com.ixtalia.android.app.http.data;

import java.io.Serializable;

/**
 * The book now playing.
 */
public class NowPlayingMetadata implements Serializable {
    private String id;
    private String albumArtUri;
    private String title;
    private String subtitle;
    private long duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumArtUri() {
        return albumArtUri;
    }

    public void setAlbumArtUri(String albumArtUri) {
        this.albumArtUri = albumArtUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
