/*
 * Lets the user switch the preview between the source clip and a reversed copy, and allows saving
 * only while the reversed copy is selected. Reversing calls EpEditor.reverse with a
 * CallbackDispatcher tagged 23. The finished path is stored through setResultPath into resultPath,
 * so later switches back to the reversed view replay it without another encode. hasReserve tracks
 * which view is selected and gates the save button, which runs VideoInvertedSaveCallback through
 * RxUtil.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;
import android.view.View;

import editorlistener.EpEditorListener;

import app.dispatch2.CallbackDispatcher;

import editorholder.VideoEditorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoInvertedBinding;

import editorfactory.VideoEditorFactory;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoInvertedActivity extends BaseAc<ActivityVideoInvertedBinding> {

    public static String sVideoPath;
    /**
     * True while the reversed view is selected; while it is false, save shows a toast and does
     * nothing else.
     */
    private boolean hasReserve;
    /**
     * Empty until a reversal result is stored; once it is set, choosing the reversed view reuses
     * it.
     */
    private String resultPath;

    public static String getResultPath(VideoInvertedActivity activity) {
        return activity.resultPath;
    }

    public static void setResultPath(VideoInvertedActivity activity, String resultPath) {
        activity.resultPath = resultPath;
    }

    /**
     * Clears both labels so that only the one selected next stays highlighted.
     */
    private void initControl() {
        mDataBinding.bottomText.setSelected(false);
        mDataBinding.topText.setSelected(false);
    }

    /** Selects the original clip, as initData does once the layout is done. */
    public static void triggerInitialClick(VideoInvertedActivity activity) {
        activity.mDataBinding.bottomText.performClick();
    }

    public static void startPlayback(VideoInvertedActivity activity) {
        activity.startTime();
    }

    public static void stopPlayback(VideoInvertedActivity activity) {
        activity.stopTime();
    }

    private void save() {
        showDialog(getString(R.string.video_mixing));
        RxUtil.create(new VideoInvertedSaveCallback(this));
	}

    private void startTime() {
        mDataBinding.videoView.start();
	}

    private void stopTime() {
        mDataBinding.videoView.pause();
	}

    @Override
    public void initData() {
        // post queues the click on the main thread instead of firing it inside initData.
        mDataBinding.bottomText.post(() -> {
            // 默认选择原视频
            mDataBinding.bottomText.performClick();
        });
	}

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        // The activity starts on the source view, so save stays blocked until a reversal is
        // chosen.
        hasReserve = false;

        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        startTime();
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 5));
        mDataBinding.setClickHandler(this);
	}

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.saveButton:
                if (!hasReserve) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.invertal_unable_save);
                    return;
                }
                stopTime();
                save();
                break;
            default:
		}
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.startButton:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.invertalReserve:
                // Clips whose MediaUtil.getDuration value is below 2000 are refused before any
                // state changes.
                if (MediaUtil.getDuration(sVideoPath) < 2000) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.invertal_tips);
                    return;
                }
                initControl();
                mDataBinding.topText.setSelected(true);
                // hasReserve becomes true before the reversal runs, so the selection is recorded
                // at once.
                hasReserve = true;
                stopTime();
                // A stored result is replayed directly, so the encode below runs only the first
                // time.
                if (!TextUtils.isEmpty(resultPath)) {
                    mDataBinding.videoView.setVideoPath(resultPath);
                    startTime();
                    return;
                }
                showDialog(getString(R.string.invert_doing) + "0%");
                VideoEditorFactory editor = VideoEditorHolder.editor;
                CallbackDispatcher callback = new CallbackDispatcher(this, 23);
                String outputPath = WorkPathUtil.generateVideoFilePath(sVideoPath);
                EpEditor.reverse(sVideoPath, outputPath, true, true,
                        new EpEditorListener(13, editor, callback, outputPath));
                break;
            case R.id.invertalOrigin:
                initControl();
                mDataBinding.bottomText.setSelected(true);
                mDataBinding.videoView.setVideoPath(sVideoPath);
                startTime();
                // Switching back blocks save but keeps resultPath for the next switch.
                hasReserve = false;
                break;
            default:
                super.onClick(view);
                break;
		}
	}

    @Override
    public int onCreate() {
        return R.layout.activity_video_inverted;
	}
}
