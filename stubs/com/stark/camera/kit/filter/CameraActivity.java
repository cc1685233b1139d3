// Stand-in for the stark camera kit's (maker's SDK) filter camera screen, which this app never opens:
// the camera options, the record timer (app.runnables2.Dispatcher kind 10) and the button handlers
// R.CameraClickListener reaches (h shoot, k switch camera, j record, o flash, i overlay, m filters,
// p back, n record time), plus the size filter l (sizes no wider than the value).
package com.stark.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import java.io.File;

import app.runnables2.Dispatcher;
import stark.common.basic.base.BaseNoModelActivity;

public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable mUpdateRecordTimeTask = new Dispatcher(this, 10);

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    public void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    public static boolean l(int value, Size size) {
        return size.getWidth() <= value;
    }

    public static void h(CameraActivity a, View v) {
        a.mDataBinding.cameraView.takePicture();
    }

    public static void k(CameraActivity a, View v) {
        a.mDataBinding.cameraView.toggleFacing();
    }

    public static void j(CameraActivity a, View v) {
        CameraView camera = a.mDataBinding.cameraView;
        if (camera.isTakingVideo()) camera.stopVideo();
        else camera.takeVideo(new File(a.getCacheDir(), "ck_video.mp4"));
    }

    public static void o(CameraActivity a, View v) {
        CameraView camera = a.mDataBinding.cameraView;
        camera.setFlash(Flash.values()[(camera.getFlash().ordinal() + 1) % Flash.values().length]);
    }

    public static void i(CameraActivity a, View v) {
        toggle(a.mDataBinding.i);
    }

    public static void m(CameraActivity a, View v) {
        toggle(a.mDataBinding.g);
    }

    public static void p(CameraActivity a, View v) {
        a.finish();
    }

    public static void n(CameraActivity a, View v) {
        toggle(a.mDataBinding.e);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
