package stark.common.basic.media.audio;

// Stand-in for the maker's SDK class stark.common.basic.media.audio.AudioFormat: the audio formats
// an extraction can produce, each with its file suffix.

public enum AudioFormat {
    MP3(".mp3"), AAC(".aac"), WAV(".wav"), FLAC(".flac");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
