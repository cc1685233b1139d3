/*
 * Shows a bitmap handed over through the static sBitmap and runs a background task while a
 * "handling" dialog is up, then lets the user save, retake or edit. The photo path lives in
 * mPicPath, which the callback classes write and read through the static accessors. The edit
 * action forwards that path to EditActivity, and onDestroy deletes the file. Saving first asks for
 * media access, then runs a second background task behind a "saving" dialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdPreviewBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class IdPreviewActivity extends BaseAc<ActivityIdPreviewBinding> {
    /**
     * Must be set before this screen starts, since initView displays it right away.
     */
    public static Bitmap sBitmap;
    private String mPicPath;

    // Accessors used by the callback classes.
    public static String getPicPath(IdPreviewActivity activity) {
        return activity.mPicPath;
    }

    public static void setPicPath(IdPreviewActivity activity, String mPicPath) {
        activity.mPicPath = mPicPath;
    }

    /**
     * Entry point for the callback classes to reach the private save.
     */
    public static void startSave(IdPreviewActivity activity) {
        activity.save();
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new IdPreviewRecycleCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_id_preview;
    }

    @Override
    public void initView() {
        this.mDataBinding.ivImage.setImageBitmap(sBitmap);
        showDialog(getString(R.string.handling));
        RxUtil.create(new IdPreviewSaveCallback(this));
        this.mDataBinding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.ivBack) {
            super.onClick(view);
            return;
        }
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            // Saving starts only from IdPreviewPermissionCallback, after the media access request
            // is answered.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.perm_save_album)).callback(new IdPreviewPermissionCallback(this)).request();
        } else if (id == R.id.tvRetake) {
            finish();
        } else {
            if (id != R.id.tvToEdit) {
                return;
            }
            // The path travels through a static field of EditActivity, so it is set before that
            // activity starts; it is still null if nothing has called setPicPath yet.
            EditActivity.editUrl = this.mPicPath;
            startActivity(EditActivity.class);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this screen's temporary photo is deleted: "/work" also holds the saved works.
        com.blankj.utilcode.util.FileUtils.delete(this.mPicPath);
    }
}
