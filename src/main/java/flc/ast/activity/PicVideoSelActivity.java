/*
 * A media picker that loads all items in the background, shows them in a three-column grid and
 * lists the chosen ones in a horizontal strip. On submit it hands the chosen path or paths to the
 * editor picked by sType and closes. The selection lives in the static SelectedMedia lists, and
 * the limits live in the MediaSelPrefs singleton. Both are shared with the adapters and the
 * preview screen, and onDestroy resets them. Callers must set sType and isPic before starting the
 * screen. PicVideoSelLoadCallback calls runInitAfterLoadData once loading ends, and until then
 * both adapters are null.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import choice.ChoiceChangeListener;
import config.MediaSelPrefs;
import app.dispatch2.SelectedMedia;

import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.stark.picselect.adapter.PictureSelectItemAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.GridSpacingItemDecoration;
import com.stark.picselect.utils.HorizontalItemDecoration;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicVideoSelBinding;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public class PicVideoSelActivity extends BaseAc<ActivityPicVideoSelBinding> implements ChoiceChangeListener {

    /**
     * Chooses the target editor, 0 to 16; an unmatched value starts nothing but still closes the
     * picker.
     */
    public static int sType;
    /**
     * Chooses the title and the unit word in the counter text.
     */
    public static boolean isPic;

    private PictureSelectItemAdapter pictureSelectItemAdapter;
    private PictureBottomPreviewItemAdapter mBottomPreviewItemAdapter;

    /**
     * Lets the background load callback build the lists on this activity once data is ready.
     */
    public static void runInitAfterLoadData(PicVideoSelActivity activity) {
        activity.initAfterLoadData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_video_sel;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getString(isPic ? R.string.sel_title_pic : R.string.sel_title_video));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSubmit:
                ArrayList<SelectMediaEntity> list = SelectedMedia.selectedItems;
                // Fewer items than the minimum only shows a toast with that minimum; the collage
                // case needs at least 2.
                if (list.size() < MediaSelPrefs.getInstance().minSelect) {
                    com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.sel_min_tip, MediaSelPrefs.getInstance().minSelect));
                } else {
                    switch (sType) {
                        case 0:
                            // Single-item editors take the first entry. This relies on minSelect
                            // being at least 1, so the list is never empty here.
                            PicFilterActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicFilterActivity.class);
                            break;
                        case 1:
                            PicToneActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicToneActivity.class);
                            break;
                        case 2:
                            // The collage editor gets every chosen path, in the order of the
                            // selection list.
                            ArrayList<String> pics = new ArrayList<>();
                            for (SelectMediaEntity item : list) {
                                pics.add(item.getPath());
                            }
                            BasePinChangTuActivity.start(mContext, PicSubPinctActivity.class, pics, true);
                            break;
                        case 3:
                            PicCutActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicCutActivity.class);
                            break;
                        case 4:
                            PicCropActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicCropActivity.class);
                            break;
                        case 5:
                            PicTextActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicTextActivity.class);
                            break;
                        case 6:
                            PicGraffitiActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicGraffitiActivity.class);
                            break;
                        case 7:
                            PicBgActivity.sPicPath = list.get(0).getPath();
                            startActivity(PicBgActivity.class);
                            break;
                        case 8:
                            VideoRotateCropActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoRotateCropActivity.class);
                            break;
                        case 9:
                            VideoTextMusicActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoTextMusicActivity.class);
                            break;
                        case 10:
                            VideoFilterActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoFilterActivity.class);
                            break;
                        case 11:
                            VideoFmtActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoFmtActivity.class);
                            break;
                        case 12:
                            VideoInvertedActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoInvertedActivity.class);
                            break;
                        case 13:
                            VideoSpeedActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoSpeedActivity.class);
                            break;
                        case 14:
                            VideoCompressActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoCompressActivity.class);
                            break;
                        case 15:
                            VideoGifActivity.sVideoPath = list.get(0).getPath();
                            startActivity(VideoGifActivity.class);
                            break;
                        case 16:
                            EditActivity.editUrl = list.get(0).getPath();
                            startActivity(EditActivity.class);
                            break;
                    }
                    // The picker closes after any case, including an unmatched sType.
                    finish();
                }
                break;
        }
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicVideoSelLoadCallback(this));
    }

    /**
     * Registering this screen as the listener makes choices changed in the preview call
     * onChoiceChange, which refreshes the grid and the strip.
     */
    public void goPreview(int position, int flag) {
        MaterialPreviewActivity.choiceMaterialListener = this;
        MaterialPreviewActivity.start(this, position, flag);
    }

    @Override
    public void onChoiceChange() {
        refreshAllPosition();
    }

    public void refreshAllPosition() {
        // The grid is null until loading finishes, so calls made before then only try the counter.
        if (pictureSelectItemAdapter != null) {
            pictureSelectItemAdapter.notifyDataSetChanged();
        }
        setStatus();
    }

    private void setStatus() {
        if (mBottomPreviewItemAdapter != null) {
            // The counter shows the selected count against the maximum, for example 3/20 for a
            // collage, followed by a picture or video unit word.
            mDataBinding.tvCount.setText("最多可选择 " + SelectedMedia.selectedItems.size() + "/" + MediaSelPrefs.getInstance().maxSelect + (isPic ? " 张图片" : "个视频"));
            // The strip is pointed again at the shared selection list before it is redrawn.
            mBottomPreviewItemAdapter.dataList = SelectedMedia.selectedItems;
            mBottomPreviewItemAdapter.notifyDataSetChanged();
        }
    }

    private void initBottomAdapter() {
        mBottomPreviewItemAdapter = new PictureBottomPreviewItemAdapter(this, SelectedMedia.selectedItems);
        mBottomPreviewItemAdapter.itemClickListener = new PicVideoSelItemCallback(this, 1);
        mDataBinding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBottom.addItemDecoration(new HorizontalItemDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(12.0F)));
        mDataBinding.rvBottom.setAdapter(mBottomPreviewItemAdapter);
    }

    private void initAfterLoadData() {
        MediaSelPrefs pointContainer = MediaSelPrefs.getInstance();
        // The collage type allows 2 to 20 items. Every other type allows at most 1 and keeps the
        // current minimum, which onDestroy sets back to 1.
        if (sType != 2) {
            pointContainer.maxSelect = 1;
        } else {
            pointContainer.maxSelect = 20;
            pointContainer.minSelect = 2;
        }

        pictureSelectItemAdapter = new PictureSelectItemAdapter(this, SelectedMedia.allItems);
        pictureSelectItemAdapter.itemClickListener = new PicVideoSelItemCallback(this, 1);
        pictureSelectItemAdapter.choiceListener = new PicVideoSelItemCallback(this, 0);
        mDataBinding.rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.rvContent.addItemDecoration(new GridSpacingItemDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(12.0F)));
        mDataBinding.rvContent.setAdapter(pictureSelectItemAdapter);
        // Any selection left from an earlier picker is dropped before the strip is built on the
        // same list.
        SelectedMedia.selectedItems.clear();
        initBottomAdapter();
        // The counter starts at 0 of the new maximum, for example 0/1 for a single-item editor.
        mDataBinding.tvCount.setText("最多可选择 0/" + MediaSelPrefs.getInstance().maxSelect + (isPic ? " 张图片" : "个视频"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up choices made in the preview screen.
        refreshAllPosition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton is created under a class lock if it is still missing, so the reset below
        // always has an instance to write to.
        if (MediaSelPrefs.instance == null) {
            synchronized (MediaSelPrefs.class) {
                if (MediaSelPrefs.instance == null) {
                    MediaSelPrefs.instance = new MediaSelPrefs();
                }
            }
        }
        MediaSelPrefs prefs = MediaSelPrefs.instance;
        // reset the selection limits
        prefs.maxSelect = 9;
        prefs.minSelect = 1;
        SelectedMedia.selectedItems.clear();
        SelectedMedia.allItems.clear();
    }
}
