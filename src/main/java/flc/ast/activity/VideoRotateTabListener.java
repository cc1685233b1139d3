/*
 * Switches VideoRotateCropActivity between its rotate controls at tab 0 and its crop view at tab
 * 1. It stores the chosen position through setTabPos, which LayoutChangeListener reads to decide
 * whether to move the crop view.
 */
package flc.ast.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;


public final class VideoRotateTabListener implements TabLayout.OnTabSelectedListener {
    public final VideoRotateCropActivity activity;

    public VideoRotateTabListener(VideoRotateCropActivity videoRotateCropActivity) {
        this.activity = videoRotateCropActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        VideoRotateCropActivity videoRotateCropActivity = this.activity;
        // The position must be stored first so the next layout pass knows whether the crop view is
        // active.
        VideoRotateCropActivity.setTabPos(videoRotateCropActivity, position);
        // INVISIBLE keeps the rotate controls' space in the layout, while GONE removes the crop
        // view entirely; any other position hides both.
        videoRotateCropActivity.mDataBinding.rotateContainer.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        videoRotateCropActivity.mDataBinding.cropView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
