/*
 * Drives each video-editing screen under Robolectric against three short clips made once with
 * ffmpeg, then checks the edited output with ffprobe or by decoding frames with ffmpeg. Each test
 * first sets the screen's static source path, then calls open to build the activity. It performs
 * clicks, touches or listener calls and waits in await, which keeps idling the main looper until
 * the screen's VideoView shows a new path or the activity finishes. saveAndClose then checks the
 * completion toast and that a file of the result's name exists in the public Movies or Pictures
 * directory. The rule tests check refusals through the last toast shown.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.R;
import flc.ast.TestHost;

/**
 * Each video tool opened on a clip made here with ffmpeg, edited and saved as a user would, and the
 * rules the screens enforce. ffmpeg runs as a process: the tests wait for it, then run the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {
    /**
     * Paths of the generated clips, set once in makeClips before any test runs. clip is three
     * seconds of a 320x240, 15 fps test pattern with a 440 Hz tone. quiet is the same three
     * seconds with no audio. shortClip is one silent second.
     */
    private static String clip, quiet, shortClip;

    @Before
    public void setUp() {
        TestHost.start();
        // Clears toasts recorded by earlier tests, so toast checks only see this test's toasts.
        ShadowToast.reset();
        // the device decodes the raw music the music list plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @BeforeClass
    public static void makeClips() throws Exception {
        // All three clips share one temporary directory, because @BeforeClass runs once for the
        // whole class.
        File dir = Files.createTempDirectory("clips").toFile();
        clip = new File(dir, "clip.mp4").getPath();
        quiet = new File(dir, "quiet.mp4").getPath();
        shortClip = new File(dir, "short.mp4").getPath();
        // -y overwrites and -v error prints only errors. The two lavfi inputs are the moving test
        // pattern and an endless sine tone. -t 3 with -shortest stops both at three seconds.
        // yuv420p keeps the H.264 stream playable by ordinary decoders.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15", "-f", "lavfi", "-i",
                "sine=frequency=440", "-t", "3", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", clip);
        // No audio input, so quiet holds a single video stream; tests that compare the whole probe
        // output without split rely on that one line.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15", "-t", "3", "-c:v", "libx264", "-pix_fmt", "yuv420p", quiet);
        // One second long, under the two-second minimum the reverse screen enforces in
        // reverseRefusesClipsUnderTwoSeconds.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15", "-t", "1", "-c:v", "libx264", "-pix_fmt", "yuv420p", shortClip);
    }

    // ---- helpers ----

    private static byte[] run(String... cmd) throws Exception {
        // stderr is sent to the test's own stderr so tool errors show in the log. stdout is
        // captured, and it is read to the end before waitFor so the child never blocks on a full
        // pipe.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        // Any non-zero exit fails the test with the whole command in the message, so callers can
        // treat the returned bytes as a successful result.
        assertEquals("exit of " + Arrays.toString(cmd), 0, p.waitFor());
        return out.toByteArray();
    }

    /** ffprobe's answer for the entries, one csv line per stream/format. */
    private static String probe(String path, String entries) throws Exception {
        // csv=p=0 drops the section-name prefix, so stream=width,height gives lines such as
        // 320,240, one per stream in file order. trim removes the trailing newline.
        return new String(run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path)).trim();
    }

    private static float duration(String path) throws Exception {
        // format=duration prints seconds as a decimal string, about 3.0 for clip.
        return Float.parseFloat(probe(path, "format=duration"));
    }

    /** One frame at t seconds, 32x24 grey bytes. */
    private static byte[] frame(String path, String t) throws Exception {
        // -ss before -i seeks the input to t seconds. The frame is scaled to 32x24 and written to
        // stdout as raw 8-bit grey, so the result is 768 bytes, one per pixel.
        return run("ffmpeg", "-v", "error", "-ss", t, "-i", path, "-frames:v", "1", "-s", "32x24", "-f", "rawvideo", "-pix_fmt", "gray", "-");
    }

    /**
     * Mean absolute difference per byte on a 0..255 scale. & 0xff reads Java's signed bytes as
     * unsigned, so bytes -1 and 1 differ by 254, not 2. The loop runs over a's length, so b must
     * be at least as long.
     */
    private static double diff(byte[] a, byte[] b) {
        double sum = 0;
        for (int i = 0; i < a.length; i++) sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        return sum / a.length;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 90 seconds. Results of background work reach the screen
        // through the main looper, so the looper is idled before each check; without that the
        // condition would never see the change.
        for (long end = System.currentTimeMillis() + 90_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
        }
        // Reached only when the deadline passes and the condition never held.
        throw new AssertionError("timed out");
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup takes the activity through create, start, resume and visible. Idling afterwards
        // runs whatever the screen posted while starting.
        T activity = Robolectric.buildActivity(cls).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when the view has no click listener, so the assertion names
        // the resource of a button that does nothing. The looper is then idled so handlers posted
        // by the click run.
        assertTrue("clickable " + activity.getResources().getResourceEntryName(id), view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private static VideoView videoView(Activity activity) {
        return findVideo(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search from the given view, returning the first VideoView in child order, or
     * null if the tree holds none.
     */
    private static VideoView findVideo(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                VideoView found = findVideo(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The path the screen plays, once the edit has replaced the source. */
    private static String awaitResult(Activity activity, String source) throws InterruptedException {
        VideoView view = videoView(activity);
        // source is the path shown before the edit. The wait ends as soon as the shadow reports
        // any other path, and that path is returned.
        await(() -> !source.equals(shadowOf(view).getVideoPath()));
        return shadowOf(view).getVideoPath();
    }

    /** The player reports the clip's size, as on a device once it has prepared. */
    private static void prepared(Activity activity, int width, int height) {
        // Calls the screen's own prepared listener with a MediaPlayer whose only overrides are the
        // two size getters, so the screen learns a frame size without decoding anything.
        shadowOf(videoView(activity)).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }
        });
    }

    private static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates rows only in measure and layout, so an exact 2000x200 pass is
        // forced. Without it findViewHolderForAdapterPosition returns null and the assertion below
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Save: the copy runs in the background, then the screen toasts, closes, and the copy is public. */
    private static void saveAndClose(Activity activity, int saveId, int toast, String result) throws InterruptedException {
        click(activity, saveId);
        // isFinishing turns true once the screen calls finish, which these tests take as the end
        // of the save.
        await(activity::isFinishing);
        assertEquals(activity.getString(toast), TestHost.lastToast());
        // A .gif result is looked for under Pictures and anything else under Movies, by file name
        // only; for example, a result ending in out.mp4 must appear as out.mp4 in Movies.
        String dir = result.endsWith(".gif") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(dir), new File(result).getName()).isFile());
    }

    private static void assertToast(Activity activity, int id) {
        assertEquals(activity.getString(id), TestHost.lastToast());
    }

    // ---- one test per tool ----

    @Test
    public void rotateTurnsTheClipAndSaves() throws Exception {
        // The screen reads its source from this static field when created, so every test sets it
        // before open.
        VideoRotateCropActivity.sVideoPath = clip;
        VideoRotateCropActivity activity = open(VideoRotateCropActivity.class);
        click(activity, R.id.viewApply);    // no turn chosen: the picture keeps its way up
        String same = awaitResult(activity, clip);
        // split keeps only the first line, the first stream's, because clip also carries an audio
        // stream.
        assertEquals("320,240", probe(same, "stream=width,height").split("\n")[0]);
        click(activity, R.id.viewAngleRight);
        click(activity, R.id.viewApply);
        // One quarter turn swaps the sides, so 320x240 becomes 240x320. The wait is against same,
        // the previous result, not the original clip.
        String out = awaitResult(activity, same);
        assertEquals("240,320", probe(out, "stream=width,height").split("\n")[0]);
        saveAndClose(activity, R.id.viewSave, R.string.save_complete, out);
    }

    @Test
    public void rotationsOutside0To270StillGiveAResult() throws Exception {
        VideoRotateCropActivity.sVideoPath = quiet;
        VideoRotateCropActivity activity = open(VideoRotateCropActivity.class);
        click(activity, R.id.viewAngleLeft);
        click(activity, R.id.viewApply);    // -90 turns as 270
        String turned = awaitResult(activity, quiet);
        assertEquals("240,320", probe(turned, "stream=width,height"));
        for (int i = 0; i < 5; i++) click(activity, R.id.viewAngleRight); // -90 up to 360: a full turn
        click(activity, R.id.viewApply);
        String again = awaitResult(activity, turned);
        // Still 240x320: a full turn leaves the orientation of the earlier result as it was.
        assertEquals("240,320", probe(again, "stream=width,height"));
    }

    @Test
    public void cropKeepsTheFramedRectangle() throws Exception {
        VideoRotateCropActivity.sVideoPath = clip;
        VideoRotateCropActivity activity = open(VideoRotateCropActivity.class);
        // The video size is reported before the crop tab is opened, as a device would report it
        // once the player has prepared.
        prepared(activity, 320, 240);
        // Tab 1 switches the screen to cropping, and idling lets the screen handle the tab change
        // before the frame is read.
        activity.mDataBinding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        stark.common.basic.view.CutView frame = activity.mDataBinding.cropView;
        int w = frame.getRectWidth(), h = frame.getRectHeight();
        // The frame has a size in view pixels only after it has been laid out, so touches sent
        // before that would land nowhere.
        assertTrue(w > 0 && h > 0);
        // the user drags the frame's top-left corner to the middle: the bottom-right quarter is kept
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Drags from (1,1) to the frame's centre, halving both sides, so the kept quarter of
        // 320x240 is 160x120.
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, w / 2f, h / 2f, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, w / 2f, h / 2f, 0));
        click(activity, R.id.viewApply);
        String out = awaitResult(activity, clip);
        assertEquals("160,120", probe(out, "stream=width,height").split("\n")[0]);
        // the player reports the result's size: a second crop keeps the same quarter of the result
        prepared(activity, 160, 120);
        click(activity, R.id.viewApply);
        // Half of 160x120 each way is 80x60. The wait is against out, the previous result.
        assertEquals("80,60", probe(awaitResult(activity, out), "stream=width,height").split("\n")[0]);
    }

    @Test
    public void textIsBurnedIntoTheFrames() throws Exception {
        VideoTextMusicActivity.sVideoPath = quiet;
        VideoTextMusicActivity activity = open(VideoTextMusicActivity.class);
        prepared(activity, 320, 240);
        activity.mDataBinding.etText.setText("水印文字");
        // viewStick turns the typed text into a sticker, and viewApply then burns it into the
        // frames.
        click(activity, R.id.viewStick);
        click(activity, R.id.viewApply);
        String out = awaitResult(activity, quiet);
        // Compares the frame at one second before and after. A mean grey change above 1 of 255
        // shows the text altered pixels even at 32x24.
        assertTrue(diff(frame(quiet, "1"), frame(out, "1")) > 1);
        click(activity, R.id.tvReset);      // back to the source: nothing left to save
        click(activity, R.id.viewSave);
        // Save is refused while the player is back on the source.
        assertToast(activity, R.string.unable_save_tip);
        click(activity, R.id.viewStick);
        click(activity, R.id.viewApply);
        // Waiting against quiet works again because reset put the player back on the source.
        out = awaitResult(activity, quiet);
        saveAndClose(activity, R.id.viewSave, R.string.save_complete, out);
    }

    @Test
    public void musicIsLaidUnderTheClip() throws Exception {
        VideoTextMusicActivity.sVideoPath = clip;
        VideoTextMusicActivity activity = open(VideoTextMusicActivity.class);
        activity.mDataBinding.tabLayout.getTabAt(1).select();
        // Row 2 of the music list is picked. The media info provider set in setUp lets the player
        // report 3000 ms for the track.
        tapRow(activity, R.id.rvMusic, 2);
        click(activity, R.id.viewApply);
        String out = awaitResult(activity, clip);
        // One line per stream, codec_type then duration. streams[0] must be the video, and
        // streams[1], once its audio prefix is removed, gives the audio length in seconds.
        String[] streams = probe(out, "stream=codec_type,duration").split("\n");
        assertEquals("video", streams[0].split(",")[0]);
        // the clip's own sound and the music run the clip's whole length
        assertEquals(duration(clip), Float.parseFloat(streams[1].replace("audio,", "")), 0.1f);
        saveAndClose(activity, R.id.viewSave, R.string.save_complete, out);
    }

    @Test
    public void filterColoursTheFrames() throws Exception {
        VideoFilterActivity.sVideoPath = clip;
        VideoFilterActivity activity = open(VideoFilterActivity.class);
        tapRow(activity, R.id.rvContent, 1); // 黑白
        String out = awaitResult(activity, clip);
        // A 32x24 RGB frame at one second, three bytes per pixel.
        byte[] rgb = run("ffmpeg", "-v", "error", "-ss", "1", "-i", out, "-frames:v", "1", "-s", "32x24", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        for (int i = 0; i < rgb.length; i += 3) {
            // A black-and-white frame has red and blue nearly equal in every pixel. A gap under 12
            // of 255 allows for encoding error.
            assertTrue(Math.abs((rgb[i] & 0xff) - (rgb[i + 2] & 0xff)) < 12);
        }
        saveAndClose(activity, R.id.ivSave, R.string.save_complete, out);
    }

    @Test
    public void formatConvertsTheContainer() throws Exception {
        VideoFmtActivity.sVideoPath = clip;
        VideoFmtActivity activity = open(VideoFmtActivity.class);
        List<String> suffixes = new ArrayList<>();
        // The row index is found by suffix in the editor's own format list, so the test doesn't
        // depend on the list's order.
        editorholder.VideoEditorHolder.editor.getFormats().forEach(f -> suffixes.add(f.getSuffix()));
        tapRow(activity, R.id.rvContent, suffixes.indexOf(".avi"));
        String out = awaitResult(activity, clip);
        assertTrue(out.endsWith(".avi"));
        // ffprobe names the container itself, so this checks the file's format and not only its
        // name.
        assertEquals("avi", probe(out, "format=format_name"));
        saveAndClose(activity, R.id.ivSave, R.string.save_complete, out);
    }

    @Test
    public void reversePlaysTheClipBackwards() throws Exception {
        VideoInvertedActivity.sVideoPath = quiet;
        VideoInvertedActivity activity = open(VideoInvertedActivity.class);
        click(activity, R.id.invertalReserve);
        String out = awaitResult(activity, quiet);
        byte[] first = frame(out, "0");
        // The reversed clip's first frame must be closer to the source's frame at 2.9 s than to
        // its first frame. The test pattern moves over time, so the mean differences tell them
        // apart.
        assertTrue(diff(first, frame(quiet, "2.9")) < diff(first, frame(quiet, "0")));
        saveAndClose(activity, R.id.saveButton, R.string.save_complete, out);
    }

    @Test
    public void speedShortensTheClip() throws Exception {
        VideoSpeedActivity.sVideoPath = clip;
        VideoSpeedActivity activity = open(VideoSpeedActivity.class);
        tapRow(activity, R.id.rvContent, 6); // 2.0X
        // This screen's result is read from its private resultPath field, so the wait polls that
        // field instead of the player.
        await(() -> resultOf(activity) != null);
        // 2.0X halves three seconds to about 1.5. The 0.25 s tolerance covers frame and
        // audio-packet rounding.
        assertEquals(1.5f, duration(resultOf(activity)), 0.25f);
        saveAndClose(activity, R.id.ivSave, R.string.save_complete, resultOf(activity));
    }

    private static String resultOf(Activity activity) {
        // Reads resultPath by reflection. A screen without that field fails the test instead of
        // returning null, so null means the field exists but is unset.
        try {
            java.lang.reflect.Field f = activity.getClass().getDeclaredField("resultPath");
            f.setAccessible(true);
            return (String) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void compressScalesTheClip() throws Exception {
        VideoCompressActivity.sVideoPath = clip;
        VideoCompressActivity activity = open(VideoCompressActivity.class);
        // Reports 320x240 so the chosen scale applies to a known size.
        prepared(activity, 320, 240);
        android.widget.SeekBar resolution = activity.mDataBinding.endSeekBar;
        shadowOf(resolution).getOnSeekBarChangeListener().onProgressChanged(resolution, 40, true); // dragged by the user: 0.5
        click(activity, R.id.compressTvSave);
        String out = awaitResult(activity, clip);
        // Half of 320x240 each way is 160x120. compressTvSave made the result, and saveButton
        // saves it.
        assertEquals("160,120", probe(out, "stream=width,height").split("\n")[0]);
        saveAndClose(activity, R.id.saveButton, R.string.save_complete, out);
    }

    /** The GIFs in the works folder, newest last. */
    private static List<File> gifs() {
        // The works folder is the parent of the path generateGifFilePath returns. listFiles gives
        // null when the folder is missing, and that becomes an empty list.
        File dir = new File(stark.common.basic.utils.WorkPathUtil.generateGifFilePath()).getParentFile();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".gif"));
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Ascending by modification time, so the last element is the newest GIF. Files from
        // earlier tests stay in the folder.
        list.sort((x, y) -> Long.compare(x.lastModified(), y.lastModified()));
        return list;
    }

    @Test
    public void gifIsMadeAndSaved() throws Exception {
        VideoGifActivity.sVideoPath = clip;
        VideoGifActivity activity = open(VideoGifActivity.class);
        prepared(activity, 320, 240);
        // the user taps the last tick of both bars: 15 frames a second, twice as fast
        for (View bar : Arrays.asList(activity.mDataBinding.startSeekBar, activity.mDataBinding.endSeekBar)) {
            // An ACTION_DOWN at x equal to the bar's width taps its right end, the last tick.
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        }
        click(activity, R.id.saveButton);
        await(activity::isFinishing);
        // The GIF path is not taken from the screen; the newest file in the works folder is used.
        String out = gifs().get(gifs().size() - 1).getPath();
        assertEquals("320,240", probe(out, "stream=width,height"));
        // Three seconds at twice the speed gives about 1.5 s.
        assertEquals(1.5f, duration(out), 0.2f);
        // -count_frames decodes the whole GIF, so nb_read_frames is a real count. 1.5 s at 15 fps
        // gives 22.5, checked as 22 plus or minus 2.
        assertEquals(22f, Float.parseFloat(new String(run("ffprobe", "-v", "error", "-count_frames", "-show_entries",
                "stream=nb_read_frames", "-of", "csv=p=0", out)).trim()), 2f);
        assertEquals(activity.getString(R.string.save_complete), TestHost.lastToast());
        // The GIF's public copy is looked for under Pictures, by file name.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(out).getName()).isFile());
    }

    @Test
    public void gifOfALargeClipIsHalvedOnceOnly() throws Exception {
        // A path with no file behind it, so the first save fails.
        VideoGifActivity.sVideoPath = clip + ".missing";
        VideoGifActivity activity = open(VideoGifActivity.class);
        // A reported 2560x1440 size puts the screen on its rule for large clips.
        prepared(activity, 2560, 1440);
        click(activity, R.id.saveButton); // fails: no such file
        await(() -> TestHost.lastToast() != null);
        assertEquals(activity.getString(R.string.gif_failed), TestHost.lastToast());
        VideoGifActivity.sVideoPath = clip;
        // The retry uses the real clip on the same screen, which still holds the state left by the
        // failed attempt.
        click(activity, R.id.saveButton);
        await(activity::isFinishing);
        // 1280x720 is 2560x1440 halved once. A second halving carried over from the failed attempt
        // would give 640x360.
        assertEquals("1280,720", probe(gifs().get(gifs().size() - 1).getPath(), "stream=width,height"));
    }

    // ---- the rules ----

    @Test
    public void reverseRefusesClipsUnderTwoSeconds() throws Exception {
        VideoInvertedActivity.sVideoPath = shortClip;
        VideoInvertedActivity activity = open(VideoInvertedActivity.class);
        // shortClip lasts one second, under the two-second limit.
        click(activity, R.id.invertalReserve);
        assertToast(activity, R.string.invertal_tips);
        // The player still shows the source, so no reversed clip was produced.
        assertEquals(shortClip, shadowOf(videoView(activity)).getVideoPath());
        click(activity, R.id.saveButton);
        assertToast(activity, R.string.invertal_unable_save);
        // The refused save leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveIsRefusedBeforeAnEdit() {
        VideoRotateCropActivity.sVideoPath = clip;
        VideoRotateCropActivity activity = open(VideoRotateCropActivity.class);
        // Nothing has been applied yet, so save is refused.
        click(activity, R.id.viewSave);
        assertToast(activity, R.string.unable_save_tip);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mirrorTurnsOffAgainAndResetStartsFromTheSource() throws Exception {
        VideoRotateCropActivity.sVideoPath = quiet;
        VideoRotateCropActivity activity = open(VideoRotateCropActivity.class);
        click(activity, R.id.viewAngleRight);
        click(activity, R.id.viewApply);
        String turned = awaitResult(activity, quiet);
        // Reset returns to the source. The chosen quarter turn stays, as the 240x320 check below
        // shows.
        click(activity, R.id.tvReset);
        // Two taps on mirror switch it on and then off again.
        click(activity, R.id.viewMirrorLeftRight);
        click(activity, R.id.viewMirrorLeftRight);
        click(activity, R.id.viewApply);    // the same turn of the source, not mirrored
        String again = awaitResult(activity, quiet);
        assertEquals("240,320", probe(again, "stream=width,height"));
        // The frames at one second from both turned results differ by under 3 on average, so the
        // second one is not mirrored.
        assertTrue(diff(frame(turned, "1"), frame(again, "1")) < 3);
    }

    @Test
    public void compressSaveBeforeCompressingFails() throws Exception {
        VideoCompressActivity.sVideoPath = clip;
        VideoCompressActivity activity = open(VideoCompressActivity.class);
        // saveButton is pressed before compressTvSave has made any result. The failure toast is
        // awaited rather than checked at once.
        click(activity, R.id.saveButton);
        await(() -> TestHost.lastToast() != null);
        assertToast(activity, R.string.save_failed);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void musicMustBeChosenAndStickerTextGiven() {
        VideoTextMusicActivity.sVideoPath = clip;
        VideoTextMusicActivity activity = open(VideoTextMusicActivity.class);
        // Stick with the text field empty shows stick_sticker_tip_2. Apply with no sticker shows
        // stick_sticker_tip_1.
        click(activity, R.id.viewStick);
        assertToast(activity, R.string.stick_sticker_tip_2);
        click(activity, R.id.viewApply);
        assertToast(activity, R.string.stick_sticker_tip_1);
        activity.mDataBinding.tabLayout.getTabAt(1).select();
        // On the music tab, apply with no track chosen shows audio_choose_tip.
        click(activity, R.id.viewApply);
        assertToast(activity, R.string.audio_choose_tip);
        click(activity, R.id.viewSave);
        assertToast(activity, R.string.unable_save_tip);
        // None of the refused steps set a result.
        assertNull(resultOf(activity));
    }
}
