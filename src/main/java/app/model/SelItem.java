package app.model;

/**
 * One tool of SelEditDialog: its name, top icon and the tool code (as PicVideoSelActivity.sType).
 */
public class SelItem {
    /**
     * This uses the same codes as PicVideoSelActivity.sType: 0-7 are picture tools and 8-15 are
     * video tools.
     */
    public int type;
    public int iconRes;
    public String text;
}
