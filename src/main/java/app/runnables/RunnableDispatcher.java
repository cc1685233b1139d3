/*
 * Packs many unrelated deferred tasks into one Runnable type. The index picks the task and the
 * target supplies the object, which is cast only when run executes. Tasks include disposing Rx
 * resources, redrawing a mosaic canvas, refreshing video player progress, hiding player controls
 * and starting crop or image screens. Index 16 and every value outside 0 to 15 go to the default
 * branch, which restarts load-more on a BaseLoadMoreModule. A target of the wrong type for its
 * index fails with ClassCastException at run time, not at construction.
 */
package app.runnables;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.View;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.stark.imgedit.view.MosaicPaintView;

import f.i_2;

import flc.ast.ActionHandler;
import flc.ast.activity.PicCutActivity;
import flc.ast.activity.PicCutLoadCallback;
import flc.ast.activity.PicToneActivity;
import flc.ast.activity.VideoInvertedActivity;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs one of several actions, chosen by index, on the given target.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Chooses the branch in run and stays fixed for the object's life.
     */
    public final int index;

    public final Object target;

    /**
     * Shortcut for index 2. The flag is ignored, and run simply calls handle on the given handler.
     */
    public RunnableDispatcher(ActionHandler handler, boolean flag) {
        this.index = 2;
        this.target = handler;
    }

    public RunnableDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(index) {
            case 0:
                ((MainThreadDisposable) target).onDispose();
                break;
            case 1: {
                MosaicPaintView view = (MosaicPaintView) target;
                // Binds d_3 to b before drawing, so the clear and overlay below are written into
                // b.
                view.d_3.setBitmap(view.b);
                // Clears the canvas to fully transparent before the optional overlay is drawn on
                // top; CLEAR mode replaces the pixels (drawARGB(0, 0, 0, 0) blends with SRC_OVER
                // and left the old pixels in place).
                view.d_3.drawColor(0, PorterDuff.Mode.CLEAR);
                Bitmap overlay = view.l;
                // The overlay is skipped when it is absent or recycled, because drawing a recycled
                // bitmap throws; in that case the result stays fully transparent.
                if (overlay != null && !overlay.isRecycled()) {
                    view.d_3.drawBitmap(view.l, 0.0F, 0.0F, null);
                }
                break;
            }
            case 2:
                ((ActionHandler) target).handle();
                break;
            case 3:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                break;
            case 4:
                DeferrableSurfaces.d((z.a_2) target);
                break;
            case 5:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                break;
            case 6:
                InputConfirmPopupView.a((InputConfirmPopupView) target);
                break;
            case 7:
                XPopupUtils.a((Runnable) target);
                break;
            case 8:
                AltimeterHelpDialog.a((AltimeterHelpDialog) target);
                break;
            case 9: {
                Jzvd player = ((i_2) target).b;
                long position = player.getCurrentPositionWhenPlaying();
                long duration = player.getDuration();
                // Computed in long before the cast, so 100 times a large position cannot overflow
                // int. For example, 3000 of 12000 gives 25, and a zero duration is treated as 1 so
                // the division cannot throw.
                int progress = (int) (100L * position / (duration == 0L ? 1L : duration));
                // JzvdStd.onProgress is the served player's own step for the bars and time texts
                // (it keeps the position and touch state in protected fields).
                player.onProgress(progress, position, duration);
                break;
            }
            case 10: {
                JzvdStd std = (JzvdStd) target;
                // Hides both containers and the start button. The bottom progress bar is shown
                // only when screen is not 2.
                std.bottomContainer.setVisibility(View.INVISIBLE);
                std.topContainer.setVisibility(View.INVISIBLE);
                std.startButton.setVisibility(View.INVISIBLE);
                if (std.screen != 2) {
                    std.bottomProgressBar.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 11:
                PicCutActivity.performInitClick((PicCutActivity) target);
                break;
            case 12: {
                // Takes the activity from the load callback, then sets the crop rectangle to the
                // image's current bitmap bounds.
                PicCutActivity activity = ((PicCutLoadCallback) target).activity;
                RectF bitmapRect = activity.mDataBinding.imageTouch.getBitmapRect();
                activity.mDataBinding.cropView.setCropRect(bitmapRect);
                break;
            }
            case 13:
                PicToneActivity.performInitClick((PicToneActivity) target);
                break;
            case 14:
                VideoInvertedActivity.triggerInitialClick((VideoInvertedActivity) target);
                break;
            case 15:
                ((Disposable) target).dispose();
                break;
            default:
                // BRVAH's posted load-more step (obfuscated a) is private; its public start does that work.
                ((BaseLoadMoreModule) target).loadMoreToLoading();
                break;
        }
    }

}
