package filter;

/**
 * One entry of the video filter list: its name and the ffmpeg filter it applies (empty: original).
 */
public class FilterItem {
    public String name;
    /**
     * An empty string means no filter, so the video is left as it is.
     */
    public String filter;

    public FilterItem(String name, String filter) {
        this.name = name;
        this.filter = filter;
    }
}
