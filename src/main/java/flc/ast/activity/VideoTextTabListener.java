/*
 * Keeps the text and music screen in step with its tabs. Each selection stores the tab position on
 * the activity and shows the text panel for tab 0 or the music list for tab 1.
 */
package flc.ast.activity;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class VideoTextTabListener implements TabLayout.OnTabSelectedListener {
    public final VideoTextMusicActivity activity;

    public VideoTextTabListener(VideoTextMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        VideoTextMusicActivity.setTabPos(activity, tabPosition);
        activity.mDataBinding.textLayout.setVisibility(tabPosition == 0 ? View.VISIBLE : View.GONE);
        activity.mDataBinding.rvMusic.setVisibility(tabPosition == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing happens when a tab loses selection or is tapped again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
