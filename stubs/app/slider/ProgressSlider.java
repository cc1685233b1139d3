// Stand-in for the camera kit's exposure slider (com.stark camera kit, under the package the code
// uses): a SeekBar that reports its changes to an OnProgressSliderChangeListener.
package app.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ProgressSlider extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public OnProgressSliderChangeListener listener;

    public ProgressSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public float getMaxProgress() {
        return getMax();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) listener.onExposureChanged(this, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
