package com.stark.picselect.entity;

/**
 * Stand-in for the stark picselect SDK's media item: one picture or video found by the media query.
 */
public class SelectMediaEntity {

    private final String path;
    private final String uri;
    private final String mimeType;
    private final long duration;

    public SelectMediaEntity(String path, String uri, String mimeType, long duration) {
        this.path = path;
        this.uri = uri;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** Length in milliseconds (0 for pictures). */
    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
