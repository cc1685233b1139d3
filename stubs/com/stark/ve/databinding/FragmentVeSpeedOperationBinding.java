package com.stark.ve.databinding;

import android.widget.TextView;

/** Plain stand-in for the video-editor kit's speed panel binding (com.stark.ve): the speed label. */
public class FragmentVeSpeedOperationBinding {
    public TextView tvSpeed;
}
