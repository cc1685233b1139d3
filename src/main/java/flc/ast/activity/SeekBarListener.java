package flc.ast.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import com.stark.ve.speed.SpeedOperationFragment;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Shared {@link SeekBar.OnSeekBarChangeListener}: mode 0 sets the background alpha of
 * {@link PicBgActivity}, mode 1 sets the pen or eraser size of {@link PicGraffitiActivity},
 * any other mode sets the speed of a {@code SpeedOperationFragment}.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects which screen this listener drives, as the class comment describes.
     */
    public final int mode;
    /**
     * Must match the mode: a PicBgActivity, a PicGraffitiActivity, or a SpeedOperationFragment.
     */
    public final Object target;

    public SeekBarListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void onStartTrackingBg(SeekBar seekBar) {
    }

    private void onStopTrackingBg(SeekBar seekBar) {
    }

    private void onStartTrackingGraffiti(SeekBar seekBar) {
    }

    private void onStopTrackingGraffiti(SeekBar seekBar) {
    }

    private void onStartTrackingSpeed(SeekBar seekBar) {
    }

    private void onStopTrackingSpeed(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // Convert progress (0..100) to an alpha (0..255) for the view background.
                int alpha = progress * 255 / 100;
                PicBgActivity activity = (PicBgActivity) target;
                activity.mDataBinding.bgContainer.getBackground().setAlpha(alpha);
                break;
            }
            case 1: {
                // Apply the size to the pen or to the eraser.
                PicGraffitiActivity act = (PicGraffitiActivity) target;
                // Both branches resize the same brush. Only the stored value differs, pen size or
                // erase size, so each keeps its own size when the user switches.
                if (PicGraffitiActivity.getHasPenType(act)) {
                    PicGraffitiActivity.getPenBrush(act).setSize(progress);
                    PicGraffitiActivity.setPenSize(act, progress);
                } else {
                    PicGraffitiActivity.getPenBrush(act).setSize(progress);
                    PicGraffitiActivity.setEraseSize(act, progress);
                }
                break;
            }
            default: {
                // Map user progress to a speed in [0.25, 4.0] and show it.
                if (fromUser) {
                    // Maps 0..100 onto 0.25..4.0, assuming linear conversion: 0 gives 0.25 and 100
                    // gives 4.0.
                    float speed = ProgressConvertUtil.progress2value(progress, 0.25f, 4.0f, 100);
                    SpeedOperationFragment fragment = (SpeedOperationFragment) target;
                    fragment.mCurSpeed = speed;
                    TextView speedText = fragment.mDataBinding.tvSpeed;
                    float s = fragment.mCurSpeed;
                    // Shows the raw float, for example "1.0" or "0.25".
                    speedText.setText("" + s);
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
