/*
 * Overlays the text sticker on the current video in two steps. doBackground renders
 * textStickerView to a PNG under /text_sticker, keeps its path in stickerPath and emits whether
 * the save worked. On success, accept builds an EpVideo carrying that PNG as a draw and runs
 * EpEditor with a ModeCallback that holds this callback and the new output path.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import frames.ModeCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class VideoTextStickerCallback implements RxUtil.Callback {
    /**
     * Written in doBackground and read in accept, so accept relies on doBackground having run
     * first.
     */
    public String stickerPath;
    public final VideoTextMusicActivity activity;

    public VideoTextStickerCallback(VideoTextMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        if (((Boolean) result)) {
            // The PNG is placed at 0,0 with the video's original width and height, and with
            // rotation 0.
            EpDraw epDraw = new EpDraw(this.stickerPath, 0, 0, VideoTextMusicActivity.getVideoOriWidth(this.activity), VideoTextMusicActivity.getVideoOriHeight(this.activity), false);
            epDraw.setRotate(0.0d);
            String generateVideoFilePath = WorkPathUtil.generateVideoFilePath("");
            // While the activity's result path is empty the input is sVideoPath; once it is set,
            // each edit builds on that result.
            EpVideo epVideo = new EpVideo(TextUtils.isEmpty(VideoTextMusicActivity.getResultPath(this.activity)) ? VideoTextMusicActivity.sVideoPath : VideoTextMusicActivity.getResultPath(this.activity));
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(generateVideoFilePath), new ModeCallback(6, this, generateVideoFilePath));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.textStickerView);
        this.stickerPath = FileUtil.generateFilePath("/text_sticker", ".png");
        observableEmitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(this.stickerPath), Bitmap.CompressFormat.PNG));
    }
}
