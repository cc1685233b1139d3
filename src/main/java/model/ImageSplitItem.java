package model;

import android.graphics.Bitmap;

/**
 * One tile of a grid cut: its bitmap and its place, counted row by row from the top left.
 */
public class ImageSplitItem {
    public Bitmap bitmap;
    /**
     * Row by row: with three columns, the second row starts three places after the first.
     */
    public int index;
}
