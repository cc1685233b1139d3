package com.stark.ve.audio;

import android.view.View;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Plain stand-in for the maker's video-editor kit audio-extraction panel (com.stark.ve, not served):
 * it keeps the format picked in its list; g is the panel's click handler, which has no panel views here.
 */
public class ExtractAudioOperationFragment extends Fragment {
    public AudioFormatAdapter mFormatAdapter = new AudioFormatAdapter();
    public AudioFormat mSelAudioFormat;

    public void updateSelFormatView(AudioFormat format) {
        mSelAudioFormat = format;
    }

    public static void g(ExtractAudioOperationFragment fragment, View view) {
    }
}
