package com.stark.ve;

import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.stark.ve.databinding.FragmentVeVideoPlayBinding;

/**
 * Plain stand-in for the video-editor kit's player panel (com.stark.ve, not served): its video view,
 * its binding, and whether the crop frame shows.
 */
public class VideoPlayFragment extends Fragment {
    public boolean showCutView;
    public VideoView mVideoView;
    public FragmentVeVideoPlayBinding mDataBinding;
}
