package stark.common.basic.base;

// Stand-in for the maker's SDK class stark.common.basic.base.BaseNoModelActivity: a data-binding
// activity base (layout from onCreate(), then initView() and initData()), with a loading dialog.

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    public DB mDataBinding;
    public Context mContext;
    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** The layout id of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows a modal loading dialog with the text, or changes the text of the one showing. */
    public void showDialog(String text) {
        if (isFinishing()) return;
        if (mLoadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.setGravity(android.view.Gravity.CENTER_VERTICAL);
            layout.addView(new ProgressBar(this));
            mLoadingText = new TextView(this);
            mLoadingText.setPadding(pad, 0, 0, 0);
            layout.addView(mLoadingText);
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setContentView(layout);
        }
        mLoadingText.setText(text);
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
