/*
 * Lets the user rotate or mirror a video, or crop it to a rectangle drawn over the preview, then
 * save the result. Each apply sends the current video to EpEditor, with an output path derived
 * from that input. The current video is resultPath if set, else the source in sVideoPath, so edits
 * stack. VideoRotateCropCallback goes to the editor listener; in this class resultPath changes
 * only through setResultPath or reset. Crop math needs the video size from the prepare listener,
 * and save copies resultPath through VideoRotateSaveCallback.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import editorfactory.VideoEditorFactory;
import editorholder.VideoEditorHolder;
import editorlistener.EpEditorListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoRotateCropBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoRotateCropActivity extends BaseAc<ActivityVideoRotateCropBinding> {

    /**
     * When apply is pressed, 0 selects rotate and any other value selects crop; it is changed only
     * through setTabPos.
     */
    private int tabPos; //旋转，裁剪tab位置

    //视频左右翻转,旋转角度
    private boolean hasMirror;
    /**
     * Range is -360..360 in steps of 90. Starts at 0, so an apply without any turn does not rotate.
     */
    private int degree;

    private String resultPath;  //结果路径

    /**
     * Size of the video shown. -1 until its prepare sets it (again after each result and reset),
     * so crop math before then scales by -1.
     */
    private int mVideoOriWidth = -1;  //视频原始宽度
    private int mVideoOriHeight = -1;  //视频原始高度

    /**
     * Source video. It must be set before the activity starts, since initView and reset play it
     * and any apply without a result reads it.
     */
    public static String sVideoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate_crop;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        hasMirror = false;
        degree = 0;
        mDataBinding.videoView.setVideoPath(sVideoPath);//设置播放地址
        mDataBinding.videoView.seekTo(1);
        startTime();
        //播放完成回调
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 6));
        //播放准备回调
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 2));
        //画面布局回调
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
        initTab();
        mDataBinding.setClickListener(this);
    }

    private void initTab() {
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.rotate));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.clipping));
        mDataBinding.tabLayout.addOnTabSelectedListener(new VideoRotateTabListener(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            // Left turns step down by 90 and wrap only after reaching -360: five presses from 0
            // give -90, -180, -270, -360, then 0 minus 90 = -90.
            case R.id.viewAngleLeft:
                if (degree == -360) degree = 0;
                degree -= 90;
                break;
            // Mirror of the left turn: from 360 the next press resets to 0 and lands on 90.
            case R.id.viewAngleRight:
                if (degree == 360) degree = 0;
                degree += 90;
                break;
            case R.id.ivMirrorLeftRight:
            case R.id.viewMirrorLeftRight:
                // Each press turns mirroring on or off.
                hasMirror = !hasMirror;
                break;

            case R.id.tvReset:
                // Goes back to the source: resultPath is cleared, so the next apply builds on the
                // source again, and its size is read again at the next prepare.
                resultPath = null;
                mVideoOriWidth = -1;
                mDataBinding.videoView.setVideoPath(sVideoPath);
                mDataBinding.videoView.seekTo(1);
                startTime();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.viewApply:
                stopTime();
                // Tab 0 rotates; any other tab crops the current video to the drawn rectangle.
                if (tabPos == 0) {
                    Rotate();
                } else {
                    showDialog(getString(R.string.compress_doing, "0%"));
                    // Here rect.right and rect.bottom hold the crop width and height, not edge
                    // coordinates; see getCropValueInfo.
                    Rect rect = getCropValueInfo();
                    VideoEditorFactory editorFactory = VideoEditorHolder.editor;
                    String videoPath = TextUtils.isEmpty(resultPath) ? sVideoPath : resultPath;
                    float right = rect.right;
                    float bottom = rect.bottom;
                    float left = rect.left;
                    float top = rect.top;
                    VideoRotateCropCallback callback = new VideoRotateCropCallback(this, 1);
                    EpVideo epVideo = new EpVideo(videoPath);
                    // The values go in the order clip width, clip height, left, top.
                    epVideo.crop(right, bottom, left, top);
                    String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
                    EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath),
                        new EpEditorListener(13, editorFactory, callback, outputPath));
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.viewSave:
                // There is nothing to save until an apply has produced a result.
                if (TextUtils.isEmpty(resultPath)) {
                    ToastUtils.showShort(R.string.unable_save_tip);
                    return;
                }
                stopTime();
                save(resultPath);
                break;
        }
    }

    /**
     * Applies the stored degree and mirror flag to the current video in one pass. Neither an apply
     * nor reset clears them, so applying again on the result turns it again by the same amount.
     */
    private void Rotate() {
        showDialog(getString(R.string.video_saveing_size, 0, "%"));
        VideoEditorFactory editorFactory = VideoEditorHolder.editor;
        String videoPath = TextUtils.isEmpty(resultPath) ? sVideoPath : resultPath;
        VideoRotateCropCallback callback = new VideoRotateCropCallback(this, 0);
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.rotation(degree, hasMirror);
        String outputPath = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath),
            new EpEditorListener(13, editorFactory, callback, outputPath));
    }

    //裁剪时视频四个角的点
    private Rect getCropValueInfo() {
        //裁剪是矩阵的四个点
        float[] cutArr = mDataBinding.cropView.getCutArr();
        // Maps the crop view's rectangle to video pixels. Each corner is divided by the view's
        // rect size to get a fraction, then scaled by the video size. For example, cutArr {100,
        // 50, 300, 150}, a 400x200 rect and a 1280x720 video give fractions 0.25 and 0.25, left
        // 320 and top 180. Width is (0.75-0.25)*1280 = 640 and height is (0.75-0.25)*720 = 360.
        float leftX = cutArr[0], leftY = cutArr[1], rightX = cutArr[2], rightY = cutArr[3];
        //裁剪时分母
        int rectWidth = mDataBinding.cropView.getRectWidth(), rectHeight = mDataBinding.cropView.getRectHeight();
        float widthPercent = leftX / rectWidth, heightPercent = leftY / rectHeight;
        //左上角坐标
        int leftValue = (int) (widthPercent * mVideoOriWidth), topValue = (int) (heightPercent * mVideoOriHeight);
        //裁剪宽高
        int clipWid = (int) ((rightX / rectWidth - widthPercent) * mVideoOriWidth);
        int clipHeight = (int) ((rightY / rectHeight - heightPercent) * mVideoOriHeight);
        // The Rect is only a holder: its third and fourth values are the clip width and height,
        // not right and bottom edges.
        return new Rect(leftValue, topValue, clipWid, clipHeight);
    }

    private void save(String path) {
        showDialog(getString(R.string.save_ready));
        // The copy runs in the background through RxUtil; VideoRotateSaveCallback gets the path.
        RxUtil.create(new VideoRotateSaveCallback(this, path));
    }

    private void startTime() {
        mDataBinding.videoView.start();
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
    }

    /**
     * These static helpers give other classes access to private fields and to playback.
     */
    public static int getVideoOriWidth(VideoRotateCropActivity activity) {
        return activity.mVideoOriWidth;
    }

    public static int getTabPos(VideoRotateCropActivity activity) {
        return activity.tabPos;
    }

    public static void setVideoOriHeight(VideoRotateCropActivity activity, int height) {
        activity.mVideoOriHeight = height;
    }

    public static void setVideoOriWidth(VideoRotateCropActivity activity, int width) {
        activity.mVideoOriWidth = width;
    }

    public static void setResultPath(VideoRotateCropActivity activity, String path) {
        activity.resultPath = path;
    }

    public static void setTabPos(VideoRotateCropActivity activity, int tabPosition) {
        activity.tabPos = tabPosition;
    }

    public static void startPlayback(VideoRotateCropActivity activity) {
        activity.startTime();
    }

    public static void stopPlayback(VideoRotateCropActivity activity) {
        activity.stopTime();
    }
}
