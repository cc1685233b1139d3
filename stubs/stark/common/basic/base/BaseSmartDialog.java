package stark.common.basic.base;

// Stand-in for the maker's SDK class stark.common.basic.base.BaseSmartDialog: a dialog whose
// content is a data-binding layout, placed by getGravity(). The layout is built when first shown,
// so fields a subclass sets in its constructor are there for initView().

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {

    public DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        placeWindow(this, getGravity());
        initView(mDataBinding.getRoot());
    }

    static void placeWindow(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setGravity(gravity);
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        window.setLayout(vertical == Gravity.BOTTOM || vertical == Gravity.TOP
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
