// Stand-in for the stark camera kit's (maker's SDK) photo-preview binding: the shown photo.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
