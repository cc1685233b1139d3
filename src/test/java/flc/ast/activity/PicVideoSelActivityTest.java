/*
 * Checks the media picker. The static sType and isPic are set before the activity is built, and
 * the grid fills from the two pictures made in setUp, or only the clip for the video tool. Taps on
 * grid cells, on the bottom strip and on the preview's select control change the shared
 * SelectedMedia.selectedItems and the count label. Submit starts the tool for sType with its
 * static path set. Paths are read from SelectedMedia.allItems by grid position.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.activity.MaterialPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

import app.dispatch2.SelectedMedia;
import flc.ast.R;
import flc.ast.TestHost;

@RunWith(RobolectricTestRunner.class)
public class PicVideoSelActivityTest {

    /**
     * Kept in a field so tearDown can destroy whichever picker the test opened.
     */
    private ActivityController<PicVideoSelActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestHost.start();
        // A 64×48 JPEG and a 48×64 PNG, the two items a picture grid is expected to list.
        TestHost.picture("red.jpg", 64, 48, Color.RED);
        TestHost.picture("blue.png", 48, 64, Color.BLUE);
    }

    @After
    public void tearDown() {
        // As the system does when the picker closes; it resets the shared limits.
        if (controller != null) controller.pause().stop().destroy();
    }

    private PicVideoSelActivity open(int type, boolean isPic, int count) throws InterruptedException {
        // The statics are set before building, so the screen is created with the tool type and the
        // media kind.
        PicVideoSelActivity.sType = type;
        PicVideoSelActivity.isPic = isPic;
        controller = Robolectric.buildActivity(PicVideoSelActivity.class).setup();
        PicVideoSelActivity picker = controller.get();
        RecyclerView grid = picker.mDataBinding.rvContent;
        // The items load in the background; the test waits until the grid holds exactly the
        // expected count, 2 pictures or 1 clip.
        TestHost.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
        return picker;
    }

    /** A tap on the grid cell at pos, as the user taps a picture. */
    private static void tap(PicVideoSelActivity picker, int pos) {
        RecyclerView grid = picker.mDataBinding.rvContent;
        // Idling first lets the grid lay out, so the holder at pos is bound.
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static String pathAt(PicVideoSelActivity picker, int pos) {
        // Grid positions match SelectedMedia.allItems positions, so this reads the path from the
        // shared list.
        return SelectedMedia.allItems.get(pos).getPath();
    }

    @Test
    public void chosenPictureOpensTheToolOfItsType() throws Exception {
        // Type 1 allows one picture; after the tap the label reads "最多可选择 1/1 张图片".
        PicVideoSelActivity picker = open(1, true, 2);
        tap(picker, 1);
        String chosen = pathAt(picker, 1);
        assertEquals("最多可选择 1/1 张图片", picker.mDataBinding.tvCount.getText().toString());

        picker.findViewById(R.id.ivSubmit).performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        // Submit for type 1 opens PicToneActivity with sPicPath set to the tapped path and
        // finishes the picker.
        assertEquals(PicToneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(chosen, PicToneActivity.sPicPath);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void videoToolListsOnlyVideosAndOpensOnTheChosenClip() throws Exception {
        File clip = TestHost.video("clip.mp4");
        // Type 12 with isPic false lists only the clip, one item.
        PicVideoSelActivity picker = open(12, false, 1);
        tap(picker, 0);

        picker.findViewById(R.id.ivSubmit).performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoInvertedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), VideoInvertedActivity.sVideoPath);
    }

    @Test
    public void stitchNeedsAtLeastTwoPictures() throws Exception {
        PicVideoSelActivity picker = open(2, true, 2);
        tap(picker, 0);

        picker.findViewById(R.id.ivSubmit).performClick();

        // With one picture picked, type 2 toasts sel_min_tip with 2, starts nothing and stays
        // open.
        assertEquals(picker.getString(R.string.sel_min_tip, 2), TestHost.lastToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(picker.isFinishing());

        // With a second picture the stitch opens on both, in the order they were picked.
        tap(picker, 1);
        picker.findViewById(R.id.ivSubmit).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(PicSubPinctActivity.class.getName(), next.getComponent().getClassName());
        // The stitch intent carries the paths in tap order under the extra "pinct_paths".
        assertEquals(Arrays.asList(pathAt(picker, 0), pathAt(picker, 1)), next.getStringArrayListExtra("pinct_paths"));
    }

    @Test
    public void aTapBeyondTheLimitIsRefusedAndTheStripTakesItemsOut() throws Exception {
        PicVideoSelActivity picker = open(0, true, 2);
        tap(picker, 0);
        tap(picker, 1);
        // One picture at most for a single-picture tool: the second tap changes nothing.
        assertEquals(1, SelectedMedia.selectedItems.size());
        assertEquals(pathAt(picker, 0), SelectedMedia.selectedItems.get(0).getPath());

        ShadowLooper.idleMainLooper();
        // Tapping row 0 of the bottom strip takes the picture out, and the label drops to 0/1.
        picker.mDataBinding.rvBottom.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(SelectedMedia.selectedItems.isEmpty());
        assertEquals("最多可选择 0/1 张图片", picker.mDataBinding.tvCount.getText().toString());
    }

    @Test
    public void previewSelectsThePageShownAndThePickerFollows() throws Exception {
        PicVideoSelActivity picker = open(0, true, 2);
        ShadowLooper.idleMainLooper();
        ViewGroup cell = (ViewGroup) picker.mDataBinding.rvContent.findViewHolderForAdapterPosition(1).itemView;
        // The cell's "预览" label.
        cell.getChildAt(cell.getChildCount() - 1).performClick();

        MaterialPreviewActivity preview = TestHost.next(picker);
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // Its top bar: back, page number, select.
        View choose = ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        choose.performClick();

        // Selecting on the preview page shown, position 1, updates the shared selection, and the
        // picker's label follows with 1/1.
        assertEquals(pathAt(picker, 1), SelectedMedia.selectedItems.get(0).getPath());
        assertEquals("最多可选择 1/1 张图片", picker.mDataBinding.tvCount.getText().toString());
    }
}
