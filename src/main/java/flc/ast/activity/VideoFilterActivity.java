/*
 * Lets the user try colour filters on sVideoPath and export the chosen one. initData pairs each
 * FILTERS string with a name from the filterContent array. A tap moves the adapter's selection and
 * runs ffmpeg through EpEditor into a fresh work path, reporting to a dispatcher with code 20.
 * resultPath is read and written from outside through the static accessors. Save starts
 * VideoFilterExportCallback with this screen on an Rx task. The completion listener pauses the
 * player when a clip ends.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.CallbackDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import editorholder.VideoEditorHolder;
import editorlistener.EpEditorListener;

import filter.FilterItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.databinding.ActivityVideoFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Colour filter screen: a tapped filter is applied to sVideoPath (code 20 of CallbackDispatcher
 * shows the progress and plays the result); save copies the last result to public storage.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * The caller sets this before the screen starts. Every filter runs on this source, not on an
     * earlier result, so filters never stack.
     */
    public static String sVideoPath;
    /** The ffmpeg filter of each filterContent entry; 0 is the original. */
    private static final String[] FILTERS = {"", "hue=s=0",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "colorbalance=rs=.3:gs=.05:bs=-.3",
            "colorbalance=rs=-.3:bs=.3", "negate", "eq=saturation=1.8", "eq=contrast=0.8:brightness=0.05:saturation=0.8"};
    private VideoFilterAdapter mFilterAdapter;
    /**
     * Path of the latest filtered output. While it is null or empty there is nothing to save, as
     * at first or after choosing the original.
     */
    private String resultPath;

    public static String getResultPath(VideoFilterActivity activity) {
        return activity.resultPath;
    }

    public static void setResultPath(VideoFilterActivity activity, String resultPath) {
        activity.resultPath = resultPath;
    }

    public static void startPlay(VideoFilterActivity activity) {
        activity.mDataBinding.videoView.start();
    }

    public static void stopPlayback(VideoFilterActivity activity) {
        activity.mDataBinding.videoView.pause();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 2));

        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new VideoFilterAdapter();
        mDataBinding.filterList.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The name array needs at least as many entries as FILTERS, or names[i] throws. Item i
        // pairs names[i] with FILTERS[i], so index 0 is the unfiltered original.
        String[] names = getResources().getStringArray(R.array.filterContent);
        List<FilterItem> items = new ArrayList<>();
        for (int i = 0; i < FILTERS.length; i++) {
            items.add(new FilterItem(names[i], FILTERS[i]));
        }
        mFilterAdapter.setList(items);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSave:
                // Saving needs a filtered result; without one the user gets a toast and nothing
                // runs.
                if (TextUtils.isEmpty(resultPath)) {
                    ToastUtils.showShort(R.string.unable_save_tip);
                    return;
                }
                // Playback is paused and a progress dialog is shown before the export task starts,
                // so the video is not playing during export.
                mDataBinding.videoView.pause();
                showDialog(getString(R.string.video_mixing));
                RxUtil.create(new VideoFilterExportCallback(this));
                break;
            case R.id.startButton:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.videoView.start();
                }
                break;
            default:
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the item that is already selected does nothing, so the same filter is not run
        // again.
        if (mFilterAdapter.selectedPosition == position) return;
        int old = mFilterAdapter.selectedPosition;
        mFilterAdapter.selectedPosition = position;
        // Both the old row and the new row are refreshed so the highlight moves.
        mFilterAdapter.notifyItemChanged(old);
        mFilterAdapter.notifyItemChanged(position);
        mDataBinding.videoView.pause();
        FilterItem item = mFilterAdapter.getItem(position);
        if (TextUtils.isEmpty(item.filter)) {
            // the original: nothing to save, the source plays again
            resultPath = null;
            mDataBinding.videoView.setVideoPath(sVideoPath);
            mDataBinding.videoView.start();
            return;
        }
        showDialog(getString(R.string.video_filter_doing, 0, "%"));
        String outputPath = WorkPathUtil.generateVideoFilePath(sVideoPath);
        // The listener gets outputPath and a dispatcher with code 20 for this screen. resultPath
        // is not changed here; it keeps the previous result until setResultPath is called.
        EpEditor.exec(new EpVideo(sVideoPath).addFilter(item.filter), new EpEditor.OutputOption(outputPath),
                new EpEditorListener(13, VideoEditorHolder.editor, new CallbackDispatcher(this, 20), outputPath));
    }
}
