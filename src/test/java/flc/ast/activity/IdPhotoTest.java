/*
 * Drives the ID-photo screens end to end under Robolectric: choosing a size preset on the home tab
 * or the size screen, shooting with the camera screen, the preview's edit and save, the editor
 * that replaces the background and scales to the preset, the print sheet, and the records list.
 * Screens hand work to each other through static fields such as AppData.idPhotoBean,
 * EditActivity.editUrl, ComposeTypeActivity.sPhotoPath and IdPreviewActivity.sBitmap. A test
 * either sets these by tapping through the flow or assigns them directly to open one screen alone.
 * Background work is waited for with await, awaitStart and TestHost.await, and main-looper idling
 * runs what clicks post. Saved output is checked by counting MediaStore image rows and listing the
 * records folder.
 */
package flc.ast.activity;

import static flc.ast.activity.CameraPreviewTest.await;
import static flc.ast.activity.CameraPreviewTest.awaitStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import device.CameraDeviceView;
import flc.ast.AppData;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestHost;
import flc.ast.bean.IdPhotosBean;
import flc.ast.dialog.ErrorDialog;
import flc.ast.fragment.IDPhotoFragment;

/** ID photos: sizes, shooting, the preview, the editor, the print sheet and the records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {
    /**
     * The fourth and fifth arguments, 295 by 413, are the pixel size the editor test expects of
     * the saved photo. The album test compares this object with AppData.idPhotoBean through
     * assertEquals, so IdPhotosBean's equality decides that check.
     */
    private static final IdPhotosBean ONE_INCH = new IdPhotosBean("一寸", 25, 35, 295, 413, 300);

    @Before
    public void start() {
        // Each test begins with TestHost.start() before any activity is built.
        TestHost.start();
    }

    /**
     * Finds the fragment by type in the manager's list rather than by tag or id. It throws
     * AssertionError if the tab click added no IDPhotoFragment.
     */
    private static IDPhotoFragment openIdTab(HomeActivity home) {
        home.mDataBinding.tvHomeTabIdPhoto.performClick();
        // Fragment transactions are committed through the main looper, so without idling
        // getFragments() may not yet hold the new fragment.
        ShadowLooper.idleMainLooper();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof IDPhotoFragment) return (IDPhotoFragment) f;
        }
        throw new AssertionError("no ID tab");
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that have not been laid out.
     * Measuring at 1080 wide exactly and up to 1920 high, then laying out, binds the visible rows
     * so the click has a view. The idle afterwards runs what the click posted, such as a dialog or
     * an activity start.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts every row of the external images table, with no filter. A null cursor counts as 0,
     * and try-with-resources closes the cursor.
     */
    private static int galleryCount() {
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    /**
     * Writes the bitmap as a PNG temp file named person…png. PNG is lossless, so the quality
     * argument has no effect, and the pixels read back are the ones written.
     */
    private static File pictureFile(Bitmap bitmap) throws Exception {
        File file = File.createTempFile("person", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void fragmentTabsListThreePresetsEachAndSwapIcons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        IDPhotoFragment fragment = openIdTab(home);
        RecyclerView list = fragment.mDataBinding.headFc;
        TabLayout tabs = fragment.mDataBinding.indicator;
        // Tab 0 is shown first and lists three presets. After tab 1 is selected its list also has
        // three, headed by "身份证".
        assertEquals(3, list.getAdapter().getItemCount());
        tabs.getTabAt(1).select();
        assertEquals(3, list.getAdapter().getItemCount());
        // The adapter is cast to BaseQuickAdapter only to read the bean behind row 0.
        assertEquals("身份证", ((IdPhotosBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getName());
        ImageView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.ivTab);
        ImageView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.ivTab);
        // getCreatedFromResId names the resource each tab icon was loaded from. After tab 1 is
        // selected, the first tab shows icon_men_no and the second shows icon_women.
        assertEquals(R.drawable.icon_men_no, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_women, shadowOf(second.getDrawable()).getCreatedFromResId());

        // selPic opens the records screen and leaves the static CreationRecordActivity.isID set to
        // true.
        fragment.mDataBinding.selPic.performClick();
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(CreationRecordActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(CreationRecordActivity.isID);
    }

    @Test
    public void sizeScreenListsEveryPresetOfTheChosenTab() {
        SelSizeActivity sel = Robolectric.buildActivity(SelSizeActivity.class).setup().get();
        // The size screen's default tab lists five presets. Selecting tab 2 swaps in four, and
        // that tab's icon becomes icon_baby.
        assertEquals(5, sel.mDataBinding.rvIdPhoto.getAdapter().getItemCount());
        sel.mDataBinding.tabLayout.getTabAt(2).select();
        assertEquals(4, sel.mDataBinding.rvIdPhoto.getAdapter().getItemCount());
        ImageView third = sel.mDataBinding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.ivTab);
        assertEquals(R.drawable.icon_baby, shadowOf(third.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shootAnIdPhotoAndSaveItFromThePreview() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        IDPhotoFragment fragment = openIdTab(home);
        // Tapping row 0 stores the one-inch preset in AppData.idPhotoBean and shows a choice
        // dialog. Its firstText leads to the camera, and the album test uses secondText to reach
        // the picker.
        tapRow(fragment.mDataBinding.headFc, 0);
        assertEquals("一寸", AppData.idPhotoBean.getName());
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());

        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // The camera screen reports type 2 when it is opened from this dialog's intent.
        assertEquals(2, CameraActivity.getCameraType(cam));
        cam.mDataBinding.ivShutter.performClick();
        // The shutter finishes asynchronously, so the test takes the next started intent from
        // awaitStart instead of reading it right after the click.
        Intent preview = awaitStart(cam);
        assertEquals(IdPreviewActivity.class.getName(), preview.getComponent().getClassName());

        IdPreviewActivity activity = Robolectric.buildActivity(IdPreviewActivity.class, preview).setup().get();
        // The preview writes the shot to a temporary path. The test waits first for the path and
        // then for the file to be non-empty before using it.
        String temp = await(() -> IdPreviewActivity.getPicPath(activity));
        TestHost.await(() -> new File(temp).length() > 0);
        // Edit (the second text button) answers: the editor opens on the temporary photo.
        activity.findViewById(R.id.tvToEdit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is handed the same temporary file through the static editUrl, not a copy.
        assertEquals(temp, EditActivity.editUrl);

        // Saving finishes the preview and toasts save_complete. A gallery count of exactly 1 shows
        // that no earlier step added an image.
        activity.findViewById(R.id.ivSave).performClick();
        TestHost.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.save_complete), TestHost.lastToast());
        assertEquals(1, galleryCount());
    }

    @Test
    public void leavingTheIdPreviewDeletesOnlyItsOwnTemporaryPhoto() throws Exception {
        // A file already in work/copy stands in for an earlier saved record that the preview must
        // leave alone.
        File record = new File(PathUtils.getInternalAppFilesPath() + "/work/copy/kept.png");
        record.getParentFile().mkdirs();
        assertTrue(record.createNewFile());
        // With sBitmap set, the preview is built without an intent and writes this 60×80 scene as
        // its temporary photo.
        IdPreviewActivity.sBitmap = CameraDeviceView.scene(60, 80);
        ActivityController<IdPreviewActivity> controller = Robolectric.buildActivity(IdPreviewActivity.class).setup();
        String temp = await(() -> IdPreviewActivity.getPicPath(controller.get()));
        TestHost.await(() -> new File(temp).exists());
        // Running pause, stop and destroy takes the activity through onDestroy, which is where the
        // temporary file is expected to go.
        controller.pause().stop().destroy();
        assertTrue(record.exists());
        assertFalse(new File(temp).exists());
    }

    @Test
    public void editAnAlbumPhotoSaveItAtItsSizeAndPrintASheetBothInTheRecords() throws Exception {
        // The picker lists pictures through the media store, so the photo is placed in the public
        // Pictures folder. renameTo can fail, which is why its result is asserted.
        File person = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "person.png");
        person.getParentFile().mkdirs();
        assertTrue(pictureFile(CameraDeviceView.scene(600, 800)).renameTo(person));
        // Baseline taken before any screen opens, so the later check counts only the sheet's own
        // addition.
        int gallery = galleryCount();
        SelSizeActivity sel = Robolectric.buildActivity(SelSizeActivity.class).setup().get();
        tapRow(sel.mDataBinding.rvIdPhoto, 0);
        assertEquals(ONE_INCH, AppData.idPhotoBean);
        // secondText chooses the album path, which opens PicVideoSelActivity instead of the
        // camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondText).performClick();
        ActivityController<PicVideoSelActivity> pickerController =
                Robolectric.buildActivity(PicVideoSelActivity.class, shadowOf(sel).getNextStartedActivity()).setup();
        PicVideoSelActivity picker = pickerController.get();
        // Waits until the grid has loaded exactly one item, person.png, before tapping position 0.
        TestHost.await(() -> picker.mDataBinding.rvContent.getAdapter() != null
                && picker.mDataBinding.rvContent.getAdapter().getItemCount() == 1);
        picker.mDataBinding.rvContent.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.ivSubmit).performClick();
        Intent editor = shadowOf(picker).getNextStartedActivity();
        // The picker is torn down, as the system would do, before the editor is built from the
        // captured intent.
        pickerController.pause().stop().destroy();
        assertEquals(person.getPath(), EditActivity.editUrl);

        EditActivity edit = Robolectric.buildActivity(EditActivity.class, editor).setup().get();
        await(() -> edit.mDataBinding.editView.getTfImgView().getDrawable());
        // Row 2 of the background colours is chosen. The check on pixel (2,2) below expects that
        // colour, #D9001B, in a corner outside the person.
        tapRow(edit.mDataBinding.rvBgColor, 2);
        edit.mDataBinding.tvEditSave.performClick();
        Intent compose = awaitStart(edit);
        assertEquals(ComposeTypeActivity.class.getName(), compose.getComponent().getClassName());
        // The editor saves to sPhotoPath at the preset's pixel size, 295 by 413, whatever the
        // 600×800 source size.
        Bitmap saved = BitmapFactory.decodeFile(ComposeTypeActivity.sPhotoPath);
        assertEquals(295, saved.getWidth());
        assertEquals(413, saved.getHeight());
        assertEquals(Color.parseColor("#D9001B"), saved.getPixel(2, 2));

        ComposeTypeActivity sheet = Robolectric.buildActivity(ComposeTypeActivity.class, compose).setup().get();
        // For the one-inch size the sheet shows its eighth copy.
        assertEquals(View.VISIBLE, sheet.mDataBinding.ivImage8.getVisibility());
        sheet.mDataBinding.tvSave.performClick();
        File copyDir = new File(PathUtils.getInternalAppFilesPath() + "/work/copy");
        // Saving the sheet adds one gallery image asynchronously. The record folder then holds two
        // files, the edited photo and the sheet, which the records list shows as two rows.
        TestHost.await(() -> galleryCount() == gallery + 1);
        assertEquals(2, copyDir.listFiles().length);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openIdTab(home).mDataBinding.selPic.performClick();
        CreationRecordActivity records = Robolectric.buildActivity(CreationRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(2, CreationRecordActivity.getRecordAdapter(records).getItemCount());
    }

    @Test
    public void aPhotoWithoutAPlainBackgroundShowsTheErrorAndItsConfirmClosesTheEditor() throws Exception {
        // No person can be told from a background of noise.
        Bitmap noise = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise the same on every run. OR-ing with 0xFF000000 forces each
        // pixel fully opaque.
        Random random = new Random(7);
        for (int i = 0; i < 100 * 100; i++) {
            noise.setPixel(i % 100, i / 100, random.nextInt() | 0xFF000000);
        }
        AppData.idPhotoBean = ONE_INCH;
        EditActivity.editUrl = pictureFile(noise).getPath();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Polls until the newest dialog is an ErrorDialog, then returns it. Any other dialog
        // yields null, so the wait continues.
        Dialog error = await(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog ? ShadowDialog.getLatestDialog() : null);
        // A click on the message view acts as the confirm: it dismisses the dialog and finishes
        // the editor.
        error.findViewById(R.id.tvMessage).performClick();
        assertFalse(error.isShowing());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void printSheetFitsAsManyCopiesAsTheSizeAllows() throws Exception {
        // A 40 by 60 preset, larger than one inch, set directly so the sheet opens without going
        // through the editor.
        AppData.idPhotoBean = new IdPhotosBean("大", 40, 60, 472, 709, 300);
        ComposeTypeActivity.sPhotoPath = pictureFile(CameraDeviceView.scene(60, 80)).getPath();
        ComposeTypeActivity sheet = Robolectric.buildActivity(ComposeTypeActivity.class).setup().get();
        ImageView[] copies = {sheet.mDataBinding.ivImage1, sheet.mDataBinding.ivImage2, sheet.mDataBinding.ivImage3,
                sheet.mDataBinding.ivImage4, sheet.mDataBinding.ivImage5};
        // 152 mm takes three 40 mm copies, 102 mm one 60 mm row.
        for (int i = 0; i < copies.length; i++) {
            // Copies 1 to 3 are shown and 4 and 5 are GONE, one row of three.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, copies[i].getVisibility());
        }
        // The first copy keeps the preset's shape: 40/60 ≈ 0.667, within 0.02.
        assertEquals(40f / 60f, (float) copies[0].getWidth() / copies[0].getHeight(), 0.02f);
        // A zero width would mean the view was never laid out.
        assertNotEquals(0, copies[0].getWidth());
    }
}
