package flc.ast;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: the layout comes from onCreate(), then initView() and initData() run,
 * taps end in onClickCallback and list item taps in onItemClickCallback (see BaseNoModelActivity).
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** Puts the event area of the first kind into the given container. */
    public void getStartEvent1(View container) {
        // The container must be a ViewGroup, otherwise the cast throws.
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }

    /** Puts the event area of the fifth kind into the given container. */
    public void getStartEvent5(View container) {
        // The same ViewGroup rule applies here as for the first kind.
        EventStatProxy.getInstance().statEvent5(this, (ViewGroup) container);
    }
}
