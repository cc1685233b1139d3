package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.io.File;

import R.CameraEventListener;
import R.CameraSizeFilter;
import app.dispatch.OnSelectedChangedListener;
import app.dispatch.TabItem;
import app.runnables2.Dispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

/**
 * Camera screen: takes a photo, or records a video in the video tab. Type 2 (sCameraType, set by
 * whoever starts it) shoots an ID photo, which goes to IdPreviewActivity; other photos and the
 * videos go to PreviewActivity (see CameraEventListener and CallbackDispatcher kind 13).
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    /** The longest picture side the camera may pick. */
    public static final int MAX_PICTURE_SIDE = 2048;
    /** Type of the next camera screen; read once when it opens, then reset. */
    public static int sCameraType;
    /**
     * This is copied from sCameraType in initView, so a later start cannot change the mode of this
     * screen.
     */
    private int mCameraType;
    /**
     * It starts at -1 so that the first onTabSelected(0) is never skipped as already in force.
     */
    private int mTabIndex = -1;
    private int mRecordTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateTimeTask = new Dispatcher(this, 13);

    /** CameraIndicator's listener; the indicator tells this activity the tab it settles on. */
    public static final class TabChangedListener implements OnSelectedChangedListener {
        public final CameraActivity activity;

        public TabChangedListener(CameraActivity activity) {
            this.activity = activity;
        }
    }

    /** The picture size filter: neither side above maxSide. */
    public static boolean fitsPictureSize(int maxSide, Size size) {
        // A side equal to maxSide passes; with 2048, a size of 2048x1536 fits and 4000x3000 does
        // not.
        return size.getWidth() <= maxSide && size.getHeight() <= maxSide;
    }

    public static int getCameraType(CameraActivity activity) {
        return activity.mCameraType;
    }

    public static CharSequence getTabText(String text) {
        return text;
    }

    /** Tab 0 takes photos, tab 1 records; a tab already in force, or a change while recording, is left. */
    public static void onTabSelected(CameraActivity activity, int index, TabItem tab) {
        // While a video is being recorded, the tab and the camera mode stay as they are.
        if (index == activity.mTabIndex || activity.mDataBinding.cameraView.isTakingVideo()) {
            return;
        }
        activity.mTabIndex = index;
        // Any index other than 1 means picture mode.
        activity.mDataBinding.cameraView.setMode(index == 1 ? Mode.VIDEO : Mode.PICTURE);
        activity.mDataBinding.tvRecord.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    /** Starts the record timer at 00:00:00. */
    public static void startRecordTimer(CameraActivity activity) {
        activity.mRecordTime = 0;
        activity.mDataBinding.tvRecordTime.setText("00:00:00");
        activity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
        // Removing the task first leaves at most one tick pending, even if recording restarts.
        activity.mHandler.removeCallbacks(activity.mUpdateTimeTask);
        // The first tick comes one second after recording starts.
        activity.mHandler.postDelayed(activity.mUpdateTimeTask, 1000L);
    }

    /** Stops the record timer. */
    public static void stopRecordTimer(CameraActivity activity) {
        activity.mHandler.removeCallbacks(activity.mUpdateTimeTask);
        activity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
    }

    public static Handler getHandler(CameraActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getUpdateTimeTask(CameraActivity activity) {
        return activity.mUpdateTimeTask;
    }

    public static int getRecordTime(CameraActivity activity) {
        return activity.mRecordTime;
    }

    public static void setRecordTime(CameraActivity activity, int recordTime) {
        activity.mRecordTime = recordTime;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mCameraType = sCameraType;
        // The static is reset so that a later start which sets nothing opens the plain camera.
        sCameraType = 0;
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
        // Among the sizes with both sides at most 2048, the biggest is chosen.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(
                SizeSelectors.withFilter(new CameraSizeFilter(MAX_PICTURE_SIDE, 2)), SizeSelectors.biggest()));
        // The chosen mode reads white on the dark bar.
        mDataBinding.cameraIndicator.setSelectedTextColor(Color.WHITE);
        // The ID mode only takes photos.
        if (mCameraType == 2) {
            // With a single tab, index 1 and video mode cannot occur in ID mode.
            mDataBinding.cameraIndicator.setTabs(new PathHolder(getString(R.string.camera_tab_photo)));
        } else {
            mDataBinding.cameraIndicator.setTabs(new PathHolder(getString(R.string.camera_tab_photo)),
                    new PathHolder(getString(R.string.camera_record)));
        }
        mDataBinding.cameraIndicator.setOnSelectedChangedListener(new TabChangedListener(this));
        // Tab 0 is applied directly, so the camera starts in picture mode with the record label
        // hidden.
        onTabSelected(this, 0, mDataBinding.cameraIndicator.tabs[0]);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivShutter.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            finish();
        } else if (view == mDataBinding.ivShutter) {
            // Any tab other than 1 takes a photo; the shutter toggles recording only in the video
            // tab.
            if (mTabIndex != 1) {
                mDataBinding.cameraView.takePicture();
            } else if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
            } else {
                // Each recording gets a new cache file, named by the current time in milliseconds.
                mDataBinding.cameraView.takeVideo(new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".mp4"));
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops any pending tick from touching the views after the screen is destroyed.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }
}
