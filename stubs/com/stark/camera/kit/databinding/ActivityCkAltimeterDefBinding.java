// Stand-in for the stark camera kit's (maker's SDK) altimeter binding: the step icon.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
