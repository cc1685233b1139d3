/*
 * Checks the picture tools one at a time. Each test writes a small picture of known colours, sets
 * the tool's static sPicPath (the stitch is started through BasePinChangTuActivity.start instead),
 * and opens the activity. It then waits until the image view holds a BitmapDrawable and applies
 * one change by tapping list rows or buttons, moving a seek bar or dragging. Saving is checked by
 * listing the media store's JPEG rows before and after the save tap, reading back the added rows
 * and comparing pixels with assertColor's tolerance, so lossy JPEG output still passes.
 * ShadowToast is reset before each test so lastToast reflects only that test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.TestHost;
import model.ImageSplitItem;

/** The eight picture tools, each opened on a picture the test makes, as the picker opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicToolsTest {
    /**
     * Nine colours, so grids up to 3×3 get one distinct colour per cell. A side above 3 would
     * index past the array.
     */
    private static final int[] CELLS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};

    @Before
    public void setUp() {
        TestHost.start();
        ShadowToast.reset();
    }

    /** A PNG of side x side cells (w x h pixels), cell i coloured CELLS[i], row by row. */
    private static String picture(String name, int w, int h, int side) throws Exception {
        // With side 1 the whole picture is CELLS[0], red, which several tests rely on.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < side * side; i++) {
            paint.setColor(CELLS[i]);
            int col = i % side, row = i / side;
            // Cell edges use integer division: for w = 120 and side 3 the columns span 0–40, 40–80
            // and 80–120, so the cells tile the picture without gaps.
            canvas.drawRect(w * col / side, h * row / side, w * (col + 1) / side, h * (row + 1) / side, paint);
        }
        return write(name, bitmap);
    }

    private static String write(String name, Bitmap bitmap) throws Exception {
        // The picture goes into the public Pictures folder, and the returned path is what the
        // tools take as sPicPath.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static Paint redPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        return paint;
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * The picture may load off the main thread, so the view is polled until it holds a
     * BitmapDrawable. The bitmap itself is returned so tests can check identity with assertSame or
     * read pixels.
     */
    private static Bitmap shown(ImageView view) throws InterruptedException {
        TestHost.await(() -> view.getDrawable() instanceof BitmapDrawable);
        // What the load posted after showing the picture.
        ShadowLooper.idleMainLooper();
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The public Pictures items, oldest first. */
    private static List<Uri> publicPictures() {
        List<Uri> uris = new ArrayList<>();
        // Only image/jpeg rows are counted, so PNG rows, such as the test's own inputs if they are
        // indexed, stay out. Ordering by _ID puts new rows last, which saveAll's subList relies
        // on.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.MIME_TYPE + "=?", new String[]{"image/jpeg"}, MediaStore.MediaColumns._ID)) {
            while (c != null && c.moveToNext()) {
                uris.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0)));
            }
        }
        return uris;
    }

    private static Bitmap read(Uri uri) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // decodeStream returns null if the content is not a picture it can decode.
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Taps save, waits for the screen to close with "saved", returns the public JPEGs it added. */
    private static List<Uri> saveAll(Activity activity, int saveId) throws Exception {
        int before = publicPictures().size();
        // Advances the main looper's clock by one second, running delayed tasks the screen queued
        // after opening, before save is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(saveId).performClick();
        TestHost.await(activity::isFinishing);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.save_complete), TestHost.lastToast());
        List<Uri> after = publicPictures();
        // The new rows are taken as everything after the earlier count, which holds as long as no
        // rows are removed in between.
        return after.subList(before, after.size());
    }

    /** As saveAll, for a tool that saves one picture: that picture. */
    private static Bitmap save(Activity activity, int saveId) throws Exception {
        List<Uri> added = saveAll(activity, saveId);
        // A single-picture tool must add exactly one JPEG.
        assertEquals(1, added.size());
        return read(added.get(0));
    }

    private static void tapItem(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition is null for rows not laid out. Scrolling, then idling
        // for the layout pass, binds the row before the click; the second idle runs what the click
        // posted.
        list.scrollToPosition(pos);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertColor(int expected, int actual) {
        // Alpha is ignored. The test passes when the summed channel difference is under 60:
        // expected red (255,0,0) against (230,10,5) differs by 25 + 10 + 5 = 40 and passes.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("expected %08x, got %08x", expected, actual), d < 60);
    }

    /**
     * A straight drag: ACTION_DOWN at the start, ten ACTION_MOVE events at each tenth of the way,
     * then ACTION_UP at the end, with times one millisecond apart.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void backgroundColourFillsAroundThePictureAndIsSaved() throws Exception {
        // A tall 40×120 all-red picture, which will sit inside a wider frame.
        PicBgActivity.sPicPath = picture("bg.png", 40, 120, 1);
        PicBgActivity activity = open(PicBgActivity.class);
        shown(activity.mDataBinding.imageTouch);
        // Row 7 of the colour list; the pixel check below expects #4053F0 there.
        tapItem(activity.mDataBinding.rvColor, 7);

        Bitmap saved = save(activity, R.id.ivSave);
        View frame = activity.mDataBinding.bgContainer;
        // The saved picture takes the size of the bgContainer view, not the source's 40×120.
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
        // A tall picture fitted in a wide frame: the chosen colour on the sides, the picture between.
        assertColor(Color.parseColor("#4053F0"), saved.getPixel(2, saved.getHeight() / 2));
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void cropAtOneToOneSavesTheFramedSquareOfThePicture() throws Exception {
        // Left half red, right half green: the centred square keeps a quarter of each side.
        Bitmap halves = Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.GREEN);
        // The left 80×80 square is red and the right half stays green.
        new Canvas(halves).drawRect(0, 0, 80, 80, redPaint());
        PicCropActivity.sPicPath = write("crop.png", halves);
        PicCropActivity activity = open(PicCropActivity.class);
        shown(activity.mDataBinding.imageTouch);
        // Row 1 of the ratio list is 1:1.
        tapItem(activity.mDataBinding.rvRatio, 1);

        Bitmap saved = save(activity, R.id.ivSave);
        // The square is the picture's full height, 80. It starts at x = 40, so saved x = 20 is
        // source x = 60 (red) and saved x = 60 is source x = 100 (green).
        assertEquals(80, saved.getWidth());
        assertEquals(80, saved.getHeight());
        assertColor(Color.RED, saved.getPixel(20, 40));
        assertColor(Color.GREEN, saved.getPixel(60, 40));
    }

    @Test
    public void gridCutSavesFourTilesByDefault() throws Exception {
        // A 2×2 picture: red, green, blue, yellow, each 60×60.
        PicCutActivity.sPicPath = picture("cut4.png", 120, 120, 2);
        PicCutActivity activity = open(PicCutActivity.class);
        shown(activity.mDataBinding.imageTouch);
        // With no tap, backBtn is selected, the state that yields four tiles.
        assertTrue(activity.mDataBinding.backBtn.isSelected());

        List<Uri> tiles = saveAll(activity, R.id.ivSave);
        assertEquals(4, tiles.size());
        // Tiles are saved in row order, so tile i's centre, (30,30), has colour CELLS[i].
        for (int i = 0; i < 4; i++) {
            Bitmap tile = read(tiles.get(i));
            assertEquals(60, tile.getWidth());
            assertColor(CELLS[i], tile.getPixel(30, 30));
        }
    }

    @Test
    public void threeByThreeCutsNineTilesRowByRow() throws Exception {
        PicCutActivity.sPicPath = picture("cut9.png", 120, 120, 3);
        PicCutActivity activity = open(PicCutActivity.class);
        shown(activity.mDataBinding.imageTouch);
        // Choosing ivGrid3 selects rotateBtn.
        activity.findViewById(R.id.ivGrid3).performClick();
        assertTrue(activity.mDataBinding.rotateBtn.isSelected());

        activity.findViewById(R.id.ivSave).performClick();
        TestHost.await(activity::isFinishing);
        // The nine tiles are read from the activity's split list, not the media store. On the
        // 120×120 picture each tile is 40 wide, so (20,20) is its centre.
        List<ImageSplitItem> tiles = PicCutActivity.getImageSplitList(activity);
        assertEquals(9, tiles.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(i, tiles.get(i).index);
            assertColor(CELLS[i], tiles.get(i).bitmap.getPixel(20, 20));
        }
    }

    @Test
    public void filterIsAppliedAndTheFilteredPictureSaved() throws Exception {
        PicFilterActivity.sPicPath = picture("filter.png", 60, 60, 1);
        PicFilterActivity activity = open(PicFilterActivity.class);
        shown(activity.mDataBinding.zoomImageView);
        // 1 is black and white.
        tapItem(activity.mDataBinding.filterList, 1);
        // The filter runs in the background; the result appears in the activity's filter bitmap,
        // and that same object is what the view shows.
        TestHost.await(() -> PicFilterActivity.getFilterBitmap(activity) != null);
        assertSame(PicFilterActivity.getFilterBitmap(activity), shown(activity.mDataBinding.zoomImageView));

        Bitmap saved = save(activity, R.id.ivSave);
        // On pure red the grey is red's luminance weight: (int)(0.299 × 255) = 76, so the expected
        // pixel is (76,76,76).
        int grey = (int) (0.299 * 255);
        assertColor(Color.rgb(grey, grey, grey), saved.getPixel(30, 30));
    }

    @Test
    public void filterZeroRestoresTheOriginal() throws Exception {
        PicFilterActivity.sPicPath = picture("filter0.png", 60, 60, 1);
        PicFilterActivity activity = open(PicFilterActivity.class);
        Bitmap original = shown(activity.mDataBinding.zoomImageView);
        // Row 5 turns the red picture cyan, as the next check asserts.
        tapItem(activity.mDataBinding.filterList, 5);
        TestHost.await(() -> PicFilterActivity.getFilterBitmap(activity) != null);
        assertColor(Color.CYAN, shown(activity.mDataBinding.zoomImageView).getPixel(30, 30));

        tapItem(activity.mDataBinding.filterList, 0);
        // Row 0 clears the filter bitmap to null and puts back the very bitmap shown at load, so
        // the save writes red.
        assertNull(PicFilterActivity.getFilterBitmap(activity));
        assertSame(original, shown(activity.mDataBinding.zoomImageView));
        assertColor(Color.RED, save(activity, R.id.ivSave).getPixel(30, 30));
    }

    @Test
    public void toneBrightensThePictureAndSavesIt() throws Exception {
        PicToneActivity.sPicPath = picture("tone.png", 60, 60, 1);
        PicToneActivity activity = open(PicToneActivity.class);
        shown(activity.mDataBinding.zoomImageView);
        // layoutThree shows the lightness bar and hides the colour bar.
        activity.findViewById(R.id.layoutThree).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sbLightness).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sbColor).getVisibility());

        // Progress 187 is 60 above 127. On red, 255 stays clamped at 255 and each 0 channel
        // becomes 60, giving (255,60,60) both on screen and in the saved file.
        activity.mDataBinding.seekBarThree.setProgress(127 + 60);
        assertColor(Color.rgb(255, 60, 60), shown(activity.mDataBinding.zoomImageView).getPixel(30, 30));
        assertColor(Color.rgb(255, 60, 60), save(activity, R.id.ivSave).getPixel(30, 30));
    }

    @Test
    public void toneContrastScalesAndSaturationZeroGreys() throws Exception {
        // A solid colour (100,50,20), so each slider's effect can be computed from a single pixel.
        PicToneActivity.sPicPath = TestHost.picture("tone2.png", 60, 60, Color.rgb(100, 50, 20)).getPath();
        PicToneActivity activity = open(PicToneActivity.class);
        shown(activity.mDataBinding.zoomImageView);

        // Contrast progress 192: a factor (192 + 64) / 128 = 2 on each colour.
        activity.mDataBinding.seekBarTwo.setProgress(192);
        assertColor(Color.rgb(200, 100, 40), shown(activity.mDataBinding.zoomImageView).getPixel(30, 30));
        // Saturation 0 (each slider starts again from the original): the luminance grey.
        activity.mDataBinding.seekBarOne.setProgress(0);
        // 21.3 + 35.75 + 1.44 = 58.49, truncated to 58, so the expected grey is (58,58,58).
        int lum = (int) (0.213 * 100 + 0.715 * 50 + 0.072 * 20);
        assertColor(Color.rgb(lum, lum, lum), shown(activity.mDataBinding.zoomImageView).getPixel(30, 30));
    }

    @Test
    public void stitchJoinsThePicturesDownThenAcrossAndSaves() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // A 40×20 red picture on top and a 40×30 2×2 picture below, whose cells are 20×15.
        paths.add(picture("top.png", 40, 20, 1));
        paths.add(picture("bottom.png", 40, 30, 2));
        BasePinChangTuActivity.start(RuntimeEnvironment.getApplication(), PicSubPinctActivity.class, paths, true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PicSubPinctActivity activity = Robolectric.buildActivity(PicSubPinctActivity.class, intent).setup().get();
        // The joined bitmap is built in the background; the test waits until mRetBmp is set.
        TestHost.await(() -> activity.mRetBmp != null);
        assertEquals(40, activity.mRetBmp.getWidth());
        // Joined downwards the width is 40 and the height is 20 + 30 = 50. Pixel (5,45) lies in
        // the lower picture at y = 25, its second row and first column, which is blue.
        assertEquals(50, activity.mRetBmp.getHeight());
        assertColor(Color.RED, activity.mRetBmp.getPixel(20, 10));
        assertColor(Color.BLUE, activity.mRetBmp.getPixel(5, 45));

        Bitmap vertical = activity.mRetBmp;
        activity.findViewById(R.id.fab).performClick();
        // The fab switches to side by side and builds a new bitmap, so the wait is on the
        // reference changing.
        TestHost.await(() -> activity.mRetBmp != vertical);
        // Side by side at the smaller height, 20: 40 + 40 * 20 / 30 wide.
        assertEquals(67, activity.mRetBmp.getWidth());
        assertEquals(20, activity.mRetBmp.getHeight());

        Bitmap saved = save(activity, R.id.ivSave);
        assertEquals(67, saved.getWidth());
        assertColor(Color.RED, saved.getPixel(20, 10));
    }

    @Test
    public void textIsBurnedIntoThePictureWhereTheStickerIs() throws Exception {
        // An all-white picture, so any dark pixel in the save can only come from the text.
        PicTextActivity.sPicPath = TestHost.picture("text.png", 100, 100, Color.WHITE).getPath();
        PicTextActivity activity = open(PicTextActivity.class);
        shown(activity.mDataBinding.imageZoomView);
        activity.mDataBinding.editText.setText("HHHH");
        // operateTv puts the typed text on the sticker view.
        activity.findViewById(R.id.operateTv).performClick();
        assertEquals("HHHH", activity.mDataBinding.stickerView.getText());

        Bitmap saved = save(activity, R.id.confirmImage);
        // The sticker sits at the centre of the view, over the centre of the fitted picture.
        int dark = 0;
        // Counts pixels on row 50 whose red channel is below 128; white has 255, so any count
        // above zero means text was drawn there.
        for (int x = 0; x < 100; x++) {
            if (Color.red(saved.getPixel(x, 50)) < 128) dark++;
        }
        assertTrue("no text at the centre", dark > 0);
        assertColor(Color.WHITE, saved.getPixel(2, 2));
        // After saving, the sticker text is cleared back to null.
        assertNull(activity.mDataBinding.stickerView.getText());
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        PicTextActivity.sPicPath = picture("text0.png", 40, 40, 1);
        PicTextActivity activity = open(PicTextActivity.class);
        // Tapped with the edit field empty, nothing is put on the sticker, and the
        // please_take_a_word toast is shown.
        activity.findViewById(R.id.operateTv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.please_take_a_word), TestHost.lastToast());
        assertNull(activity.mDataBinding.stickerView.getText());
    }

    @Test
    public void graffitiStrokesAreSavedWithThePicture() throws Exception {
        // A wide 200×80 red picture, leaving bands of the page colour above and below inside the
        // drawing view.
        PicGraffitiActivity.sPicPath = picture("draw.png", 200, 80, 1);
        PicGraffitiActivity activity = open(PicGraffitiActivity.class);
        TestHost.await(() -> activity.mDataBinding.picImage.getDrawable() != null);
        View canvas = activity.mDataBinding.drawingView;
        float x = canvas.getWidth() / 2f, y = canvas.getHeight() / 2f;
        // A 120-pixel horizontal stroke through the view's centre.
        drag(canvas, x - 60, y, x + 60, y);
        // The eraser takes back the right part of the stroke, down to the picture.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mEraseBtn).performClick();
        assertTrue(activity.mDataBinding.mEraseBtn.isSelected());
        // The eraser pass starts 10 pixels right of centre, so the stroke's left part survives.
        drag(canvas, x + 10, y, x + 80, y);

        Bitmap saved = save(activity, R.id.ivSave);
        // Pixels are read at the view's own coordinates, so this relies on the saved picture
        // matching the drawing view's size. The kept stroke has the pen colour #121526, and x + 40
        // has been erased back to red.
        assertColor(Color.parseColor("#121526"), saved.getPixel((int) x - 30, (int) y));
        assertColor(Color.RED, saved.getPixel((int) x + 40, (int) y));
        // the band above the wide picture keeps the screen's colour
        assertColor(activity.getColor(R.color.bg_page), saved.getPixel((int) x, 2));
    }
}
