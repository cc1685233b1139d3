package flc.ast.activity;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.i_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Passes the shared static bitmap to i_2.R, then closes the screen.
 */
public final class IdPreviewRecycleCallback implements RxUtil.Callback {
    public final IdPreviewActivity activity;

    public IdPreviewRecycleCallback(IdPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        activity.dismissDialog();
        // The same message is shown and the screen is closed every time, since doBackground always
        // emits true.
        V_2.c(2131755765);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        i_2.R(IdPreviewActivity.sBitmap);
        observableEmitter.onNext(true);
    }
}
