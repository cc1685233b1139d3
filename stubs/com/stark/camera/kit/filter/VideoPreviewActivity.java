// Stand-in for the stark camera kit's (maker's SDK) video preview, which this app never opens: the
// recorded video handed over in a static, and its file.
package com.stark.camera.kit.filter;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class VideoPreviewActivity extends BaseNoModelActivity<ViewDataBinding> {
    public static VideoResult sVideoResult;
    public File mVideoFile;
}
