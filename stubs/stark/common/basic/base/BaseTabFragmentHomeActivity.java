package stark.common.basic.base;

// Stand-in for the maker's SDK class stark.common.basic.base.BaseTabFragmentHomeActivity: a home
// screen whose tab views each show one fragment in a container. A tab tap goes through the
// app's adapter.ClickListener kind 4 to onTabItemClick.

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import adapter.ClickListener;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** One tab: the view tapped and the fragment it shows. */
    public static class FragmentViewBinder {
        public final Fragment fragment;
        public final View tabView;

        public FragmentViewBinder(Fragment fragment, View tabView) {
            this.fragment = fragment;
            this.tabView = tabView;
        }
    }

    protected List<FragmentViewBinder> mFragmentViewBinders;
    protected FragmentViewBinder mCurrent;

    /** The id of the view group the fragments are shown in. */
    protected abstract int getFragmentContainerId();

    /** The tabs, first one shown at start; called once, after initView(). */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentViewBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mFragmentViewBinders) {
            if (binder.tabView != null) binder.tabView.setOnClickListener(new ClickListener(4, this, binder));
        }
        if (!mFragmentViewBinders.isEmpty()) selectTab(mFragmentViewBinders.get(0));
    }

    public static void onTabItemClick(BaseTabFragmentHomeActivity<?> activity, FragmentViewBinder binder, View view) {
        activity.selectTab(binder);
    }

    /** Shows the binder's fragment (adding it the first time), hides the others, marks its tab. */
    public void selectTab(FragmentViewBinder binder) {
        if (binder == mCurrent) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (FragmentViewBinder b : mFragmentViewBinders) {
            if (b == binder) {
                if (b.fragment.isAdded()) ft.show(b.fragment);
                else ft.add(getFragmentContainerId(), b.fragment);
            } else if (b.fragment.isAdded()) {
                ft.hide(b.fragment);
            }
            if (b.tabView != null) b.tabView.setSelected(b == binder);
        }
        ft.commitNowAllowingStateLoss();
        mCurrent = binder;
    }
}
