package com.stark.ve.format;

import android.view.View;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.video.VideoFormat;

/**
 * Plain stand-in for the maker's video-editor kit format panel (com.stark.ve, not served): it keeps
 * the format picked in its list; g is the panel's click handler, which has no panel views here.
 */
public class FmtConvertOperationFragment extends Fragment {
    public VideoFormatAdapter mFormatAdapter = new VideoFormatAdapter();
    public VideoFormat mSelVideoFormat;

    public void updateSelFormatView(VideoFormat format) {
        mSelVideoFormat = format;
    }

    public static void g(FmtConvertOperationFragment fragment, View view) {
    }
}
