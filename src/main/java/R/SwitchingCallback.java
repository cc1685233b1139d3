/*
 * Implements several single-method callback interfaces in one class. Each method casts the stored
 * target to the type that its interface needs and forwards it to a static helper on that type.
 * Only attachCompleter branches on kind, so an instance is usable only through the interface that
 * matches its target's type. A mismatched target fails with ClassCastException.
 */
package R;

import android.media.MediaPlayer;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.listener.ClearTipListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.stark.camera.kit.BaseCameraActivity;
import com.stark.camera.kit.height.AltimeterHelpDialog;
import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.PermissionUtil;

import surface.SurfaceList;

public final class SwitchingCallback implements CompleterSource, CallbackToFutureAdapter.Resolver, PermissionUtil.ISimpleCallback, OnItemChildClickListener, ClearTipListener, ObservableOnSubscribe, AudioPlayerImpl.ISourceLoader {
    /**
     * Read only by attachCompleter. Values 1 and 2 pick the CameraRepository and DeferrableSurface
     * helpers, and any other value casts the target to SurfaceList.
     */
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                return CameraRepository.b((CameraRepository) this.target, completer);
            case 2:
                return DeferrableSurface.a((DeferrableSurface) this.target, completer);
            default:
                return Futures.a((SurfaceList) this.target, completer);
        }
    }

    @Override // stark.common.basic.utils.PermissionUtil.ISimpleCallback
    public void onGranted(boolean granted) {
        BaseCameraActivity.g((BaseCameraActivity) this.target, granted);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AltimeterHelpDialog.b((AltimeterHelpDialog) this.target, adapter, view, position);
    }

    @Override // stark.common.basic.media.audio.AudioPlayerImpl.ISourceLoader
    public void onLoadSource(MediaPlayer mediaPlayer) {
        // Here the target is a String, passed to the helper together with the player being loaded.
        AudioPlayerImpl.c((String) this.target, mediaPlayer);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.a((PictureSelectActivity) this.target, observableEmitter);
    }
}
