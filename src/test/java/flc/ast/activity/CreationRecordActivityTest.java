/*
 * Checks CreationRecordActivity, opened from HomeActivity's picture record button. It lists the
 * files in the app's work/img folder newest first, with their dates, and ignores work/video. Its
 * clear button deletes the pictures and empties the list only after the dialog is confirmed.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestHost;

@RunWith(RobolectricTestRunner.class)
public class CreationRecordActivityTest {

    @Test
    public void pictureWorksAreListedAndClearEmptiesThemAfterConfirm() throws Exception {
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/work/img");
        dir.mkdirs();
        // TestHost.picture writes to the public Pictures folder, so each file is then moved into
        // work/img.
        File older = TestHost.picture("older.jpg", 40, 30, Color.GREEN);
        File newer = TestHost.picture("newer.jpg", 40, 30, Color.YELLOW);
        Files.move(older.toPath(), new File(dir, "older.jpg").toPath());
        Files.move(newer.toPath(), new File(dir, "newer.jpg").toPath());
        // The older file gets a fixed past modification time, so the newer one sorts first and the
        // second row shows the date asserted below.
        new File(dir, "older.jpg").setLastModified(1_000_036_800_000L);
        // A video work is not a picture work.
        File videos = new File(PathUtils.getInternalAppFilesPath() + "/work/video");
        videos.mkdirs();
        new File(videos, "v.mp4").createNewFile();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePicRecord).performClick();
        CreationRecordActivity records = TestHost.next(home);

        // Only the two pictures count, and item 0 is the newer file.
        assertEquals(2, CreationRecordActivity.getRecordAdapter(records).getItemCount());
        assertEquals("newer.jpg", CreationRecordActivity.getRecordAdapter(records).getItem(0).getName());
        // Idling lets the list lay out its rows, so child 1, the older file, has a date view to
        // read.
        ShadowLooper.idleMainLooper();
        TextView date = records.mDataBinding.recordList.getChildAt(1).findViewById(R.id.tvDate);
        assertEquals("2001/09/09", date.getText().toString());

        // Cancel leaves the works and the list.
        records.mDataBinding.addImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivCancel).performClick();
        // Cancel must leave both the folder and the adapter as they were.
        assertEquals(2, dir.list().length);
        assertEquals(2, CreationRecordActivity.getRecordAdapter(records).getItemCount());

        records.mDataBinding.addImage.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Confirming deletes every file in work/img, empties the adapter and closes the dialog,
        // while work/video is left untouched.
        dialog.findViewById(R.id.ivConfirm).performClick();

        assertEquals(0, dir.list().length);
        assertEquals(0, CreationRecordActivity.getRecordAdapter(records).getItemCount());
        assertTrue(new File(videos, "v.mp4").exists());
        assertTrue(!dialog.isShowing());
    }
}
