/*
 * Previews the camera's last capture and hands it to an editing tool. initView chooses photo or
 * video by whether sBitmap is set, and plays a video at once. Tapping edit shows SelEditDialog
 * with a CallbackDispatcher. openTool makes sure a file path exists, then sets the chosen tool's
 * static path field and starts that tool.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import java.io.File;
import java.util.ArrayList;

import app.dispatch2.CallbackDispatcher;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.dialog.SelEditDialog;

/**
 * Shows the camera's photo (sBitmap) or plays its video (sVideoPath); edit opens SelEditDialog,
 * whose pick opens that tool on this media, as the picker's sType does.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {
    /**
     * The camera sets this before the screen starts; null means the capture is a video.
     */
    public static Bitmap sBitmap;
    public static String sVideoPath;
    private boolean mIsVideo;
    /**
     * The path handed to tools. For a video it is sVideoPath. For a photo it stays null until
     * openTool first writes the file, and later picks then reuse that same file.
     */
    private String mPath;

    /**
     * Public static entry that forwards a tool code from outside this class to openTool.
     */
    public static void onEditSelected(PreviewActivity activity, int code) {
        activity.openTool(code);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        // The camera clears the photo when it hands over a video.
        mIsVideo = sBitmap == null;
        if (mIsVideo) {
            mPath = sVideoPath;
            mDataBinding.ivImage.setVisibility(View.GONE);
            mDataBinding.videoView.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(mPath);
            mDataBinding.videoView.start();
        } else {
            mDataBinding.ivImage.setImageBitmap(sBitmap);
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivBack) {
            finish();
        } else if (view == mDataBinding.tvEdit) {
            new SelEditDialog(this, mIsVideo, new CallbackDispatcher(this, 1)).show();
        }
    }

    /** Every tool takes a path, so the photo is first written to a file. */
    private void openTool(int code) {
        // Only a photo reaches here without a path. It is saved as a JPEG in the cache dir, named
        // preview_ plus the millisecond clock. If the save fails the method returns with no tool
        // and no message, and mPath stays null, so the next pick tries again.
        if (mPath == null) {
            File file = new File(getCacheDir(), "preview_" + System.currentTimeMillis() + ".jpg");
            if (!ImageUtils.save(sBitmap, file, Bitmap.CompressFormat.JPEG)) {
                return;
            }
            mPath = file.getPath();
        }
        // Codes 0 to 7 open photo tools and 8 to 15 open video tools; any other code does nothing.
        // Each tool's static path field is set before startActivity so the tool can read it when
        // it starts.
        switch (code) {
            case 0: PicFilterActivity.sPicPath = mPath; startActivity(PicFilterActivity.class); break;
            case 1: PicToneActivity.sPicPath = mPath; startActivity(PicToneActivity.class); break;
            case 2:
                ArrayList<String> pics = new ArrayList<>();
                pics.add(mPath);
                // The collage tool takes a list, which here holds just this one picture.
                BasePinChangTuActivity.start(mContext, PicSubPinctActivity.class, pics, true);
                break;
            case 3: PicCutActivity.sPicPath = mPath; startActivity(PicCutActivity.class); break;
            case 4: PicCropActivity.sPicPath = mPath; startActivity(PicCropActivity.class); break;
            case 5: PicTextActivity.sPicPath = mPath; startActivity(PicTextActivity.class); break;
            case 6: PicGraffitiActivity.sPicPath = mPath; startActivity(PicGraffitiActivity.class); break;
            case 7: PicBgActivity.sPicPath = mPath; startActivity(PicBgActivity.class); break;
            case 8: VideoRotateCropActivity.sVideoPath = mPath; startActivity(VideoRotateCropActivity.class); break;
            case 9: VideoTextMusicActivity.sVideoPath = mPath; startActivity(VideoTextMusicActivity.class); break;
            case 10: VideoFilterActivity.sVideoPath = mPath; startActivity(VideoFilterActivity.class); break;
            case 11: VideoFmtActivity.sVideoPath = mPath; startActivity(VideoFmtActivity.class); break;
            case 12: VideoInvertedActivity.sVideoPath = mPath; startActivity(VideoInvertedActivity.class); break;
            case 13: VideoSpeedActivity.sVideoPath = mPath; startActivity(VideoSpeedActivity.class); break;
            case 14: VideoCompressActivity.sVideoPath = mPath; startActivity(VideoCompressActivity.class); break;
            case 15: VideoGifActivity.sVideoPath = mPath; startActivity(VideoGifActivity.class); break;
        }
    }
}
