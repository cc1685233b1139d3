/*
 * Lets the user pick one filter from a horizontal list, apply it to a picture and save the result
 * as a JPEG copied into public storage. Loading, filtering and saving each show a dialog first and
 * then start a task through RxUtil, and each task gets the activity itself. mRetBitmap holds the
 * base picture and mFilterBitmap the filtered one. Saving prefers the filtered bitmap whenever it
 * is set. The public static methods at the bottom expose the private bitmaps, setFilter and doSave
 * to code outside the class.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch2.CallbackDispatcher;

import com.stark.imgedit.adapter.FilterAdapter;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.widget.RecycleViewDivider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    //原图
    private Bitmap mRetBitmap;
    //滤镜效果图
    private Bitmap mFilterBitmap;
    public static String sPicPath;

    /**
     * Builds one FuncBean per entry of R.array.filterContent except the last. Each bean's third
     * argument is the entry's array index, and only entry 0 gets icon_ts_display_flag. With five
     * entries, for example, beans for indexes 0 to 3 are created and index 4 is dropped.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> list = new ArrayList<>();
        String[] filters = getResources().getStringArray(R.array.filterContent);
        for (int i = 0; i < filters.length; i++) {
            if (i == filters.length - 1) continue;
            list.add(new FuncBean(filters[i], i == 0 ? R.drawable.icon_ts_display_flag : R.drawable.icon_t0_display_flag, i));
        }
        return list;
    }

    /**
     * The position goes to SetFilterTask unchanged. Because getFilters keeps the array order and
     * drops only the last entry, list position i is the bean built from array index i.
     */
    private void setFilter(int position) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new SetFilterTask(this, position));
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveFilterTask(this));
    }

    /**
     * Writes the filtered bitmap, or the original when no filter is set, to a new JPEG at quality
     * 90 in the work path, then copies it to public storage. Returns the public Uri, or null when
     * compression reports failure or an IOException occurs. At least one of the two bitmaps must
     * be non-null when this runs.
     */
    @WorkerThread
    private Uri doSave() {
        Uri uri = null;
        Bitmap bitmap = mFilterBitmap == null ? mRetBitmap : mFilterBitmap;
        try {
            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream fos = new FileOutputStream(filePath);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // Only a successful compress is copied to public storage; otherwise uri stays null.
            if (compressed) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }


    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        // The loading dialog goes up before LoadFilterTask starts, and the list setup below does
        // not wait for that task.
        showDialog(getString(R.string.loading));
        RxUtil.create(new LoadFilterTask(this));
        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.filterList.addItemDecoration(new RecycleViewDivider(this.mContext, DensityUtil.dip2px(this.mContext, 16), Color.parseColor("#ffffff")));
        FilterAdapter filterAdapter = new FilterAdapter(getFilters());
        // Item taps on the filter list are routed to a CallbackDispatcher built around this
        // activity.
        filterAdapter.listener = new CallbackDispatcher(this, 17);
        mDataBinding.filterList.setAdapter(filterAdapter);

        mDataBinding.confirmImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only ivSave is handled here, and it starts the save flow; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivSave:
                save();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The back id behaves like the system back key, and every other view is passed to the base
        // class.
        switch (view.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * These static bridges take the activity explicitly. applyFilter follows the same
     * dialog-and-task path as a direct setFilter call.
     */
    public static void applyFilter(PicFilterActivity activity, int position) {
        activity.setFilter(position);
    }

    public static Bitmap getRetBitmap(PicFilterActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setRetBitmap(PicFilterActivity activity, Bitmap retBitmap) {
        activity.mRetBitmap = retBitmap;
    }

    public static Bitmap getFilterBitmap(PicFilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap filterBitmap) {
        activity.mFilterBitmap = filterBitmap;
    }

    /**
     * Runs doSave on whatever thread calls it, so the caller has to honour doSave's worker-thread
     * annotation.
     */
    public static Uri saveImage(PicFilterActivity activity) {
        return activity.doSave();
    }
}
