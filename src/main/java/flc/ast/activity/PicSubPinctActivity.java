/*
 * Screen built on BasePinChangTuActivity that supplies the layout, the scale image view and the
 * save step. The base class holds the result bitmap mRetBmp and the orientation flag isVertical.
 * The fab calls doPinTu with isVertical negated, and the save path writes mRetBmp as a JPEG copied
 * to public storage.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.R;
import flc.ast.databinding.ActivityPicSubPinctBinding;

import java.io.IOException;
import java.io.FileOutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class PicSubPinctActivity extends BasePinChangTuActivity<ActivityPicSubPinctBinding> {
    @Override
    public int onCreate() {
        // The status bar is switched to light mode before the layout id is returned.
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return R.layout.activity_pic_sub_pinct;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.confirmImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.fab.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // Passes the opposite of the current isVertical value to the base class's doPinTu.
                doPinTu(!isVertical);
                break;
            case R.id.ivSave:
                save();
                break;
        }
    }

    @Override
    public void onClick(View view) {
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
    public SubsamplingScaleImageView getScaleImageView() {
        return mDataBinding.subsamplingView;
    }

    @Override
    public Uri doSave() {
        // Until the base class has produced mRetBmp there is nothing to save, and null is
        // returned. Null also comes back on a failed compress or an IOException.
        if (mRetBmp == null) return null;
        Uri uri = null;
        try {
            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream fos = new FileOutputStream(filePath);
            boolean compressed = mRetBmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            if (compressed) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }
}
