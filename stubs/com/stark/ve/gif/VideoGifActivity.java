package com.stark.ve.gif;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Plain stand-in for the video-editor kit's GIF screen (com.stark.ve, not served): the app never
 * opens it; it shows an edit's progress and failure as its editor listener reports them.
 */
public class VideoGifActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean hasReqRet;

    public void onEditProgress(int progress) {
        showDialog(getString(2131755883, progress + "%"));
    }

    public void onEditFailure(String reason, String message) {
        dismissDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
