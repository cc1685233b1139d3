// Stand-in for the stark camera kit's (maker's SDK) ID-photo camera, which this app never opens: the
// photo taken.
package com.stark.camera.kit.id;

import android.graphics.Bitmap;

import com.stark.camera.kit.databinding.ActivityCkIdCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class IdCameraActivity extends BaseNoModelActivity<ActivityCkIdCameraBinding> {
    public Bitmap mCurBmp;
}
