// Stand-in for the stark camera kit's (maker's SDK) photo preview, which this app never opens: the
// taken picture and watermark handed over in statics, and the result bitmap it saves.
package com.stark.camera.kit.filter;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;
import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public Bitmap mRetBitmap;
}
