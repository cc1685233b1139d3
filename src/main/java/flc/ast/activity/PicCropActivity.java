/*
 * Lets the user crop a loaded picture to a chosen aspect ratio and save it. initView starts
 * PicCropLoadCallback and builds a horizontal ratio strip whose first entry starts selected.
 * Confirming runs PicCropCropCallback behind a "handling" dialog. The callback classes reach the
 * cropped bitmap in mRetBitmap, and the saving path, through the static accessors. Saving writes a
 * JPEG and copies it to public storage.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.widget.RecycleViewDivider;

import app.dispatch2.CallbackDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicCropBinding;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicCropActivity extends BaseAc<ActivityPicCropBinding> {
    public static String sPicPath;
    /**
     * Result bitmap shared with the callback classes through getRetBitmap and setRetBitmap.
     */
    private Bitmap mRetBitmap;

    /**
     * Writes the bitmap as a JPEG at quality 90 to a new work-folder file and returns the public
     * Uri from the copy. It returns null if compress fails or an IOException is caught, and it
     * must run off the main thread.
     */
    @WorkerThread
    private Uri doSave(Bitmap bitmap) {
        try {
            String generateJpgFilePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream fos = new FileOutputStream(generateJpgFilePath);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            if (compressed) {
                return FileP2pUtil.copyPrivateImgToPublic(this, generateJpgFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Accessors used by the callback classes.
    public static Bitmap getRetBitmap(PicCropActivity activity) {
        return activity.mRetBitmap;
    }

    /**
     * Each ratio value is the first number divided by the second, so "3:4" gives 0.75 and "2:1"
     * gives 2.0; the thirds are stored as rounded floats such as 0.33333334. The first entry
     * carries -1.0 with the free-crop icon instead of a ratio.
     */
    private List<RatioItem> getRatioItems() {
        ArrayList<RatioItem> arrayList = new ArrayList<>();
        arrayList.add(new RatioItem("\u65e0", Float.valueOf(-1.0f), R.drawable.icon_crop_free));
        arrayList.add(new RatioItem("1:1", Float.valueOf(1.0f), R.drawable.icon_crop_1_1));
        arrayList.add(new RatioItem("1:2", Float.valueOf(0.5f), R.drawable.icon_crop_1_2));
        arrayList.add(new RatioItem("1:3", Float.valueOf(0.33333334f), R.drawable.icon_crop_1_3));
        arrayList.add(new RatioItem("2:3", Float.valueOf(0.6666667f), R.drawable.icon_crop_2_3));
        arrayList.add(new RatioItem("3:4", Float.valueOf(0.75f), R.drawable.icon_crop_3_4));
        arrayList.add(new RatioItem("2:1", Float.valueOf(2.0f), R.drawable.icon_crop_2_1));
        arrayList.add(new RatioItem("3:1", Float.valueOf(3.0f), R.drawable.icon_crop_3_1));
        arrayList.add(new RatioItem("3:2", Float.valueOf(1.5f), R.drawable.icon_crop_3_2));
        arrayList.add(new RatioItem("4:3", Float.valueOf(1.3333334f), R.drawable.icon_crop_4_3));
        return arrayList;
    }

    public static void setRetBitmap(PicCropActivity activity, Bitmap mRetBitmap) {
        activity.mRetBitmap = mRetBitmap;
    }

    public static Uri saveBitmap(PicCropActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }

    /**
     * Entry point for the callback classes: save is private and is reached only from here, and it
     * shows the saving dialog before the background save starts.
     */
    public static void startSave(PicCropActivity activity, Bitmap bitmap) {
        activity.save(bitmap);
    }

    private void save(Bitmap bitmap) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new PicCropSaveCallback(this, bitmap));
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new PicCropCropCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_crop;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicCropLoadCallback(this));
        this.mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        // The divider is 16 dp converted to pixels for this screen's density, drawn in white.
        this.mDataBinding.rvRatio.addItemDecoration(new RecycleViewDivider(this.mContext, DensityUtil.dip2px(this.mContext, 16.0f), Color.parseColor("#ffffff")));
        CropAdapter cropAdapter = new CropAdapter(getRatioItems());
        cropAdapter.clickListener = new CallbackDispatcher(this, 16);
        this.mDataBinding.rvRatio.setAdapter(cropAdapter);
        // Marks the first entry, the -1.0 free entry, as selected; notifyDataSetChanged then
        // redraws the strip so the mark shows.
        cropAdapter.selectedIndex = 0;
        cropAdapter.notifyDataSetChanged();
        this.mDataBinding.ivConfirm.setOnClickListener(this);
        this.mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.ivBack) {
            super.onClick(view);
            return;
        }
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // The ivSave button applies the crop here; writing a file happens only later, through
        // startSave.
        if (view.getId() != R.id.ivSave) {
            return;
        }
        applyCropImage();
    }
}
