/*
 * Works as plain CameraView when the package manager reports any camera; otherwise mVideoFile
 * marks a fake recording, set by takeVideo and cleared by stopVideo, and results are pushed
 * through CameraView's private engine callback, found by reflection.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Stand-in for the camera hardware, which a device without a camera (the Robolectric host) lacks.
 * With a camera it is the plain cameraview CameraView. Without one the shutter yields a JPEG of a
 * person before a plain wall, and a recording yields a short clip made by ffmpeg (test pattern and
 * tone), both handed to CameraView's own engine callback, so the listeners get them as from a camera.
 */
public class CameraDeviceView extends CameraView {
    private File mVideoFile;
    private long mVideoStart;

    public CameraDeviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean hasCamera() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    private CameraEngine.Callback engineCallback() {
        try {
            Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
            field.setAccessible(true);
            return (CameraEngine.Callback) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newStub(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the lens sees: a plain light wall, a head and shoulders in the middle. */
    public static Bitmap scene(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(220, 227, 234));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(47, 59, 82));
        canvas.drawOval(new RectF(width * 0.15f, height * 0.6f, width * 0.85f, height * 1.3f), paint);
        paint.setColor(Color.rgb(232, 185, 150));
        canvas.drawRect(width * 0.43f, height * 0.45f, width * 0.57f, height * 0.65f, paint);
        canvas.drawOval(new RectF(width * 0.32f, height * 0.18f, width * 0.68f, height * 0.52f), paint);
        return bitmap;
    }

    @Override
    public void open() {
        // Without a camera nothing is opened, unlike cameraview, whose open() starts its camera
        // engine.
        if (hasCamera()) {
            super.open();
        }
    }

    @Override
    public void takePicture() {
        if (hasCamera()) {
            super.takePicture();
            return;
        }
        int width = 600, height = 800;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scene(width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
        PictureResult.Stub stub = newStub(PictureResult.Stub.class);
        stub.data = out.toByteArray();
        stub.size = new Size(width, height);
        stub.format = PictureFormat.JPEG;
        stub.facing = getFacing();
        engineCallback().dispatchOnPictureTaken(stub);
    }

    @Override
    public void takeVideo(File file) {
        if (hasCamera()) {
            super.takeVideo(file);
            return;
        }
        if (mVideoFile != null) {
            return;
        }
        mVideoFile = file;
        mVideoStart = SystemClock.elapsedRealtime();
        engineCallback().dispatchOnVideoRecordingStart();
    }

    @Override
    public void stopVideo() {
        // A second takeVideo during a fake recording is ignored, and a stop with no fake recording
        // pending goes to CameraView.
        if (mVideoFile == null) {
            super.stopVideo();
            return;
        }
        final File file = mVideoFile;
        mVideoFile = null;
        // A clip as long as the recording, one second at least.
        final long seconds = Math.max(1, (SystemClock.elapsedRealtime() - mVideoStart + 500) / 1000);
        final CameraEngine.Callback callback = engineCallback();
        final Facing facing = getFacing();
        // The end is reported at once, before ffmpeg has written the clip, so onVideoTaken or an
        // error follows later from another thread.
        callback.dispatchOnVideoRecordingEnd();
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder("ffmpeg", "-y", "-v", "error",
                        "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15",
                        "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100",
                        "-t", String.valueOf(seconds), "-c:v", "mpeg4", "-pix_fmt", "yuv420p",
                        "-c:a", "aac", file.getPath()).redirectErrorStream(true).start();
                byte[] buffer = new byte[4096];
                while (process.getInputStream().read(buffer) != -1) {
                    // ffmpeg's messages are not kept.
                }
                if (process.waitFor() != 0 || !file.isFile()) {
                    throw new IllegalStateException("ffmpeg failed");
                }
                VideoResult.Stub stub = newStub(VideoResult.Stub.class);
                stub.file = file;
                stub.size = new Size(320, 240);
                stub.facing = facing;
                callback.dispatchOnVideoTaken(stub);
            } catch (Exception e) {
                callback.dispatchError(new CameraException(e, CameraException.REASON_VIDEO_FAILED));
            }
        }).start();
    }

    @Override
    public boolean isTakingVideo() {
        return mVideoFile != null || super.isTakingVideo();
    }
}
