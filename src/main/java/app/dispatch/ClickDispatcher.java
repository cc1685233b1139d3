/*
 * Routes a view click to one of many handlers, chosen by an index fixed at construction, so one
 * listener class can serve many screens and widgets. Each index expects its own target type. The
 * constructor accepts any Object, and onClick casts it only when a click arrives, so a wrong
 * pairing shows up only then, as a ClassCastException. Most branches pass the target and the
 * clicked view to a static handler on the target's class. A few call instance methods on the
 * target instead.
 */
package app.dispatch;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.jigsaw.pinct.PinChangTuActivity;
import com.stark.more.about.DefAboutActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.compress.CompressOperationFragment;
import com.stark.ve.cut.CutOperationFragment;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.merge.MergeOperationFragment;
import com.stark.ve.reverse.ReverseOperationFragment;
import com.stark.ve.rotate.RotateOperationFragment;
import com.stark.ve.speed.SpeedOperationFragment;

import flc.ast.HomeActivity;
import flc.ast.utils.CameraIndicator;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

import callback.PayCallback;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 20 each map to one handler, and any value outside
     * that range, such as -1 or 21, takes the index-20 branch.
     */
    public final int index;

    /**
     * Object the chosen handler acts on. Its runtime type must match the cast for index; for
     * example, index 7 needs a HomeActivity and index 10 a BaseLoadMoreModule.
     */
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

            switch(index) {
                case 0:
                    ((CameraIndicator) target).selectChild(v);
                    break;
                case 1:
                    AngleMeasureActivity.g((AngleMeasureActivity) target, v);
                    break;
                case 2:
                    CameraFilterFragment.g((CameraFilterFragment) target, v);
                    break;
                case 3:
                    // Starts a pay event for the target activity with a new PayCallback built from
                    // 0. The clicked view is not passed on in this branch.
                    UserSysEventProxy.getInstance().payEvent((Activity) target,
                            new PayCallback(0));
                    break;
                case 4:
                    PinChangTuActivity.g((PinChangTuActivity) target, v);
                    break;
                case 5:
                    MergeOperationFragment.g((MergeOperationFragment) target, v);
                    break;
                case 6:
                    DefAboutActivity.h((DefAboutActivity) target, v);
                    break;
                case 7:
                    HomeActivity.handleClick((HomeActivity) target, v);
                    break;
                case 8:
                    ExtractAudioOperationFragment.g((ExtractAudioOperationFragment) target, v);
                    break;
                case 9:
                    CompressOperationFragment.g((CompressOperationFragment) target, v);
                    break;
                case 10:
                    // BRVAH's load-more view click (obfuscated b): load again unless it ended and end clicks are off.
                    if (((BaseLoadMoreModule) target).getLoadMoreStatus() != LoadMoreStatus.End || ((BaseLoadMoreModule) target).getEnableLoadMoreEndClick())
                        ((BaseLoadMoreModule) target).loadMoreToLoading();
                    break;
                case 11:
                    CutOperationFragment.g((CutOperationFragment) target, v);
                    break;
                case 12:
                    BaseNoModelWebViewActivity.g((BaseNoModelWebViewActivity) target, v);
                    break;
                case 13:
                    DefExitAppDialog.a((DefExitAppDialog) target, v);
                    break;
                case 14:
                    StkMinorProtector.e((StkMinorProtector) target, v);
                    break;
                case 15:
                    // Here the target is cast to the permission library's ShouldRequest callback,
                    // not to the helper class that owns the static handler.
                    StkPermissionHelper.a((PermissionUtils.OnExplainListener.ShouldRequest) target, v);
                    break;
                case 16:
                    FilterOperationFragment.g((FilterOperationFragment) target, v);
                    break;
                case 17:
                    FmtConvertOperationFragment.g((FmtConvertOperationFragment) target, v);
                    break;
                case 18:
                    ReverseOperationFragment.g((ReverseOperationFragment) target, v);
                    break;
                case 19:
                    RotateOperationFragment.g((RotateOperationFragment) target, v);
                    break;
                // Index 20 shares this branch with every unlisted index, so an out-of-range index
                // casts target to SpeedOperationFragment and throws ClassCastException unless it
                // is one.
                case 20:
                default:
                    SpeedOperationFragment.g((SpeedOperationFragment) target, v);
                    break;
            }
    }

}
