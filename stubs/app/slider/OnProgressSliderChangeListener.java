// Stand-in for the camera kit's exposure slider listener (under the package the code uses).
package app.slider;

public interface OnProgressSliderChangeListener {
    void onExposureChanged(ProgressSlider slider, float progress, boolean fromUser);
}
