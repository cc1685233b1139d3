/*
 * Keeps an overlay sized or placed to match a video view each time a watched view is laid out
 * again, for one of three screens. The constructor's type code chooses the screen, and target must
 * be the matching object: 0 for a VideoRotateCropActivity, 1 for a VideoTextMusicActivity, and any
 * other value for a VideoPlayFragment. A target of the wrong class fails with a ClassCastException
 * on the first layout change.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.stark.ve.VideoPlayFragment;


public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Fixed at construction; picks which branch of onLayoutChange runs and so which class target
     * is cast to.
     */
    public final int type;
    public final Object target;

    public LayoutChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                VideoRotateCropActivity videoRotateCropActivity = (VideoRotateCropActivity) this.target;
                // The crop view is only moved while the activity's tab position is non-zero, which
                // VideoRotateTabListener stores when a tab is picked.
                if (VideoRotateCropActivity.getTabPos(videoRotateCropActivity) != 0) {
                    // Because width is right minus left, the third argument equals the left edge
                    // and the fourth the top edge; for example left 20, right 300 and width 280
                    // give 20.
                    videoRotateCropActivity.mDataBinding.cropView.setMargin(videoRotateCropActivity.mDataBinding.videoView.getLeft(), videoRotateCropActivity.mDataBinding.videoView.getTop(), videoRotateCropActivity.mDataBinding.videoView.getRight() - videoRotateCropActivity.mDataBinding.videoView.getWidth(), videoRotateCropActivity.mDataBinding.videoView.getBottom() - videoRotateCropActivity.mDataBinding.videoView.getHeight());
                    return;
                }
                return;
            case 1:
                VideoTextMusicActivity videoTextMusicActivity = (VideoTextMusicActivity) this.target;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoTextMusicActivity.mDataBinding.overlayContainer.getLayoutParams();
                // The overlay copies the new size of the view that changed, for example left 0 and
                // right 1080 give a width of 1080.
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                // Setting the changed params back makes the container lay itself out again at the
                // new size.
                videoTextMusicActivity.mDataBinding.overlayContainer.setLayoutParams(layoutParams);
                return;
            default:
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) this.target;
                // Margins are only updated while the fragment is showing its cut view.
                if (videoPlayFragment.showCutView) {
                    videoPlayFragment.mDataBinding.cropView.setMargin(videoPlayFragment.mVideoView.getLeft(), videoPlayFragment.mVideoView.getTop(), videoPlayFragment.mVideoView.getRight() - videoPlayFragment.mVideoView.getWidth(), videoPlayFragment.mVideoView.getBottom() - videoPlayFragment.mVideoView.getHeight());
                    return;
                }
                return;
        }
    }
}
