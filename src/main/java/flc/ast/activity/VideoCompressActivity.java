/*
 * Previews a video and re-encodes it at a scaled frame size and a chosen bitrate. initData runs
 * VideoCompressMetadataCallback through RxUtil. initView starts playback and attaches a prepared
 * listener, a completion listener and two CompressSeekListener instances, told apart by 0 and 1;
 * these helper classes reach the private fields only through the static accessors below. The
 * compress control pauses playback and calls EpEditor.videoCompress, whose EpEditorListener
 * forwards to a CallbackDispatcher tagged 19. The save button pauses and hands the export to
 * VideoCompressExportCallback.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.view.View;

import editorlistener.EpEditorListener;

import app.dispatch2.CallbackDispatcher;

import editorholder.VideoEditorHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCompressBinding;

import editorfactory.VideoEditorFactory;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Read by initView and by the compress step; being static, it is shared by every instance of
     * the activity.
     */
    public static String sVideoPath;

    // 进度条的最大值
    private static final int MAX_PROGRESS = 90;
    /**
     * Multiplies both source dimensions at compress time; at the default of 1 the stored size
     * passes through unchanged.
     */
    private float mResolutionScale = 1.f;
    private int mVideoBitrate;
    private int mOriVideoBitrate;
    /**
     * Both sizes hold -1 until a static setter stores real values; the compress step scales
     * whatever is stored.
     */
    private int mVideoOriWidth = -1;
    private int mVideoOriHeight = -1;
    private String mResultPath;

    /**
     * These static accessors let the helper classes in this package read or write one private
     * field each, without exposing the fields themselves.
     */
    public static int getOriVideoBitrate(VideoCompressActivity activity) {
        return activity.mOriVideoBitrate;
    }

    public static String getResultPath(VideoCompressActivity activity) {
        return activity.mResultPath;
    }

    public static int getVideoOriWidth(VideoCompressActivity activity) {
        return activity.mVideoOriWidth;
    }

    public static void setOriVideoBitrate(VideoCompressActivity activity, int oriVideoBitrate) {
        activity.mOriVideoBitrate = oriVideoBitrate;
    }

    public static void setResolutionScale(VideoCompressActivity activity, float resolutionScale) {
        activity.mResolutionScale = resolutionScale;
    }

    public static void setResultPath(VideoCompressActivity activity, String resultPath) {
        activity.mResultPath = resultPath;
    }

    public static void setVideoBitrate(VideoCompressActivity activity, int videoBitrate) {
        activity.mVideoBitrate = videoBitrate;
    }

    public static void setVideoOriHeight(VideoCompressActivity activity, int videoOriHeight) {
        activity.mVideoOriHeight = videoOriHeight;
    }

    public static void setVideoOriWidth(VideoCompressActivity activity, int videoOriWidth) {
        activity.mVideoOriWidth = videoOriWidth;
    }

    public static void stopPlayback(VideoCompressActivity activity) {
        activity.stopTime();
    }

    /**
     * The dialog is shown first, then RxUtil runs VideoCompressExportCallback to do the export
     * work.
     */
    private void save() {
        showDialog(getString(R.string.video_mixing));
        RxUtil.create(new VideoCompressExportCallback(this));
	}

    private void startTime() {
        mDataBinding.videoView.start();
	}

    private void stopTime() {
        mDataBinding.videoView.pause();
	}

    @Override
    public void initData() {
        RxUtil.create(new VideoCompressMetadataCallback(this));
	}

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);

        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        startTime();
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 0));

        // Both bars span 0 to 90 and start at the maximum.
        mDataBinding.endSeekBar.setMax(MAX_PROGRESS);
        mDataBinding.endSeekBar.setProgress(MAX_PROGRESS);
        mDataBinding.endSeekBar.setOnSeekBarChangeListener(new CompressSeekListener(this, 0));
        mDataBinding.startSeekBar.setMax(MAX_PROGRESS);
        mDataBinding.startSeekBar.setProgress(MAX_PROGRESS);
        mDataBinding.startSeekBar.setOnSeekBarChangeListener(new CompressSeekListener(this, 1));

        // Data binding routes clicks to this activity, and the save button also gets this activity
        // as its plain click listener.
        mDataBinding.setClickHandler(this);
        findViewById(R.id.saveButton).setOnClickListener(this);
	}

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.saveButton:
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
            case R.id.compressTvSave:
                stopTime();
                showDialog(getString(R.string.compress_doing, "0%"));
                VideoEditorFactory editor = VideoEditorHolder.editor;
                // Tag 19 selects how the dispatcher reacts to the result, and the output path is
                // derived from the source path.
                CallbackDispatcher callback = new CallbackDispatcher(this, 19);
                String outputPath = WorkPathUtil.generateVideoFilePath(sVideoPath);
                // The int cast truncates, so a 1920×1080 source at scale 0.75 is encoded at
                // 1440×810.
                EpEditor.videoCompress(sVideoPath, outputPath, (int) (mVideoOriWidth * mResolutionScale),
		            (int) (mVideoOriHeight * mResolutionScale), mVideoBitrate,
		            new EpEditorListener(13, editor, callback, outputPath));
                break;
            default:
                // Any other id is passed to BaseAc's handler.
                super.onClick(view);
                break;
		}
	}

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
	}
}
