/*
 * Starts IdPreviewActivity's save step once the requested permission is granted; this class adds
 * no handling for a denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class IdPreviewPermissionCallback extends StkPermissionHelper.ACallback {

    public final IdPreviewActivity activity;

    public IdPreviewPermissionCallback(IdPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        IdPreviewActivity.startSave(activity);
    }
}
