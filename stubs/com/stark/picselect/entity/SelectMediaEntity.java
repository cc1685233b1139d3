package com.stark.picselect.entity;

/**
 * Stand-in for the stark picselect SDK's media item: one picture or video found by the media query.
 */
public class SelectMediaEntity {

    private final String path;
    private final String mimeType;
    private final long duration;

    public SelectMediaEntity(String path, String mimeType, long duration) {
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** Length in milliseconds (0 for pictures). */
    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
