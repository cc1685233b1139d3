package config;

/**
 * The picker's selection limits, shared by the picker screen, its adapters and the preview.
 */
public class MediaSelPrefs {

    public static MediaSelPrefs instance;

    /**
     * By default at most 9 items and at least 1 may be picked.
     */
    public int maxSelect = 9;
    public int minSelect = 1;

    /**
     * The instance is made once and then shared, so a change to its limits holds for every screen.
     */
    public static MediaSelPrefs getInstance() {
        if (instance == null) {
            synchronized (MediaSelPrefs.class) {
                if (instance == null) {
                    instance = new MediaSelPrefs();
                }
            }
        }
        return instance;
    }
}
