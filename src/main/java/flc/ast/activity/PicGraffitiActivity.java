/*
 * Lets the user draw over a picture with a pen or an eraser, choose the pen colour from a
 * horizontal list and set the stroke size with a seek bar, then save a bitmap as a JPEG copied to
 * public storage. initView builds the colour adapter, the single PenBrush shared by both modes and
 * the listeners. getPenColorData, called from initData, uses all of these. Pen and eraser keep
 * separate sizes, and switching mode puts the matching size back on the brush and the seek bar.
 * Saving shows a dialog and starts SaveGraffitiTask with the activity, and the static methods
 * expose the brush, the mode, the sizes and doSave outside the class.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.databinding.ActivityPicGraffitiBinding;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicGraffitiActivity extends BaseAc<ActivityPicGraffitiBinding> {
    /**
     * Index of the selected colour in the adapter. It starts at 0, so the first colour is the
     * brush's starting colour.
     */
    private int mPenPos = 0;
    private List<TextColorBean> mColorBeans;
    private BgColorAdapter mColorAdapter;
    public static String sPicPath;
    private PenBrush mPenBrush;
    /**
     * Both sizes start at 30. On every mode switch, the brush and the seek bar are reset to one of
     * these two values.
     */
    private int mPenSize = 30;
    private int mEraseSize = 30;
    /**
     * True in pen mode and false in eraser mode. It starts true to match the pen button, which
     * initView marks as selected.
     */
    private boolean mHasPenType = true;

    public static boolean getHasPenType(PicGraffitiActivity activity) {
        return activity.mHasPenType;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_graffiti;
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveGraffitiTask(this));
    }

    /**
     * Compresses the bitmap supplied by the caller at JPEG quality 90 into a new work-path file.
     * Only if compress succeeds is the file copied to public storage. Returns that Uri, or null on
     * a failed compression or an IOException.
     */
    @WorkerThread
    private Uri doSave(Bitmap bitmap) {
        Uri uri = null;
        try {
            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream fos = new FileOutputStream(filePath);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            if (compressed) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    @Override
    public void initData() {
        // Glide loads sPicPath asynchronously. Nothing in this class assigns sPicPath, so it has
        // to be set before this screen starts.
        Glide.with(this).load(sPicPath).into(mDataBinding.picImage);
        getPenColorData();
    }

    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        mColorAdapter = new BgColorAdapter();
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.colorList.setAdapter(mColorAdapter);
        mDataBinding.mPenBtn.setOnClickListener(this);
        mDataBinding.mEraseBtn.setOnClickListener(this);
        // One brush instance serves both modes; eraser mode is a flag on this brush, not a second
        // brush.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);

        // Pen mode is shown as selected at start, in line with mHasPenType.
        mDataBinding.mPenBtn.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        // A click reported as too fast is dropped before the switch, so neither back nor the base
        // handler runs for it.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Each mode switch updates, in turn, the mode flag, the brush's eraser flag and size, both
        // buttons' selected state and the seek bar. For example, with mPenSize 30 and mEraseSize
        // 50, tapping the eraser sets the brush and the slider to 50, and tapping the pen sets
        // both back to 30.
        switch (view.getId()) {
            case R.id.mPenBtn:
                mHasPenType = true;
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.mPenBtn.setSelected(true);
                mDataBinding.mEraseBtn.setSelected(false);
                mDataBinding.sizeSeekBar.setProgress(mPenSize);
                break;
            case R.id.mEraseBtn:
                mHasPenType = false;
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraseSize);
                mDataBinding.mPenBtn.setSelected(false);
                mDataBinding.mEraseBtn.setSelected(true);
                mDataBinding.sizeSeekBar.setProgress(mEraseSize);
                break;
            case R.id.ivSave:
                save();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is marked. So tapping the colour that is
        // already selected clears and then re-marks the same bean, and it stays selected.
        mColorAdapter.getItem(mPenPos).selected = false;
        mColorAdapter.notifyItemChanged(mPenPos);
        TextColorBean textColorBean = mColorAdapter.getItem(position);
        textColorBean.selected = true;
        mColorAdapter.notifyItemChanged(position);
        mPenPos = position;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position).color));
    }

    /**
     * Uses mColorBeans, mColorAdapter and mPenBrush, which initView creates. The brush colour is
     * read from mColorBeans at mPenPos, which throws if the list has no entry at that index after
     * the calls below.
     */
    private void getPenColorData() {
        com.baidu.mobads.sdk.internal.A_2.x(true, "#121526", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#FED61C", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#FF887C", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#FF4D4E", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#D979FF", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#A619DD", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#583FB4", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#4053F0", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#F7B854", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#51FFB0", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#6DF9FF", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#446AFF", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#A362FF", mColorBeans);
        com.baidu.mobads.sdk.internal.A_2.x(false, "#E661FF", mColorBeans);
        mPenBrush.setColor(Color.parseColor(mColorBeans.get(mPenPos).color));
        // The list is handed to the adapter only after the brush colour has been set.
        mColorAdapter.setList(mColorBeans);
    }

    /**
     * These static accessors take the activity explicitly. The two size setters only store the
     * value and do not touch the brush, so a new size reaches the brush on the next mode switch
     * unless the caller also sets it through getPenBrush.
     */
    public static PenBrush getPenBrush(PicGraffitiActivity activity) {
        return activity.mPenBrush;
    }

    public static void setPenSize(PicGraffitiActivity activity, int penSize) {
        activity.mPenSize = penSize;
    }

    public static void setEraseSize(PicGraffitiActivity activity, int eraseSize) {
        activity.mEraseSize = eraseSize;
    }

    /**
     * Runs doSave on the caller's thread, so the caller should keep it off the main thread, as
     * doSave's annotation asks.
     */
    public static Uri saveBitmap(PicGraffitiActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }

}
