package stark.common.basic.media.video;

// Stand-in for the maker's SDK class stark.common.basic.media.video.VideoFormat: the video
// containers a conversion can produce, each with its file suffix.

public enum VideoFormat {
    MP4(".mp4"), AVI(".avi"), MOV(".mov"), MKV(".mkv"), FLV(".flv"), THREE_GP(".3gp");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
