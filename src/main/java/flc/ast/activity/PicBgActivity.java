/*
 * Lets the user pick a background color from a horizontal palette behind a picture, then save the
 * result to the gallery. initView builds the empty list, the adapter and the listeners, and starts
 * a loading task; getTextData then paints the palette's default color. tmpPos tracks the one
 * selected palette entry, and each tap moves the selected flag and repaints the background. Saving
 * runs PicBgSaveCallback in the background, which reaches doSave through saveBitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.TextColorBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.databinding.ActivityPicBgBinding;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicBgActivity extends BaseAc<ActivityPicBgBinding> {
    public static String sPicPath;
    private BgColorAdapter mColorAdapter;
    private List<TextColorBean> mColorBeans;
    /**
     * Index of the palette entry currently marked selected; it starts at 0, so the first color is
     * the default.
     */
    private int tmpPos;

    /**
     * Writes the bitmap as a JPEG at quality 90 to a new file in the work folder, then copies it
     * to public storage and returns that Uri. It returns null when compress reports failure or an
     * IOException is caught, and it must run off the main thread.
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
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Accessor used by the save callback.
    public static Uri saveBitmap(PicBgActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }

    private void getTextData() {
        // Every color is passed with this one flag set to false, so none starts selected; the
        // entry at tmpPos is marked afterwards.
        boolean selected = false;
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#121526", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#FED61C", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#FF887C", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#FF4D4E", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#D979FF", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#A619DD", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#583FB4", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#4053F0", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#F7B854", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#51FFB0", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#6DF9FF", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#446AFF", this.mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(selected, "#A362FF", this.mColorBeans);
        // Relies on the calls above having left an entry at tmpPos in mColorBeans, and on initView
        // having created the list and the adapter first; an empty list would throw here.
        this.mColorBeans.get(this.tmpPos).selected = true;
        // Color.parseColor reads the #RRGGBB strings above; a malformed string would throw
        // IllegalArgumentException.
        this.mDataBinding.bgContainer.setBackgroundColor(Color.parseColor(this.mColorBeans.get(this.tmpPos).color));
        this.mColorAdapter.setList(this.mColorBeans);
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new PicBgSaveCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_bg;
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void initView() {
        this.mColorBeans = new ArrayList<>();
        this.tmpPos = 0;
        showDialog(getString(R.string.loading));
        RxUtil.create(new PicBgLoadCallback(this));
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.ivSave.setOnClickListener(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the palette scrolls sideways.
        this.mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        BgColorAdapter colorAdapter = new BgColorAdapter();
        this.mColorAdapter = colorAdapter;
        this.mDataBinding.rvColor.setAdapter(colorAdapter);
        this.mColorAdapter.setOnItemClickListener(this);
        this.mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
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
        if (view.getId() != R.id.ivSave) {
            return;
        }
        save();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        TextColorBean item = this.mColorAdapter.getItem(pos);
        // The old entry is cleared before the new one is set, so tapping the entry that is already
        // selected leaves it selected. Example: with entry 0 selected, tapping entry 3 clears 0,
        // marks 3 and sets tmpPos to 3.
        this.mColorAdapter.getItem(this.tmpPos).selected = false;
        this.mColorAdapter.notifyItemChanged(this.tmpPos);
        item.selected = true;
        this.mColorAdapter.notifyItemChanged(pos);
        this.tmpPos = pos;
        this.mDataBinding.bgContainer.setBackgroundColor(Color.parseColor(item.color));
        // Each color change puts the seek bar back at 100.
        this.mDataBinding.seekBar.setProgress(100);
    }
}
