package stark.common.basic.media;

// Stand-in for the maker's SDK class stark.common.basic.media.MediaMetadataInfo: what
// MediaMetadataRetriever tells of a media file (duration ms, bitrate bit/s, video size, rotation).

public class MediaMetadataInfo {

    private long duration;
    private int bitrate;
    private int width;
    private int height;
    private int rotation;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
