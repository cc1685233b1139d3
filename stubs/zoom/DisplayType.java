package zoom;

/**
 * Stand-in for the image-edit SDK's ImageViewTouchBase.DisplayType (com.stark.imgedit), named
 * here as the app's code names it: how ImageViewTouch places its bitmap.
 */
public enum DisplayType {
    /** The whole bitmap scaled to fit the view, centred. */
    FIT_TO_SCREEN
}
