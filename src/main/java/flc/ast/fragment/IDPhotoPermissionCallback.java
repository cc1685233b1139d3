package flc.ast.fragment;

import android.content.Intent;

import flc.ast.activity.PicVideoSelActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once media access is granted, the picker opens on pictures for the ID editor (type 16).
 */
public final class IDPhotoPermissionCallback extends StkPermissionHelper.ACallback {
    public final IDPhotoFragment fragment;

    public IDPhotoPermissionCallback(IDPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // The mode travels in static fields, not Intent extras, so it stays set for later starts
        // until overwritten.
        PicVideoSelActivity.isPic = true;
        PicVideoSelActivity.sType = 16;
        fragment.startActivity(new Intent(fragment.getContext(), PicVideoSelActivity.class));
    }
}
