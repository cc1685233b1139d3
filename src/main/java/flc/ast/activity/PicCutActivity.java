/*
 * Splits a picture into a 2×2 or 3×3 grid and saves the pieces. The grid choice sets count and the
 * crop view's square type, and saving runs PicCutCutCallback behind a "saving" dialog. The
 * callback classes read count, the split list and the result bitmap through the static accessors.
 * They write each bitmap through saveBitmap, which stores it as a JPEG and copies it to public
 * storage.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.WorkerThread;

import model.ImageSplitItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicCutBinding;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.runnables.RunnableDispatcher;

import square.SquareType;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {
    public static String sPicPath;
    /**
     * Pieces per side: 2 or 3 once a grid button is tapped, and 0 before that.
     */
    private int count;
    /**
     * A fresh empty list is made on each initView; the callback classes fill or replace it through
     * the accessors.
     */
    private List<ImageSplitItem> mImageSplitList;
    private Bitmap mRetBitmap;

    private void applyCropImage() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new PicCutCutCallback(this));
    }

    // Accessors used by the callback classes.
    public static void performInitClick(PicCutActivity activity) {
        activity.performBackClick();
    }

    public static int getCount(PicCutActivity activity) {
        return activity.count;
    }

    public static List getImageSplitList(PicCutActivity activity) {
        return activity.mImageSplitList;
    }

    public static Bitmap getRetBitmap(PicCutActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setImageSplitList(PicCutActivity activity, List mImageSplitList) {
        activity.mImageSplitList = mImageSplitList;
    }

    public static void setRetBitmap(PicCutActivity activity, Bitmap mRetBitmap) {
        activity.mRetBitmap = mRetBitmap;
    }

    /**
     * Runs the worker-thread save, so call it only off the main thread.
     */
    public static void saveBitmap(PicCutActivity activity, Bitmap bitmap) {
        activity.save(bitmap);
    }

    private void performBackClick() {
        this.mDataBinding.backBtn.performClick();
    }

    /**
     * Writes a JPEG at quality 90 to a new work-folder file and copies it to public storage when
     * compress succeeds. An IOException is only printed, and nothing is returned.
     */
    @WorkerThread
    private void save(Bitmap bitmap) {
        try {
            String generateJpgFilePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream fos = new FileOutputStream(generateJpgFilePath);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            if (compressed) {
                FileP2pUtil.copyPrivateImgToPublic(this, generateJpgFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initData() {
        // View.post queues the runnable on the main thread, so it runs once backBtn is attached.
        this.mDataBinding.backBtn.post(new RunnableDispatcher(this, 11));
    }

    @Override
    public void initView() {
        this.mImageSplitList = new ArrayList<>();
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicCutLoadCallback(this));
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
        if (id == R.id.ivGrid2) {
            // Two per side gives 2 × 2 = 4 pieces, matching SquareType.FOUR; the selected states
            // of backBtn and rotateBtn mark which grid is active.
            this.count = 2;
            this.mDataBinding.backBtn.setSelected(true);
            this.mDataBinding.rotateBtn.setSelected(false);
            this.mDataBinding.cropView.setSquareType(SquareType.FOUR);
            return;
        }
        if (id == R.id.ivGrid3) {
            // Three per side gives 3 × 3 = 9 pieces, matching SquareType.NINE.
            this.count = 3;
            this.mDataBinding.backBtn.setSelected(false);
            this.mDataBinding.rotateBtn.setSelected(true);
            this.mDataBinding.cropView.setSquareType(SquareType.NINE);
            return;
        }
        if (id != R.id.ivSave) {
            return;
        }
        applyCropImage();
    }
}
