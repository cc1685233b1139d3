/*
 * Drives the camera screen under Robolectric with native graphics. A photo or a recording must
 * open PreviewActivity, whose edit dialog then starts the tool picked. The helpers tap items in
 * the last dialog's list, switch tabs on the CameraIndicator, and wait on the looper for results
 * made on other threads. Further tests cover the picture size filter and how the tab strip and the
 * camera mode stay apart while a video records, with a swipe applied only once recording stops.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import R.CameraSizeFilter;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestHost;
import flc.ast.utils.CameraIndicator;

/** The camera screen, its preview and the tool picked there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPreviewTest {

    @Before
    public void start() {
        TestHost.start();
    }

    /** Idles the main looper until the value shows (work on other threads is waited for). */
    @SuppressWarnings("unchecked")
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // A one-slot array lets the lambda keep what it read, since a captured local must be
        // effectively final.
        Object[] got = new Object[1];
        // The condition both stores and tests the value, so the first non-null read is returned.
        // TestHost.await throws a timeout error otherwise.
        TestHost.await(() -> (got[0] = value.get()) != null);
        return (T) got[0];
    }

    static Intent awaitStart(Activity from) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so a later read will not see it
        // again.
        return await(() -> shadowOf(from).getNextStartedActivity());
    }

    /** Taps item i of the list in the dialog shown last, laid out as on screen. */
    static void tapDialogItem(int i) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        // The dialog's list has no size of its own here, so it is measured against a 1080 by 1920
        // screen and laid out. Without this, no view holder exists for position i and the click
        // would hit null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Idling runs the work the click posted, such as starting the tool, before the caller
        // checks for it.
        ShadowLooper.idleMainLooper();
    }

    static RecyclerView findList(View view) {
        // This is a depth-first search that returns the first RecyclerView found, or null when the
        // tree has none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void selectTab(CameraActivity camera, int index) {
        // The click starts the strip scrolling, so settle lets it finish before the camera mode is
        // read.
        camera.mDataBinding.cameraIndicator.getChildAt(index).performClick();
        settle(camera.mDataBinding.cameraIndicator);
    }

    /** Lets the indicator's scroll run out, then draws the idle frames that follow it. */
    static void settle(CameraIndicator indicator) {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Calling computeScroll twice plays the frames after the scroll. As the swipe test shows,
        // a frame is when the strip hands its tab to the camera.
        indicator.computeScroll();
        indicator.computeScroll();
    }

    /** A camera screen that has started recording a video. */
    static CameraActivity recording() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Tab 1 puts the camera in video mode, so the shutter starts a recording rather than a
        // photo.
        selectTab(camera, 1);
        camera.mDataBinding.ivShutter.performClick();
        ShadowLooper.idleMainLooper();
        return camera;
    }

    @Test
    public void photoOpensPreviewAndThenThePictureToolPicked() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeCamera).performClick();
        CameraActivity camera = TestHost.next(home);
        camera.mDataBinding.ivShutter.performClick();
        // The picture is produced away from the main thread, so the PreviewActivity start is
        // awaited rather than read at once.
        Intent preview = awaitStart(camera);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The picture is 600 x 800, brought within the screen.
        assertEquals(800 * PreviewActivity.sBitmap.getWidth(), 600 * PreviewActivity.sBitmap.getHeight());

        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        activity.mDataBinding.tvEdit.performClick();
        // Item 4 of the picture tools starts PicCropActivity, which receives a non-empty file
        // through its static sPicPath.
        tapDialogItem(4);
        Intent tool = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicCropActivity.class.getName(), tool.getComponent().getClassName());
        assertTrue(new File(PicCropActivity.sPicPath).length() > 0);
    }

    @Test
    public void recordingOpensPreviewAndThenTheVideoToolPicked() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        selectTab(camera, 1);
        assertEquals(Mode.VIDEO, camera.mDataBinding.cameraView.getMode());
        camera.mDataBinding.ivShutter.performClick();
        ShadowLooper.idleMainLooper();
        // While recording, the photo tab is disabled and the timer is visible.
        assertFalse(camera.mDataBinding.cameraIndicator.getChildAt(0).isEnabled());
        assertEquals(View.VISIBLE, camera.mDataBinding.tvRecordTime.getVisibility());
        // Each tick is posted a second after the last one ran (frames push it on by a few ms).
        ShadowLooper.idleMainLooper(3200, TimeUnit.MILLISECONDS);
        // Ticks at about one, two and three seconds fit inside 3.2 s, so the timer reads 00:00:03.
        assertEquals("00:00:03", camera.mDataBinding.tvRecordTime.getText().toString());

        camera.mDataBinding.ivShutter.performClick();
        // After stopping, the tab is enabled again, the timer is gone, and the preview starts with
        // a non-empty video file.
        Intent preview = awaitStart(camera);
        assertTrue(camera.mDataBinding.cameraIndicator.getChildAt(0).isEnabled());
        assertEquals(View.GONE, camera.mDataBinding.tvRecordTime.getVisibility());
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(new File(PreviewActivity.sVideoPath).length() > 0);

        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(View.VISIBLE, activity.mDataBinding.videoView.getVisibility());
        activity.mDataBinding.tvEdit.performClick();
        // The fourth video tool is the GIF maker, code 15.
        tapDialogItem(3);
        Intent tool = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoGifActivity.class.getName(), tool.getComponent().getClassName());
        // The tool receives the same video path through its own static field.
        assertEquals(PreviewActivity.sVideoPath, VideoGifActivity.sVideoPath);
    }

    @Test
    public void sizeFilterKeepsPictureSizesUpToTheLongestSide() {
        // The test expects 2048 x 1536 to pass, while both 4000 x 3000 and the portrait 1536 x
        // 2592 are dropped.
        CameraSizeFilter filter = new CameraSizeFilter(CameraActivity.MAX_PICTURE_SIDE, 2);
        assertTrue(filter.accepts(new Size(2048, 1536)));
        assertFalse(filter.accepts(new Size(4000, 3000)));
        assertFalse(filter.accepts(new Size(1536, 2592)));
    }

    @Test
    public void tabSelectionIsKeptOnRedrawAndWhileRecording() {
        CameraActivity camera = recording();
        // A redraw repeats the settled tab; a swipe while recording would pick another.
        CameraActivity.onTabSelected(camera, 1, camera.mDataBinding.cameraIndicator.tabs[1]);
        CameraActivity.onTabSelected(camera, 0, camera.mDataBinding.cameraIndicator.tabs[0]);
        // Neither direct call may switch the mode or stop the running recording.
        assertEquals(Mode.VIDEO, camera.mDataBinding.cameraView.getMode());
        assertTrue(camera.mDataBinding.cameraView.isTakingVideo());
    }

    @Test
    public void aSwipeWhileRecordingTakesEffectOnceTheRecordingEnds() throws Exception {
        CameraActivity camera = recording();
        // A swipe to the right moves the strip back to 拍照 while the video runs on.
        CameraIndicator indicator = camera.mDataBinding.cameraIndicator;
        // A down at x 100 and an up at x 300, 50 ms later, is a rightward swipe that moves the
        // strip to index 0.
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300, 10, 0));
        settle(indicator);
        assertEquals(0, indicator.getCurrentIndex());
        // The strip now shows tab 0 while the camera stays in video mode and keeps recording.
        assertEquals(Mode.VIDEO, camera.mDataBinding.cameraView.getMode());

        camera.mDataBinding.ivShutter.performClick();
        // Waiting for the preview start makes sure the recording has ended before the next frame
        // runs.
        awaitStart(camera);
        // The next frame drawn hands the strip's tab to the camera.
        indicator.computeScroll();
        assertEquals(Mode.PICTURE, camera.mDataBinding.cameraView.getMode());
    }
}
