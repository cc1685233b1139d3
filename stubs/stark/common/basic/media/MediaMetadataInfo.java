package stark.common.basic.media;

// Stand-in for the maker's SDK class stark.common.basic.media.MediaMetadataInfo: what
// MediaMetadataRetriever tells of a media file (duration ms, bitrate bit/s).

public class MediaMetadataInfo {

    private long duration;
    private int bitrate;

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
}
