/*
 * Lets the user type text, place it as a sticker over a picture, pick its colour from a horizontal
 * list and save the result as a JPEG copied to public storage. initView creates the colour list
 * and adapter and starts LoadTextTask behind a loading dialog. initData fills the colours and
 * marks the entry at tmpPos, which is 0, as selected. The operate button copies the edit text into
 * the sticker view. The confirm image hides the sticker's help box and then starts SaveTextTask.
 * The static methods expose mRetBitmap and doSave outside the class.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import bean.TextColorBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.databinding.ActivityPicTextBinding;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {
    private BgColorAdapter mColorAdapter;
    private List<TextColorBean> mColorBeans;
    /**
     * Index of the selected colour. It is reset to 0 in initView, and getTextData then marks that
     * entry as selected.
     */
    private int tmpPos;
    public static String sPicPath;
    /**
     * Reached only through the static getter and setter; nothing in this class reads or writes it
     * directly.
     */
    private Bitmap mRetBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        tmpPos = 0;
        // The dialog goes up before LoadTextTask starts, and the list setup below does not wait
        // for that task.
        showDialog(getString(R.string.loading));
        RxUtil.create(new LoadTextTask(this));

        mDataBinding.setClickHandler(this);
        mDataBinding.stickerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new BgColorAdapter();
        mDataBinding.stickerList.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // backImage finishes the activity directly, and every other view goes to the base class.
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.operateTv:
                // Empty text shows a toast and returns without changing the sticker. Any other
                // text, including text made only of spaces, replaces the sticker's text.
                String text = mDataBinding.editText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.please_take_a_word);
                    return;
                }
                mDataBinding.stickerView.setText(text);
                break;
            case R.id.confirmImage:
                // The help box is turned off before the save dialog and task start, and nothing
                // here turns it back on.
                mDataBinding.stickerView.setShowHelpBox(false);
                save();
                break;
        }
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveTextTask(this));
    }

    /**
     * Follows the same write path as the other editors: JPEG at quality 90 to a new work-path
     * file, and a public copy only when compress succeeds. Returns null on a failed compress or an
     * IOException.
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
        getTextData();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TextColorBean currentTextColorBean = mColorAdapter.getItem(position);
        mColorAdapter.getItem(tmpPos).selected = false;
        mColorAdapter.notifyItemChanged(tmpPos);
        currentTextColorBean.selected = true;
        mColorAdapter.notifyItemChanged(position);
        tmpPos = position;
        mDataBinding.stickerView.setTextColor(Color.parseColor(currentTextColorBean.color));
    }

    /**
     * Thirteen colour strings are passed to the calls below, and afterwards the list must hold an
     * entry at tmpPos, since that entry is marked selected. The sticker colour is set from the
     * literal #000000 rather than from that bean, which matches the first string given.
     */
    private void getTextData() {
        com.baidu.mobads.sdk.internal.A_2.x(false, "#000000", mColorBeans);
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
        mColorBeans.get(tmpPos).selected = true;
        mDataBinding.stickerView.setTextColor(Color.parseColor("#000000"));

        // The adapter receives the list last, so the selection mark set just above is already in
        // place.
        mColorAdapter.setList(mColorBeans);
    }

    /**
     * These static accessors take the activity explicitly; saveBitmap runs doSave on the calling
     * thread.
     */
    public static Bitmap getRetBitmap(PicTextActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setRetBitmap(PicTextActivity activity, Bitmap retBitmap) {
        activity.mRetBitmap = retBitmap;
    }

    public static Uri saveBitmap(PicTextActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }
}
