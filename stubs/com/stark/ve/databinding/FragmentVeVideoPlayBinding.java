package com.stark.ve.databinding;

import stark.common.basic.view.CutView;

/** Plain stand-in for the video-editor kit's player binding (com.stark.ve): the crop frame. */
public class FragmentVeVideoPlayBinding {
    public CutView cropView;
}
