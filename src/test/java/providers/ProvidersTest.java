/*
 * Binds each list-row provider through a real RecyclerView and checks what its rows show: texts,
 * drawables, visibility, selection, text colours and spans. bind installs the adapter, gives it a
 * copy of the items, forces an exact measure and layout so rows are created, and returns the view
 * holder for each position. Each test then reads views from those holders by id.
 */
package providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterInfo;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.adapter.IdPhotoAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MusicBean;
import flc.ast.bean.SpeedBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.video.VideoFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list rows the providers bind, reached through the adapters that use them. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /**
     * The Robolectric application builds the lists and resolves colours and strings for the
     * checks.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private <T> List<BaseViewHolder> bind(BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> items) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // An ArrayList copy is passed, so the adapter never holds the caller's fixed-size
        // Arrays.asList list.
        adapter.setList(new ArrayList<>(items));
        // 5000 px of height is enough to lay out every row these tests bind. A row left unlaid
        // would appear as null in the returned list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<BaseViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) rows.add((BaseViewHolder) list.findViewHolderForAdapterPosition(i));
        return rows;
    }

    private static String text(BaseViewHolder row, int id) {
        return ((TextView) row.getView(id)).getText().toString();
    }

    @Test
    public void idPhotoRowShowsNameAndBothSizes() {
        // From the checks, the bean's arguments are the name, width and height in millimetres,
        // then in pixels, and a last value 300 that the row isn't checked for.
        BaseViewHolder row = bind(new IdPhotoAdapter(), Arrays.asList(new IdPhotosBean("一寸", 25, 35, 295, 413, 300))).get(0);
        assertEquals("一寸", text(row, R.id.tvName));
        assertEquals("295x413px", text(row, R.id.tvPx));
        assertEquals("25x35mm", text(row, R.id.tvMm));
    }

    @Test
    public void musicRowsMarkTheFirstRowAndTheSelection() {
        MusicBean none = new MusicBean(1, "无");
        MusicBean song = new MusicBean(2, "歌");
        song.setSelected(true);
        song.setMusicPlay(true);
        List<BaseViewHolder> rows = bind(new MusicAdapter(), Arrays.asList(none, song));
        // getCreatedFromResId names the drawable resource each ImageView was given:
        // icon_ts_display_flag for row 0 and icon_music for row 1.
        assertEquals(R.drawable.icon_ts_display_flag, shadowOf(((ImageView) rows.get(0).getView(R.id.ivImage)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_music, shadowOf(((ImageView) rows.get(1).getView(R.id.ivImage)).getDrawable()).getCreatedFromResId());
        // The play-state icon is invisible on the first row and visible on the song row, where it
        // is also selected because setMusicPlay(true) was called.
        assertEquals(View.INVISIBLE, rows.get(0).getView(R.id.ivPlayState).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).getView(R.id.ivPlayState).getVisibility());
        assertTrue(rows.get(1).getView(R.id.ivPlayState).isSelected());
        assertEquals("歌", text(rows.get(1), R.id.tvName));
        // The name colour follows selection: text_selected for the selected song, text_unselected
        // for the other row.
        assertEquals(context.getColor(R.color.text_selected), ((TextView) rows.get(1).getView(R.id.tvName)).getCurrentTextColor());
        assertEquals(context.getColor(R.color.text_unselected), ((TextView) rows.get(0).getView(R.id.tvName)).getCurrentTextColor());
        assertTrue(rows.get(1).getView(R.id.llMusic).isSelected());
        assertFalse(rows.get(0).getView(R.id.llMusic).isSelected());
    }

    @Test
    public void speedAndFormatRowsShowTheirSelection() {
        SpeedBean fast = new SpeedBean("2.0X", 2f);
        fast.setSelected(true);
        BaseViewHolder speed = bind(new SpeedAdapter(), Arrays.asList(fast)).get(0);
        assertEquals("2.0X", text(speed, R.id.tvItem));
        assertTrue(speed.getView(R.id.tvItem).isSelected());

        FormatAdapter formats = new FormatAdapter();
        // FormatAdapter keeps its selection as a position rather than on the item, so position 1,
        // mov, is chosen before binding.
        formats.selectedPosition = 1;
        List<BaseViewHolder> rows = bind(formats, Arrays.asList(VideoFormat.MP4, VideoFormat.MOV));
        // Each format row shows its name in lower case with no leading dot.
        assertEquals("mp4", text(rows.get(0), R.id.tvItem));
        assertEquals("mov", text(rows.get(1), R.id.tvItem));
        assertFalse(rows.get(0).getView(R.id.tvItem).isSelected());
        assertTrue(rows.get(1).getView(R.id.tvItem).isSelected());
    }

    @Test
    public void aboutRowsHideTheLastDivider() {
        List<BaseViewHolder> rows = bind(new DefAboutItemAdapter(), Arrays.asList(new AboutItem("隐私"), new AboutItem("协议")));
        assertEquals("协议", text(rows.get(1), R.id.tvTitle));
        // Every row but the last shows its divider. The last hides it with INVISIBLE, so the
        // divider's space is kept.
        assertEquals(View.VISIBLE, rows.get(0).getView(R.id.viewLine).getVisibility());
        assertEquals(View.INVISIBLE, rows.get(1).getView(R.id.viewLine).getVisibility());
    }

    @Test
    public void altimeterTipsAreNumberedWithARedPhraseAndAnIconEach() {
        StkProviderMultiAdapter<AltimeterInfo> infos = new StkProviderMultiAdapter<>();
        // ItemTypeProvider(3) binds altimeter tip rows; the same class built with 4 binds the
        // result rows below.
        infos.addItemProvider(new ItemTypeProvider(3));
        List<BaseViewHolder> rows = bind(infos, Arrays.asList(new AltimeterInfo("地面", R.drawable.ic_step_bottom), new AltimeterInfo("顶部", R.drawable.ic_step_top)));
        for (int row = 0; row < 2; row++) {
            // Row 0 expects two numbered tips and row 1 three. Each number is followed by the
            // ideographic comma U+3001, so 3 must be missing from row 0.
            int tips = row == 0 ? 2 : 3;
            CharSequence text = ((TextView) rows.get(row).getView(R.id.tvTips)).getText();
            for (int n = 1; n <= 3; n++) assertEquals(n <= tips, text.toString().contains(n + "\u3001"));
            Spanned spans = (Spanned) text;
            // Each tip carries one ImageSpan and one ForegroundColorSpan, so both counts equal the
            // tip count. The first colour span must be opaque red.
            assertEquals(tips, spans.getSpans(0, text.length(), ImageSpan.class).length);
            ForegroundColorSpan[] red = spans.getSpans(0, text.length(), ForegroundColorSpan.class);
            assertEquals(tips, red.length);
            assertEquals(0xFFFF0000, red[0].getForegroundColor());
            // The colour is set while the tip's first phrase is the pending segment, so that phrase is red.
            String firstPhrase = context.getString(row == 0 ? R.string.alt_tip_bottom : R.string.alt_tip_phone);
            assertEquals(firstPhrase, text.subSequence(spans.getSpanStart(red[0]), spans.getSpanEnd(red[0])).toString());
        }
        assertEquals("顶部", text(rows.get(1), R.id.tvTitle));
        // viewFirst is visible only on the first row and GONE, taking no space, on the others.
        assertEquals(View.VISIBLE, rows.get(0).getView(R.id.viewFirst).getVisibility());
        assertEquals(View.GONE, rows.get(1).getView(R.id.viewFirst).getVisibility());

        StkProviderMultiAdapter<AltimeterRetItem> results = new StkProviderMultiAdapter<>();
        results.addItemProvider(new ItemTypeProvider(4));
        // Result rows show the name and the value text exactly as given.
        BaseViewHolder ret = bind(results, Arrays.asList(new AltimeterRetItem("高度", "12.5m"))).get(0);
        assertEquals("高度", text(ret, R.id.tvName));
        assertEquals("12.5m", text(ret, R.id.tvValue));
    }

    @Test
    public void fileRowShowsDateAndOnlyVideosADuration() throws Exception {
        File file = Files.createTempFile("work", ".jpg").toFile();
        // Sets a fixed modification time so the date text can be checked; the row shows it as
        // year/month/day with slashes.
        file.setLastModified(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2024-03-09").getTime());
        StkProviderMultiAdapter<File> pictures = new StkProviderMultiAdapter<>();
        // Built with true, the provider shows pictures and hides the duration; built with false,
        // it shows videos and makes the duration visible.
        pictures.addItemProvider(new FileItemProvider(true));
        BaseViewHolder row = bind(pictures, Arrays.asList(file)).get(0);
        assertEquals("2024/03/09", text(row, R.id.tvDate));
        assertEquals(View.INVISIBLE, row.getView(R.id.tvDuration).getVisibility());

        StkProviderMultiAdapter<File> videos = new StkProviderMultiAdapter<>();
        videos.addItemProvider(new FileItemProvider(false));
        BaseViewHolder video = bind(videos, Arrays.asList(file)).get(0);
        assertEquals(View.VISIBLE, video.getView(R.id.tvDuration).getVisibility());
        // The temporary file holds no video, so its duration formats as 00:00.
        assertEquals("00:00", text(video, R.id.tvDuration));
    }
}
