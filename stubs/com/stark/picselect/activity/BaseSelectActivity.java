package com.stark.picselect.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the stark picselect SDK's base of its picking screens: a loading dialog.
 */
public class BaseSelectActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
