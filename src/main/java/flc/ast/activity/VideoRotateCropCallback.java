/*
 * Receives export results for VideoRotateCropActivity, with kind choosing between two message
 * sets: kind 0 uses save wording, and any other value uses processing wording. Progress updates
 * the activity's dialog, and failure closes it with a toast. Success is the same for both kinds:
 * it stores the output path, resets the width and plays the new file.
 */
package flc.ast.activity;

import android.content.res.Resources;
import android.view.Gravity;

import flc.ast.R;

import listener.ExportListener;

public final class VideoRotateCropCallback implements ExportListener {

    public final int kind;
    public final VideoRotateCropActivity activity;

    public VideoRotateCropCallback(VideoRotateCropActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0:
                final VideoRotateCropActivity activity = this.activity;
                activity.dismissDialog();
                // 居中显示的提示
                com.blankj.utilcode.util.ToastUtils toast = com.blankj.utilcode.util.ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                // If the string lookup throws, the toast shows the resource id as a number
                // instead.
                String message;
                try {
                    message = com.blankj.utilcode.util.Utils.getApp().getString(R.string.save_failed);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    message = String.valueOf(R.string.save_failed);
                }
                toast.show(message);
                return;
            default:
                final VideoRotateCropActivity owner = this.activity;
                // Other kinds use a standard short toast that is not centered.
                owner.dismissDialog();
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.video_handle_failed);
                return;
        }
    }

    @Override
    public final void onProgress(int percent) {
        switch (kind) {
            case 0:
                // Kind 0 passes the number and the percent sign as two format arguments, while the
                // other kind joins them first, so 37 becomes "37%".
                final int progress = percent;
                final String percentSign = "%";
                VideoRotateCropActivity activity = this.activity;
                activity.showDialog(activity.getString(R.string.video_saveing_size, progress, percentSign));
                return;
            default:
                final int progressValue = percent;
                final String percentText = progressValue + "%";
                VideoRotateCropActivity owner = this.activity;
                owner.showDialog(owner.getString(R.string.compress_doing, percentText));
                return;
        }
    }

    @Override
    public final void onSuccess(String path) {
        switch (kind) {
            case 0:
                final VideoRotateCropActivity activity = this.activity;
                activity.dismissDialog();
                VideoRotateCropActivity.setResultPath(activity, path);
                // -1: the next prepare reads the result's size, which a later crop scales by.
                VideoRotateCropActivity.setVideoOriWidth(activity, -1);
                // The result replaces the preview and plays from 1 ms, so later operations on the
                // activity see the new file.
                activity.mDataBinding.videoView.setVideoPath(path);
                activity.mDataBinding.videoView.seekTo(1);
                VideoRotateCropActivity.startPlayback(activity);
                return;
            default:
                final VideoRotateCropActivity owner = this.activity;
                owner.dismissDialog();
                VideoRotateCropActivity.setResultPath(owner, path);
                VideoRotateCropActivity.setVideoOriWidth(owner, -1);
                owner.mDataBinding.videoView.setVideoPath(path);
                owner.mDataBinding.videoView.seekTo(1);
                VideoRotateCropActivity.startPlayback(owner);
                return;
        }
	}
}
