package stark.common.basic.base;

// Stand-in for the maker's SDK class stark.common.basic.base.BaseEventDialog: a centred dialog of
// an activity whose content is a data-binding layout (the maker's event/ad area is not rebuilt).

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {

    public DB mContentDataBinding;
    public final Activity mActivity;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public abstract int getContentLayoutId();

    public abstract void initContentView(View rootView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), null, false);
        setContentView(mContentDataBinding.getRoot());
        BaseSmartDialog.placeWindow(this, Gravity.CENTER);
        initContentView(mContentDataBinding.getRoot());
    }
}
