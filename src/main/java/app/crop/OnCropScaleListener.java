package app.crop;

/**
 * Told when a crop ratio preset is tapped; ratio is width / height, or -1 for free-form.
 */
public interface OnCropScaleListener {
    /**
     * A 3:2 preset passes 1.5; a 9:16 preset passes 0.5625.
     */
    void onCropScaleChanged(float ratio);
}
