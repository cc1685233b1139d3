/*
 * Previews a video and converts it to another container format chosen from a grid of five columns.
 * The format list comes from VideoEditorHolder.editor. Tapping an entry pauses playback and starts
 * convertFormat with a CallbackDispatcher tagged 21. The save control pauses playback and runs
 * VideoFmtExportCallback through RxUtil.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.dispatch2.CallbackDispatcher;

import editorholder.VideoEditorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityVideoFmtBinding;

import java.util.ArrayList;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.RxUtil;

public class VideoFmtActivity extends BaseAc<ActivityVideoFmtBinding> {

    public static String sVideoPath;
    private FormatAdapter mFormatAdapter;
    public String formatPath;

    private void save() {
        showDialog(getString(R.string.video_mixing));
        RxUtil.create(new VideoFmtExportCallback(this));
    }

    /**
     * Each call starts a new conversion of the source file, with the dialog opening at 0 percent
     * while the preview is paused.
     */
    private void setFormat(VideoFormat format) {
        mDataBinding.videoView.pause();
        showDialog(getString(R.string.video_doing_size, 0, "%"));
        VideoEditorHolder.editor.convertFormat(sVideoPath, format, new CallbackDispatcher(this, 21));
    }

    /**
     * This dereferences mFormatAdapter, which initView creates, so it works only after initView
     * has run.
     */
    private void setFormatData() {
        ArrayList<VideoFormat> formats = VideoEditorHolder.editor.getFormats();
        mFormatAdapter.setList(formats);
    }

    /**
     * Playback starts from 1 ms as soon as the path is set.
     */
    private void setPlayer() {
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
    }

    @Override
    public void initData() {
        setPlayer();
        setFormatData();
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.videoView.setOnClickListener(this);

        // Five formats per row.
        mDataBinding.formatList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.formatList.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSave:
                mDataBinding.videoView.pause();
                save();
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
    public int onCreate() {
        return R.layout.activity_video_fmt;
	}

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The conversion starts before the selection check, so tapping the format that is already
        // selected converts again but leaves the highlight alone.
        VideoFormat format = mFormatAdapter.getItem(position);
        setFormat(format);
        if (mFormatAdapter.selectedPosition == position) return;
        // The old row is redrawn, the index is moved, and then the new row is redrawn, so both
        // highlights update.
        mFormatAdapter.notifyItemChanged(mFormatAdapter.selectedPosition);
        mFormatAdapter.selectedPosition = position;
        mFormatAdapter.notifyItemChanged(mFormatAdapter.selectedPosition);
    }
}
