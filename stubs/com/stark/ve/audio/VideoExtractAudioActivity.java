package com.stark.ve.audio;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Plain stand-in for the video-editor kit's audio-extraction screen (com.stark.ve, not served): the
 * app never opens it; whether its caller waits for a result.
 */
public class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean hasReqRet;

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
