/*
 * Previews a video and exports it as a GIF. Two tick seek bars choose a frame rate and a speed
 * from the gif_frame and gif_speed string arrays. Each array is also passed to a
 * VideoGifChoiceListener, and onFrameChosen and onSpeedChosen parse new choices into mFrame and
 * mSpeed. onExport pauses playback, halves oversized frames and calls EpEditor.video2Gif with a
 * CallbackDispatcher tagged 22. The frame size arrives through the static setters, and saveGif
 * copies a finished file through VideoGifCopyCallback.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.view.View;

import editorlistener.EpEditorListener;

import app.dispatch2.CallbackDispatcher;

import editorholder.VideoEditorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoGifBinding;

import editorfactory.VideoEditorFactory;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoGifActivity extends BaseAc<ActivityVideoGifBinding> {

    public static String sVideoPath;

    // 默认帧率 5
    private int mFrame = 5;
    // 默认比率 0.3
    private float mSpeed = .3f;
    /**
     * Both sizes hold -1 until set through the static setters, and onExport passes them on.
     */
    private int mVideoOriWidth = -1;
    private int mVideoOriHeight = -1;

    public static int getVideoOriWidth(VideoGifActivity activity) {
        return activity.mVideoOriWidth;
    }

    public static void setVideoOriHeight(VideoGifActivity activity, int videoOriHeight) {
        activity.mVideoOriHeight = videoOriHeight;
    }

    public static void setVideoOriWidth(VideoGifActivity activity, int videoOriWidth) {
        activity.mVideoOriWidth = videoOriWidth;
    }

    public static void saveGif(VideoGifActivity activity, String path) {
        activity.save(path);
    }

    public static void stopPlayback(VideoGifActivity activity) {
        activity.stopTime();
    }

    public static void onFrameChosen(VideoGifActivity activity, String frame) {
        activity.updateFrame(frame);
    }

    public static void onSpeedChosen(VideoGifActivity activity, String speed) {
        activity.updateSpeed(speed);
    }

    /**
     * The path goes to VideoGifCopyCallback, which RxUtil runs after the dialog appears.
     */
    private void save(String path) {
        showDialog(getString(R.string.video_mixing));
        RxUtil.create(new VideoGifCopyCallback(this, path));
	}

    private void startTime() {
        mDataBinding.videoView.start();
	}

    private void stopTime() {
        mDataBinding.videoView.pause();
	}

    @Override
    public void initData() {
	}

    @Override
    public void initView() {
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        startTime();
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 1));

        String[] frames = getResources().getStringArray(R.array.gif_frame);
        // Maps the bar position onto a tick: progress 50 of max 100 with 5 ticks gives 0.5 × 4 =
        // 2, so frames[2]. A full bar gives the last tick, so the array needs at least tickCount
        // entries.
        int index = (int) (1.f * mDataBinding.startSeekBar.getProgress() / mDataBinding.startSeekBar.getMax() * (mDataBinding.startSeekBar.getTickCount() - 1));
        // The starting values are applied before the listener is attached, so export works even if
        // the user never moves a bar.
        updateFrame(frames[index]);
        mDataBinding.startSeekBar.setOnSeekChangeListener(new VideoGifChoiceListener(this, frames, 0));

        String[] speeds = getResources().getStringArray(R.array.gif_speed);
        index = (int) (1.f * mDataBinding.endSeekBar.getProgress() / mDataBinding.endSeekBar.getMax() * (mDataBinding.endSeekBar.getTickCount() - 1));
        updateSpeed(speeds[index]);
        mDataBinding.endSeekBar.setOnSeekChangeListener(new VideoGifChoiceListener(this, speeds, 1));

        mDataBinding.setClickHandler(this);
        findViewById(R.id.backButton).setOnClickListener(this);
	}

    /**
     * The label is set even when parsing fails, and mFrame then keeps its previous value, which is
     * 5 by default.
     */
    private void updateFrame(String frame) {
        mDataBinding.sizeText.setText(getString(R.string.gif_frame, frame));
        try {
            mFrame = Integer.parseInt(frame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An unparsable value leaves mSpeed unchanged, which is 0.3 by default.
     */
    private void updateSpeed(String speed) {
        try {
            mSpeed = Float.parseFloat(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.saveButton:
                onExport();
                break;
            default:
        }
    }

    public void onExport() {
        // Frames larger than 720×720 pixels are halved on each side. For example, 1920×1080
        // becomes 960×540. The stored size is kept, so a repeated export halves it only once.
        int width = mVideoOriWidth, height = mVideoOriHeight;
        if (width * height > 720 * 720) {
            width /= 2;
            height /= 2;
        }
        stopTime();
        showDialog(getString(R.string.compress_doing, "0%"));
        VideoEditorFactory editor = VideoEditorHolder.editor;
        CallbackDispatcher callback = new CallbackDispatcher(this, 22);
        String outputPath = WorkPathUtil.generateGifFilePath();
        // mFrame and mSpeed hold whatever the bars last produced, and the output goes to a fresh
        // GIF path from WorkPathUtil.
        EpEditor.video2Gif(sVideoPath, outputPath, mFrame, width, height, mSpeed,
		        new EpEditorListener(13, editor, callback, outputPath));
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
            default:
                super.onClick(view);
        }
	}

    @Override
    public int onCreate() {
        return R.layout.activity_video_gif;
	}
}
