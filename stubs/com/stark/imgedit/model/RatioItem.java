package com.stark.imgedit.model;

/**
 * Stand-in for the image-edit SDK's RatioItem (com.stark.imgedit): a crop preset, its label, its
 * width/height ratio (-1 free-form) and its icon.
 */
public class RatioItem {
    public String text;
    public Float ratio;
    public int iconRes;

    public RatioItem(String text, Float ratio, int iconRes) {
        this.text = text;
        this.ratio = ratio;
        this.iconRes = iconRes;
    }
}
