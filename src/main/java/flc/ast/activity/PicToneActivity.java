/*
 * Loads one picture in the background and lets the user change lightness, contrast or saturation
 * with a colour matrix. The result is saved as a JPEG and copied to public storage.
 * PicToneLoadCallback hands the decoded picture back through setRetBitmap, and PicToneSaveCallback
 * runs doSave through saveAndGetUri off the main thread. Every slider move redraws from the
 * untouched original, so only the most recent slider's effect is ever shown or saved. initData
 * posts a click on the first label, so the first control is selected once the screen is ready.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.WorkerThread;

import app.runnables.RunnableDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicToneBinding;

import java.io.IOException;
import java.io.FileOutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicToneActivity extends BaseAc<ActivityPicToneBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set by the picker screen before it starts this activity.
     */
    public static String sPicPath;

    /**
     * The loaded original. It is only read when drawing and must be set before any slider moves.
     */
    private Bitmap mRetBitmap;
    /**
     * The latest adjusted copy; it stays null until a slider moves, and then save falls back to
     * the original.
     */
    private Bitmap adjustBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tone;
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading));
        // Loading runs in the background under a loading dialog; the picture arrives later through
        // setRetBitmap.
        RxUtil.create(new PicToneLoadCallback(this));
        mDataBinding.setClickHandler(this);

        mDataBinding.seekBarOne.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarTwo.setOnSeekBarChangeListener(this);
        mDataBinding.seekBarThree.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Any other view goes to the base class's click handling.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                save();
                break;
            case R.id.layoutOne:
                // Clearing every label and bar first leaves exactly one control selected and
                // visible.
                initControl();
                mDataBinding.labelOne.setSelected(true);
                mDataBinding.seekBarOne.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutTwo:
                initControl();
                mDataBinding.labelTwo.setSelected(true);
                mDataBinding.seekBarTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.layoutThree:
                initControl();
                mDataBinding.labelThree.setSelected(true);
                mDataBinding.seekBarThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new PicToneSaveCallback(this));
    }

    @WorkerThread
    private Uri doSave() {
        String newJpgFilePath;
        // If no slider was touched, the unchanged original is saved.
        Bitmap image = adjustBitmap == null ? mRetBitmap : adjustBitmap;
        try {
            newJpgFilePath = WorkPathUtil.generateJpgFilePath();
            // JPEG quality 90 of 0..100. The stream is closed before the copy.
            FileOutputStream fos = new FileOutputStream(newJpgFilePath);
            boolean compressed = image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // The copy to public storage only happens when compression succeeded; otherwise the
            // method falls through and returns null.
            if (compressed) {
                return FileP2pUtil.copyPrivateImgToPublic(this, newJpgFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null on an IOException or a failed compress, which the save callback can treat as
        // failure.
        return null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A fresh mutable ARGB_8888 copy of the original is made on every change, so effects never
        // pile up from one move to the next.
        adjustBitmap = Bitmap.createBitmap(mRetBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix cMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sbLightness:
                // Progress 127 leaves the picture unchanged; progress 200 adds 73 to each of red,
                // green and blue, and progress 27 subtracts 100.
                int delta = progress - 127;
                cMatrix.set(new float[]{
                        1, 0, 0, 0, delta,
                        0, 1, 0, 0, delta,
                        0, 0, 1, 0, delta,
                        0, 0, 0, 1, 0
                });
                break;
            case R.id.sbContrast:
                // Progress 64 gives a scale of 1.0 (unchanged), 0 gives 0.5 and 192 gives 2.0 for
                // each of red, green and blue.
                double a = (progress + 64) / 128.0;
                cMatrix.set(new float[]{
                        (float) a, 0, 0, 0, 0,
                        0, (float) a, 0, 0, 0,
                        0, 0, (float) a, 0, 0,
                        0, 0, 0, 1, 0
                });
                break;
            case R.id.sbColor:
                // Progress 100 keeps the original saturation and progress 0 gives grayscale.
                cMatrix.setSaturation((float) (progress / 100.0));
                break;
        }

        // Any other seek bar id leaves the new matrix as the identity, so the copy looks like the
        // original.
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Canvas canvas = new Canvas(adjustBitmap);
        // Drawing the original through the filter over the whole copy replaces its pixels with the
        // adjusted ones.
        canvas.drawBitmap(mRetBitmap, 0, 0, paint);

        mDataBinding.zoomImageView.setImageBitmap(adjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void initControl() {
        mDataBinding.labelOne.setSelected(false);
        mDataBinding.labelTwo.setSelected(false);
        mDataBinding.labelThree.setSelected(false);

        mDataBinding.seekBarOne.setVisibility(View.GONE);
        mDataBinding.seekBarTwo.setVisibility(View.GONE);
        mDataBinding.seekBarThree.setVisibility(View.GONE);
    }

    // Accessors used by the load and save callbacks and the posted first click.
    public static void setRetBitmap(PicToneActivity activity, Bitmap bitmap) {
        activity.mRetBitmap = bitmap;
    }

    public static Uri saveAndGetUri(PicToneActivity activity) {
        return activity.doSave();
    }

    public static void performInitClick(PicToneActivity activity) {
        activity.clickLabelOne();
    }

    /**
     * performClick runs the label's click handling just as a real tap would.
     */
    private void clickLabelOne() {
        mDataBinding.labelOne.performClick();
    }

    @Override
    public void initData() {
        // Posting to the label waits until the view is attached and laid out before the first
        // control is clicked.
        mDataBinding.labelOne.post(new RunnableDispatcher(this, 13));
    }
}
