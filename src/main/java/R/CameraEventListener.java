/*
 * Forwards CameraView lifecycle, picture and video events to one of three activities, chosen by
 * kind. Kind 0 drives the filter-kit CameraActivity directly, and kind 1 hands each event to the
 * matching handler on BaseCameraViewActivity. Any other value drives the app's CameraActivity for
 * pictures and recording, and leaves open, close and error to the base listener. Picture and video
 * results reach the preview screens through static fields that are set before the preview activity
 * is started. Every branch casts the stored activity, so kind must agree with the activity type
 * passed in, or the cast throws ClassCastException.
 */
package R;

import android.view.View;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import app.dispatch2.CallbackDispatcher;

import flc.ast.R;
import flc.ast.activity.PreviewActivity;
import flc.ast.utils.CameraIndicator;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.ResUtil;

public final class CameraEventListener extends CameraListener {
    /**
     * Picks the branch in every callback and is never changed after construction.
     */
    public final int kind;
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity baseNoModelActivity, int kind) {
        this.kind = kind;
        this.activity = baseNoModelActivity;
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onCameraClosed() {
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                return;
            default:
                super.onCameraClosed();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onCameraError(CameraException cameraException) {
        // An error clears the options exactly as a close does, so kind 0 handles a failed camera
        // the same way as a closed one.
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraError(cameraException);
                return;
            default:
                super.onCameraError(cameraException);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public void onCameraOpened(CameraOptions cameraOptions) {
        // Kind 0 hands the new options to the activity. Kinds other than 0 and 1 only run the base
        // listener's default.
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.activity).updateOnCameraOpened(cameraOptions);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(cameraOptions);
                return;
            default:
                super.onCameraOpened(cameraOptions);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onPictureTaken(PictureResult pictureResult) {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // The overlay position is saved as a fraction of the preview size so the preview
                // screen can place it on an image of any resolution.
                // For example, left 270 in a 1080 wide preview gives 0.25.
                if (cameraActivity.mDataBinding.i.getVisibility() == View.VISIBLE) {
                    // Multiplying by 1.0f forces float division. Integer division would give 0 for
                    // every position inside the preview.
                    float left = (cameraActivity.mDataBinding.i.getLeft() * 1.0f) / cameraActivity.mDataBinding.f.getWidth();
                    float top = (cameraActivity.mDataBinding.i.getTop() * 1.0f) / cameraActivity.mDataBinding.f.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    // The rates and bitmap are written only when i is visible. Otherwise these
                    // static fields keep whatever an earlier capture stored in them.
                    PicPreviewActivity.watermarkBitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(cameraActivity.mDataBinding.i);
                }
                // The result is handed over through a static field, set before the preview
                // activity is started.
                PicPreviewActivity.sPicResult = pictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(pictureResult);
                return;
            default:
                flc.ast.activity.CameraActivity appCameraActivity = (flc.ast.activity.CameraActivity) this.activity;
                // A progress dialog is shown while the picture is decoded asynchronously below.
                appCameraActivity.showDialog(appCameraActivity.getString(R.string.handling));
                // For example, a 4000 by 3000 picture on a 1080 by 2340 screen has 12,000,000
                // pixels against 2,527,200, so it is decoded at 1080 by 2340. A 640 by 480 picture
                // keeps 640 by 480. screenHeight ends up holding the target height in both cases.
                int width = pictureResult.getSize().getWidth();
                int height = pictureResult.getSize().getHeight();
                int screenWidth = DensityUtil.getWith(appCameraActivity.mContext);
                int screenHeight = DensityUtil.getHeight(appCameraActivity.mContext);
                // Fall back to the screen size when the picture is larger than the screen
                if (width * height > screenWidth * screenHeight) {
                    width = screenWidth;
                } else {
                    screenHeight = height;
                }
                // toBitmap decodes asynchronously and reports to the CallbackDispatcher built with
                // code 13 and this listener.
                pictureResult.toBitmap(width, screenHeight, new CallbackDispatcher(this, 13));
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingEnd() {
        switch (this.kind) {
            case 0:
                // Restores the idle controls.
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mDataBinding.c.a.setImageResource(R.drawable.ic_kit_record);
                cameraActivity.mDataBinding.d.f.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.e.setVisibility(View.GONE);
                // Stops the timer that onVideoRecordingStart started with startRecordTime.
                cameraActivity.stopRecordTime();
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                return;
            default:
                flc.ast.activity.CameraActivity appCameraActivity = (flc.ast.activity.CameraActivity) this.activity;
                // The indicator and its children are enabled again through setEnabledRecursive,
                // undoing the lock set when recording started.
                View checkView = appCameraActivity.mDataBinding.cameraIndicator;
                checkView.setEnabled(true);
                CameraIndicator.setEnabledRecursive(checkView, true);
                appCameraActivity.mDataBinding.tvRecord.setText(R.string.camera_record);
                appCameraActivity.mDataBinding.tvRecord.setTextColor(ResUtil.color(R.color.text_unselected));
                appCameraActivity.mDataBinding.tvRecord.setBackgroundResource(R.drawable.bg_record_idle);
                appCameraActivity.mDataBinding.ivShutter.setImageResource(R.drawable.icon_shutter);
                flc.ast.activity.CameraActivity.stopRecordTimer(appCameraActivity);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingStart() {
        switch (this.kind) {
            case 0:
                // The button is INVISIBLE, so it keeps its layout space.
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mDataBinding.c.a.setImageResource(R.drawable.ic_kit_recording);
                cameraActivity.mDataBinding.d.f.setVisibility(View.INVISIBLE);
                cameraActivity.mDataBinding.e.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.g.setVisibility(View.GONE);
                cameraActivity.startRecordTime();
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                return;
            default:
                flc.ast.activity.CameraActivity appCameraActivity = (flc.ast.activity.CameraActivity) this.activity;
                View checkView = appCameraActivity.mDataBinding.cameraIndicator;
                // The indicator stays disabled for the whole recording, and onVideoRecordingEnd
                // enables it again.
                checkView.setEnabled(false);
                CameraIndicator.setEnabledRecursive(checkView, false);
                appCameraActivity.mDataBinding.tvRecord.setText(R.string.camera_record);
                // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
                appCameraActivity.mDataBinding.tvRecord.setTextColor(-1);
                appCameraActivity.mDataBinding.tvRecord.setBackgroundResource(R.drawable.bg_record_on);
                appCameraActivity.mDataBinding.ivShutter.setImageResource(R.drawable.icon_shutter_rec);
                flc.ast.activity.CameraActivity.startRecordTimer(appCameraActivity);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoTaken(VideoResult videoResult) {
        switch (this.kind) {
            case 0:
                // As with pictures, the result travels through a static field that is set before
                // the preview starts.
                VideoPreviewActivity.sVideoResult = videoResult;
                ((CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(videoResult);
                return;
            default:
                // sBitmap is cleared so that no bitmap from an earlier capture is left beside the
                // new video path.
                PreviewActivity.sBitmap = null;
                PreviewActivity.sVideoPath = videoResult.getFile().getPath();
                ((flc.ast.activity.CameraActivity) this.activity).startActivity(PreviewActivity.class);
                return;
        }
    }
}
