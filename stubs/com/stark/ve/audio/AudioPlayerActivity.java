package com.stark.ve.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Plain stand-in for the video-editor kit's audio player screen (com.stark.ve, not served): opened on
 * an audio path; playStateChange records whether it plays.
 */
public class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean playing;

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, AudioPlayerActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }

    public void playStateChange(boolean playing) {
        this.playing = playing;
    }

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
