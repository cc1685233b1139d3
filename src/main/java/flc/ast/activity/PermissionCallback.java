package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once media access is granted, the picker opens on pictures for the ID editor (type 16).
 */
public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final SelSizeActivity activity;

    public PermissionCallback(SelSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Both static fields are set before the start because they are all the picker is given
        // here.
        PicVideoSelActivity.isPic = true;
        PicVideoSelActivity.sType = 16;
        activity.startActivity(PicVideoSelActivity.class);
    }
}
