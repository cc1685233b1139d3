/*
 * Implements many unrelated listener interfaces in one object and routes each callback by the int
 * type set at construction, casting the Object target to whatever that branch expects. Video
 * screens use it for export progress, failure and success. Camera and preview screens use it for
 * captured bitmaps. Ad loaders use types 25 to 27 and the default branches to turn SDK events into
 * SparseArray messages handed to a stored callback. Other constructors make it hold a 3x3 float
 * matrix, a permission activity, or, through getInstance, a MemoryCache. Type and target must
 * agree, or the first cast in a branch throws ClassCastException.
 */
package app.dispatch2;

import app.ad.SplashAdLoader;
import R.CameraEventListener;
import app.crop.OnCropScaleListener;
import app.filter.OnFilterSelectedListener;
import app.listener.ClearTipListener;
import app.listener.ErrorListener;
import app.listener.SelEditListener;
import app.model.SelItem;
import app.slider.OnProgressSliderChangeListener;
import app.slider.ProgressSlider;
import app.widget.OnTitleBarClickListener;
import app.widget.OnTitleClickListener;
import listener.ExportListener;
import logging.AdLogger;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.w;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.height.AltimeterDefActivity;
import com.stark.camera.kit.height.AltimeterStep;
import com.stark.camera.kit.height.OnAltimeterStepListener;
import com.stark.camera.kit.id.IdCameraActivity;
import com.stark.jigsaw.pinct.PinChangTuActivity;
import com.stark.more.CommonMoreInfoActivity;

import flc.ast.R;
import flc.ast.activity.IdPreviewActivity;
import flc.ast.activity.PicCropActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFmtActivity;
import flc.ast.activity.VideoGifActivity;
import flc.ast.activity.VideoInvertedActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.dialog.SelEditDialog;

import app.callback.NativeAdLoader;
import app.callback.NativeAdItemListener;
import app.callback.NativeAdItem;
import app.callback.AdErrorInfo;
import app.callback.InterstitialAdWrapper;
import app.callback.InterstitialAdLoader;
import app.callback.FullScreenInterstitialWrapper;
import app.callback.FullScreenInterstitialLoader;
import app.callback.NativeAdWrapperListener;
import app.callback.NativeAdWrapper;
import app.callback.ExpressAdWrapper;
import app.callback.NativeUnifiedAdLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Each interface method switches on type. A method with no case for the current type runs its
 * default branch, and most default branches still cast target. So calling a method whose default
 * branch does not match the target throws ClassCastException instead of being ignored.
 */
public final class CallbackDispatcher implements OnItemClickListener, OnProgressSliderChangeListener, BitmapCallback, SplashAdLoader, PermissionUtils.OnExplainListener.ShouldRequest, OnAltimeterStepListener, OnCropScaleListener, ClearTipListener, ErrorListener, OnTitleBarClickListener, OnTitleClickListener, SelEditListener, OnFilterSelectedListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, ExportListener {
    /**
     * Chooses the branch in every switch below and is fixed once the constructor runs.
     */
    public final int type;
    /**
     * The object each branch works on: an activity, dialog, ad loader, ad wrapper, Context,
     * float[9] matrix or MemoryCache, depending on the constructor and type. It is public and not
     * final, so code outside this class can replace it after construction.
     */
    public Object target;

    /**
     * Set only by getInstance and stays null until the first call to it.
     */
    public static volatile CallbackDispatcher instance;
    /**
     * Leaves target null, so target must be assigned before any method that casts it is called.
     */
    public CallbackDispatcher(int type) {
        this.type = type;
    }

    /**
     * Double-checked lazy creation of the shared instance. The field is volatile, so other threads
     * see the instance only once it is fully built.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null)
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0);
                    // The cache size is one eighth of Runtime.maxMemory(), truncated to int. For
                    // example, a heap limit of 536870912 gives 67108864.
                    int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
                    callbackDispatcher.target = new MemoryCache(maxMemory);
                    // instance is published only after target is set, so a thread that reads a
                    // non-null instance also sees its cache.
                    instance = callbackDispatcher;
                }
            }
        return instance;
    }

    /**
     * General constructor for the listener roles: type picks the branch and target is the object
     * that branch casts.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Holds a 3x3 matrix
    public CallbackDispatcher(float[] values) {
        // No switch in this class has a case 6, so the matrix methods below read target directly
        // and ignore type.
        this.type = 6;
        // A new array is allocated, so later changes to the caller's values do not reach this
        // matrix. A longer input than nine throws ArrayIndexOutOfBoundsException in the loop. A
        // shorter one leaves the remaining entries at 0.
        this.target = new float[9];
        int length = values.length;
        for (int i = 0; i < length; i++) {
            ((float[]) this.target)[i] = values[i];
        }
    }

    /**
     * Only the activity is stored. The first argument is not kept, and start later acts on the
     * activity alone.
     */
    public CallbackDispatcher(com.blankj.utilcode.util.t_2 permissionImpl, UtilsTransActivity utilsTransActivity) {
        this.type = 9;
        this.target = utilsTransActivity;
    }

    /**
     * Shows a splash ad through the wrapped SplashAdLoader only when the user is not ad-free,
     * splash ads are enabled in the app config, and the device check passes. In every other case
     * no ad is loaded and the passed dispatcher opens the main screen, so that dispatcher needs an
     * ADBaseSplashActivity target.
     */
    @Override
    public void loadSplashAd(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, CallbackDispatcher callbackDispatcher) {
        AppConfigManager appConfig = AppConfigManager.getInstance();
        // The && chain stops at the first false, so isSplashAdEnabled and the device check are
        // evaluated only for users who are not ad-free.
        if (!appConfig.isAdFree(aDBaseSplashActivity) && appConfig.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) this.target).loadSplashAd(aDBaseSplashActivity, frameLayout, str, callbackDispatcher);
        } else {
            callbackDispatcher.goToMainActivity2();
        }
    }

    /**
     * Maps the three known steps to their icons. Any other step value leaves the current icon
     * unchanged. Target must be an AltimeterDefActivity.
     */
    public void updateStepIcon(AltimeterStep altimeterStep) {
        AltimeterStep altimeterStep2 = AltimeterStep.GROUND;
        AltimeterDefActivity altimeterDefActivity = (AltimeterDefActivity) this.target;
        if (altimeterStep == altimeterStep2) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ic_step_ground);
        } else if (altimeterStep == AltimeterStep.BOTTOM) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ic_step_bottom);
        } else if (altimeterStep == AltimeterStep.TOP) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ic_step_top);
        }
    }

    /**
     * Pure forwarding, so target must be a SplashAdLoader just as in loadSplashAd.
     */
    @Override
    public boolean isAdReady() {
        return ((SplashAdLoader)this.target).isAdReady();
    }

    /**
     * Used as the fallback from loadSplashAd when no ad is shown.
     */
    public void goToMainActivity2() {
        ((ADBaseSplashActivity)this.target).goToMainActivity();
    }

    /**
     * Answers the permission explanation prompt. false finishes the activity without asking
     * anything. true asks for the permissions as a String array, with request code 1.
     */
    public void start(boolean goOn) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.target;
        if (!goOn) {
            utilsTransActivity.finish();
            return;
        }
        // toArray(new String[0]) lets the collection allocate a String array of the right size for
        // requestPermissions.
        utilsTransActivity.requestPermissions(w.j.f.toArray(new String[0]), 1);
    }

    /**
     * Updates the progress dialog of the video screen that type selects. Any type other than 19 to
     * 23 is treated as the speed screen. Cases 19 and 22 pass one format argument, the percent
     * already joined to a percent sign. Cases 20, 21 and the default pass the number and the sign
     * as two separate arguments.
     */
    @Override
    public void onProgress(int percent) {
        switch (this.type) {
            case 19: {
                // For percent 45 the single argument is the string "45%", which the resource's one
                // placeholder receives.
                Object[] args = {percent + "%"};
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.target;
                videoCompressActivity.showDialog(videoCompressActivity.getString(R.string.compress_doing, args));
                return;
            }
            case 20: {
                // Number and sign are separate arguments here, so the format string must place
                // both.
                Object[] args = {percent, "%"};
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.target;
                videoFilterActivity.showDialog(videoFilterActivity.getString(R.string.video_filter_doing, args));
                return;
            }
            case 21: {
                Object[] args = {percent, "%"};
                VideoFmtActivity videoFmtActivity = (VideoFmtActivity) this.target;
                videoFmtActivity.showDialog(videoFmtActivity.getString(R.string.video_doing_size, args));
                return;
            }
            case 22: {
                Object[] args = {percent + "%"};
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.showDialog(videoGifActivity.getString(R.string.compress_doing, args));
                return;
            }
            case 23: {
                VideoInvertedActivity videoInvertedActivity = (VideoInvertedActivity) this.target;
                // This case does not format. It appends the number and sign after the localized
                // text, so 45 shows the invert text followed directly by "45%".
                videoInvertedActivity.showDialog(videoInvertedActivity.getString(R.string.invert_doing) + percent + "%");
                return;
            }
            default: {
                Object[] args = {percent, "%"};
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.showDialog(videoSpeedActivity.getString(R.string.video_speed_doing, args));
                return;
            }
        }
    }

    /**
     * Closes the progress dialog and reports failure for the screen that type selects. Cases 19
     * and 22 use ToastUtils.showShort with the activity's string. The other cases build a centered
     * toast from the application context.
     */
    @Override
    public void onFailure() {
        switch (this.type) {
            case 19: {
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.target;
                videoCompressActivity.dismissDialog();
                ToastUtils.showShort(videoCompressActivity.getString(R.string.compress_failed));
                return;
            }
            case 20: {
                ((VideoFilterActivity) this.target).dismissDialog();
                // make returns a toast that can be configured before show. CENTER with zero
                // offsets places it in the middle of the screen.
                ToastUtils toast = ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                String string;
                // If the resource cannot be found, the toast falls back to the resource id printed
                // as a number instead of letting the exception escape.
                try {
                    string = com.blankj.utilcode.util.Utils.getApp().getString(R.string.video_filter_failed);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    string = String.valueOf(R.string.video_filter_failed);
                }
                toast.show(string);
                return;
            }
            case 21: {
                ((VideoFmtActivity) this.target).dismissDialog();
                ToastUtils toast = ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                String string;
                // Same fallback as the filter case, for the format screen's failure text.
                try {
                    string = com.blankj.utilcode.util.Utils.getApp().getString(R.string.video_fmt_failed);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    string = String.valueOf(R.string.video_fmt_failed);
                }
                toast.show(string);
                return;
            }
            case 22: {
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.dismissDialog();
                ToastUtils.showShort(videoGifActivity.getString(R.string.gif_failed));
                return;
            }
            case 23: {
                ((VideoInvertedActivity) this.target).dismissDialog();
                ToastUtils toast = ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                String string;
                // Same fallback again, for the invert screen's failure text.
                try {
                    string = com.blankj.utilcode.util.Utils.getApp().getString(R.string.video_invert_failed);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    string = String.valueOf(R.string.video_invert_failed);
                }
                toast.show(string);
                return;
            }
            default: {
                ((VideoSpeedActivity) this.target).dismissDialog();
                ToastUtils toast = ToastUtils.make();
                toast.setGravity(Gravity.CENTER, 0, 0);
                String string;
                // The default case is the speed screen and uses the same fallback.
                try {
                    string = com.blankj.utilcode.util.Utils.getApp().getString(R.string.video_speed_failed);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    string = String.valueOf(R.string.video_speed_failed);
                }
                toast.show(string);
                return;
            }
        }
    }

    /**
     * No type has a case here, so every call returns without doing anything.
     */
    @Override
    public void onRenderFail() {
        switch (this.type) {
            default:
                return;
        }
    }

    /**
     * Like onRenderFail, this always returns at once.
     */
    @Override
    public void onRenderSuccess() {
        switch (this.type) {
            default:
                return;
        }
    }

    // Reads one of the vivo device identifiers from its content provider
    public String getVivoIdentifier(int type, String id) {
        // Each known type from 0 to 5 builds one provider URI, and id is appended only for the
        // VAID, AAID and OAIDSTATUS paths. The method returns the "value" column of the first row.
        // Any other type, a null cursor, an empty cursor or any exception gives null. Target must
        // be a Context.
        Uri uri;
        String identifier = null;
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + id);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + id);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + id);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
        }
        if (uri == null) {
            return null;
        }
        // Declared outside the try so the finally block can close it on every path, including the
        // return inside the catch.
        Cursor query = null;
        try {
            query = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                // Only the first row is read, and any further rows are ignored.
                if (query.moveToNext()) {
                    identifier = query.getString(query.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception unused) {
            // Any exception from the query or the read is logged and turned into null, and the
            // finally block still closes the cursor.
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return identifier;
    }

    @Override
    public void onSuccess(String path) {
        switch (this.type) {
            case 19:
                VideoCompressActivity videoCompressActivity = (VideoCompressActivity) this.target;
                videoCompressActivity.dismissDialog();
                VideoCompressActivity.setResultPath(videoCompressActivity, path);
                // The compress screen starts its view directly, while the filter and invert
                // screens call their own play helpers.
                videoCompressActivity.mDataBinding.videoView.setVideoPath(path);
                videoCompressActivity.mDataBinding.videoView.start();
                return;
            case 20:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.target;
                videoFilterActivity.dismissDialog();
                VideoFilterActivity.setResultPath(videoFilterActivity, path);
                // Reads the path back through the getter, so playback uses exactly what
                // setResultPath stored.
                videoFilterActivity.mDataBinding.videoView.setVideoPath(VideoFilterActivity.getResultPath(videoFilterActivity));
                VideoFilterActivity.startPlay(videoFilterActivity);
                return;
            case 21:
                VideoFmtActivity videoFmtActivity = (VideoFmtActivity) this.target;
                videoFmtActivity.dismissDialog();
                // The format screen keeps the path in a public field instead of going through a
                // static setter.
                videoFmtActivity.formatPath = path;
                videoFmtActivity.mDataBinding.videoView.setVideoPath(path);
                videoFmtActivity.mDataBinding.videoView.start();
                return;
            case 22:
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.dismissDialog();
                // Nothing is played for a GIF. The path goes straight to saveGif.
                VideoGifActivity.saveGif(videoGifActivity, path);
                return;
            case 23:
                VideoInvertedActivity videoInvertedActivity = (VideoInvertedActivity) this.target;
                videoInvertedActivity.dismissDialog();
                VideoInvertedActivity.setResultPath(videoInvertedActivity, path);
                videoInvertedActivity.mDataBinding.videoView.setVideoPath(VideoInvertedActivity.getResultPath(videoInvertedActivity));
                VideoInvertedActivity.startPlayback(videoInvertedActivity);
                return;
            default:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.dismissDialog();
                VideoSpeedActivity.setResultPath(videoSpeedActivity, path);
                // The speed screen only records the path, and no playback starts here.
                return;
        }
    }

    /**
     * Type 4 shows the capture in the picture preview, with a watermark drawn on a copy if one is
     * set. Type 5 shows it on the ID camera screen. Any other type hands it to a preview screen
     * chosen by camera type, and there target must be a CameraEventListener whose activity is the
     * app's CameraActivity.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 4:
                Bitmap watermark = PicPreviewActivity.watermarkBitmap;
                PicPreviewActivity picPreviewActivity = (PicPreviewActivity) this.target;
                if (watermark == null) {
                    picPreviewActivity.mDataBinding.ivPreview.setImageBitmap(bitmap);
                    // Without a watermark the original bitmap is both shown and kept as the
                    // result.
                    picPreviewActivity.mRetBitmap = bitmap;
                    return;
                }
                // A mutable ARGB_8888 copy is made because a Canvas can draw only onto a mutable
                // bitmap. The incoming bitmap stays unchanged.
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The watermark's top-left corner is placed by fractions of the image size. With a
                // left rate of 0.25 and a top rate of 0.5 on a 1000x800 image, it is drawn at
                // (250, 400).
                new Canvas(copy).drawBitmap(PicPreviewActivity.watermarkBitmap, copy.getWidth()*PicPreviewActivity.watermarkLeftRate, copy.getHeight()*PicPreviewActivity.watermarkTopRate, null);
                picPreviewActivity.mDataBinding.ivPreview.setImageBitmap(copy);
                picPreviewActivity.mRetBitmap = copy;
                return;
            case 5:
                // Swaps the live camera view for the captured still and the shoot controls for the
                // result controls; the frame is INVISIBLE, so it keeps its layout space.
                IdCameraActivity idCameraActivity = (IdCameraActivity) obj;
                idCameraActivity.mDataBinding.cameraView.setVisibility(View.GONE);
                idCameraActivity.mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                idCameraActivity.mDataBinding.viewFrame.setVisibility(View.INVISIBLE);
                idCameraActivity.mDataBinding.ivPhoto.setImageBitmap(bitmap);
                // The capture is stored as the activity's current bitmap as well as shown.
                idCameraActivity.mCurBmp = bitmap;
                idCameraActivity.mDataBinding.layoutShoot.setVisibility(View.GONE);
                idCameraActivity.mDataBinding.layoutResult.setVisibility(View.VISIBLE);
                return;
            default:
                // This is the app's CameraActivity, reached through the listener's activity field,
                // not the kit's CameraActivity imported at the top.
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) ((CameraEventListener) obj).activity;
                cameraActivity.dismissDialog();
                // Camera type 2 goes to the ID preview, and every other value goes to the normal
                // preview.
                if (flc.ast.activity.CameraActivity.getCameraType(cameraActivity) == 2) {
                    // The bitmap travels through a static field, which must be set before
                    // startActivity so the new screen finds it.
                    IdPreviewActivity.sBitmap = bitmap;
                    cameraActivity.startActivity(IdPreviewActivity.class);
                    return;
                } else {
                    PreviewActivity.sBitmap = bitmap;
                    // Clears any earlier video path at the same time as the new bitmap is set.
                    PreviewActivity.sVideoPath = "";
                    cameraActivity.startActivity(PreviewActivity.class);
                    return;
                }
        }
    }

    /**
     * Type 26 reports to the interstitial loader's wrapper, and any other type reports to the
     * full-screen loader's wrapper. Nothing is sent while that wrapper or its callback is null.
     */
    @Override
    public void onADClosed() {
        int i = this.type;
        switch (i) {
            case 26:
                AdLogger.d("onADClose");
                // The wrapper is read from the loader at event time. It is null until onADReceive
                // or onVideoCached creates it.
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdLoader) this.target).adWrapper;
                if (interstitialAdWrapper != null && interstitialAdWrapper.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    // The interstitial events here differ only in the code handed to A_2.k: 60006
                    // on close, 60009 on exposure, 60012 on leaving the app, 60011 on open and
                    // 60004 on click.
                    A_2.k(60006, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.callback.apply(sparseArray);
                }
                return;
            default:
                AdLogger.d("onADClose");
                // For the full-screen loader only onADReceive creates this wrapper, because
                // onVideoCached ignores every type but 26.
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader)this.target).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.k(60006, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Same routing and null checks as onADClosed, with its own code.
     */
    @Override
    public void onADExposure() {
        switch (this.type) {
            case 26:
                AdLogger.d("onADExposure");
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdLoader) this.target).adWrapper;
                if (interstitialAdWrapper != null && interstitialAdWrapper.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.k(60009, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.callback.apply(sparseArray);
                }
                return;
            default:
                AdLogger.d("onADExposure");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader)this.target).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.k(60009, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Type 26 ignores this event, and only the full-screen branch reports it.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.type) {
            case 26:
                break;
            default:
                AdLogger.d("onADLeftApplication");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader)this.target).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.k(60012, sparseArray, -99999987, -99999985, Void.class);
                    fullScreenWrapper.callback.apply(sparseArray);
                }
                break;
        }
    }

    /**
     * Wraps each returned ad in a new item with its own listener and exposed set to false, then
     * sends the list under key 50015 with code 60000. Type 25 builds NativeAdItem entries for a
     * NativeAdLoader. Any other type builds NativeAdWrapper entries for a NativeUnifiedAdLoader. A
     * null list or null callback sends nothing. An empty list sends an empty list.
     */
    @Override
    public void onADLoaded(List list) {
        switch (this.type) {
            case 25:
                // The log prints size 0 for a null list, and the same null list skips the callback
                // below.
                AdLogger.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null && list != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    // Sized to the incoming count, so the delivered list has one item per ad, in
                    // the SDK's order.
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeAdItem nativeAdItem = new NativeAdItem();
                        nativeAdItem.exposed = false;
                        // Each item gets a listener built around that same item.
                        nativeAdItem.eventListener = new NativeAdItemListener(nativeAdItem);
                        // Every element must be a NativeUnifiedADData. Any other element throws
                        // ClassCastException while the list is built, and the callback is then not
                        // called.
                        nativeAdItem.adData = (NativeUnifiedADData) it.next();
                        arrayList.add(nativeAdItem);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeAdLoader.callback.apply(sparseArray);
                }
                return;
            default:
                AdLogger.d("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeUnifiedAdLoader nativeUnifiedAdLoader = (NativeUnifiedAdLoader) this.target;
                if (nativeUnifiedAdLoader.callback != null && list != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
                        nativeAdWrapper.exposed = false;
                        nativeAdWrapper.eventListener = new NativeAdWrapperListener(nativeAdWrapper);
                        nativeAdWrapper.adData = (NativeUnifiedADData) iterator.next();
                        arrayList2.add(nativeAdWrapper);
                    }
                    // The keys are put in a different order than in case 25, but SparseArray is
                    // keyed, so the receiver gets the same three entries.
                    sparseArray2.put(50015, arrayList2);
                    sparseArray2.put(-99999987, 60000);
                    sparseArray2.put(-99999985, null);
                    nativeUnifiedAdLoader.callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * As with onADLeftApplication, type 26 ignores this and only the full-screen branch reports
     * it.
     */
    @Override
    public void onADOpened() {
        switch (this.type) {
            case 26:
                break;
            default:
                AdLogger.d("onADOpened");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader)this.target).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.k(60011, sparseArray, -99999987, -99999985, Void.class);
                    fullScreenWrapper.callback.apply(sparseArray);
                }
                break;
        }
    }

    /**
     * On first receipt, creates a wrapper around the loader's UnifiedInterstitialAD and stores it
     * on the loader. It then sends code 60008 with the wrapper under key 50005. Later calls reuse
     * the stored wrapper. No wrapper is created while the loader's callback is null.
     */
    @Override
    public void onADReceive() {
        switch (this.type) {
            case 26:
                AdLogger.d("adn onADReceive");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    // Creating the wrapper here is what gives the close, exposure and click events
                    // a non-null adWrapper to report to.
                    if (interstitialAdLoader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                        interstitialAdWrapper.interstitialAD = unifiedInterstitialAD;
                        interstitialAdLoader.adWrapper = interstitialAdWrapper;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    // The stored wrapper is sent every time, so receivers get the same object
                    // across events.
                    sparseArray.put(50005, interstitialAdLoader.adWrapper);
                    interstitialAdLoader.callback.apply(sparseArray);
                }
                return;
            default:
                AdLogger.d("adn onADReceive");
                FullScreenInterstitialLoader fullScreenLoader = (FullScreenInterstitialLoader) this.target;
                if (fullScreenLoader.callback != null) {
                    if (fullScreenLoader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD2 = fullScreenLoader.interstitialAD;
                        FullScreenInterstitialWrapper fullScreenWrapper = new FullScreenInterstitialWrapper();
                        fullScreenWrapper.interstitialAD = unifiedInterstitialAD2;
                        fullScreenLoader.adWrapper = fullScreenWrapper;
                    }
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, fullScreenLoader.adWrapper);
                    fullScreenLoader.callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Reports a load failure with code 60001 and the SDK error, wrapped in AdErrorInfo, under key
     * 50006. This covers the native (25), interstitial (26) and full-screen (27) loaders, and
     * sends nothing when their callback is null. Any other type delegates to
     * NativeUnifiedAdLoader.notifyError.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.type) {
            case 25:
                AdLogger.d("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    // Receivers get an AdErrorInfo, not the raw AdError, under key 50006.
                    AdErrorInfo errorInfo = new AdErrorInfo(adError);
                    sparseArray.put(50006, errorInfo);
                    nativeAdLoader.callback.apply(sparseArray);
                }
                return;
            case 26:
                AdLogger.d("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60001);
                    sparseArray2.put(-99999985, null);
                    AdErrorInfo errorInfo2 = new AdErrorInfo(adError);
                    sparseArray2.put(50006, errorInfo2);
                    interstitialAdLoader.callback.apply(sparseArray2);
                }
                return;
            case 27:
                AdLogger.d("adnOnError adError = " + adError);
                FullScreenInterstitialLoader fullScreenLoader = (FullScreenInterstitialLoader) this.target;
                if (fullScreenLoader.callback != null) {
                    SparseArray sparseArray3 = new SparseArray();
                    sparseArray3.put(-99999987, 60001);
                    sparseArray3.put(-99999985, null);
                    AdErrorInfo errorInfo3 = new AdErrorInfo(adError);
                    sparseArray3.put(50006, errorInfo3);
                    fullScreenLoader.callback.apply(sparseArray3);
                }
                return;
            default:
                AdLogger.d("onNoAD adError = " + adError);
                NativeUnifiedAdLoader.notifyError((NativeUnifiedAdLoader) this.target, adError);
                return;
        }
    }

    /**
     * Same routing and null checks as onADClosed, reporting a click.
     */
    @Override
    public void onADClicked() {
        switch (this.type) {
            case 26:
                AdLogger.d("onADClicked");
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdLoader) this.target).adWrapper;
                if (interstitialAdWrapper != null && interstitialAdWrapper.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    A_2.k(60004, sparseArray, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.callback.apply(sparseArray);
                }
                return;
            default:
                AdLogger.d("onADClicked");
                FullScreenInterstitialWrapper fullScreenWrapper = ((FullScreenInterstitialLoader)this.target).adWrapper;
                if (fullScreenWrapper != null && fullScreenWrapper.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    A_2.k(60004, sparseArray2, -99999987, -99999985, Void.class);
                    fullScreenWrapper.callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Only type 26 reacts. It creates the wrapper if onADReceive has not, then sends code 60003
     * with the wrapper under key 50005. Other types return at once.
     */
    @Override
    public void onVideoCached() {
        switch (this.type) {
            case 26:
                AdLogger.d("adn onVideoCached");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback != null) {
                    if (interstitialAdLoader.adWrapper == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                        interstitialAdWrapper.interstitialAD = unifiedInterstitialAD;
                        interstitialAdLoader.adWrapper = interstitialAdWrapper;
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, interstitialAdLoader.adWrapper);
                    interstitialAdLoader.callback.apply(sparseArray);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The express-ad variant of this event is ignored.
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Ignores type. Target must be an ExpressAdWrapper, and code 60005 is sent only when its
     * callback is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLogger.d("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdWrapper expressAdWrapper = (ExpressAdWrapper) this.target;
        if (expressAdWrapper.callback != null) {
            SparseArray sparseArray = new SparseArray();
            A_2.k(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAdWrapper.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLogger.d("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdWrapper expressAdWrapper = (ExpressAdWrapper) this.target;
        if (expressAdWrapper.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60010);
            // Key -99999985 holds Void.class here, whereas onADLoaded, onADReceive and onNoAD put
            // null under it.
            sparseArray.put(-99999985, Void.class);
            AdErrorInfo errorInfo = new AdErrorInfo(adError);
            sparseArray.put(50006, errorInfo);
            expressAdWrapper.callback.apply(sparseArray);
        }
    }

    /**
     * This and the remaining express media events have empty bodies.
     */
    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * No type has a case, so a title tap does nothing.
     */
    @Override
    public void onTitleClick(View view) {
        switch (this.type) {
            default:
                return;
        }
    }

    /**
     * Forwards the tapped item's type to the preview screen. The dialog's callback must be a
     * CallbackDispatcher whose target is a PreviewActivity. With no callback, the tap only closes
     * the dialog.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SelEditDialog selEditDialog = (SelEditDialog) this.target;
        // Dismissed before the callback check, so the dialog closes whether or not a callback is
        // registered.
        selEditDialog.dismiss();
        if (SelEditDialog.getCallBack(selEditDialog) != null) {
            SelItem selItem = SelEditDialog.getSelEditAdapter(selEditDialog).getItem(position);
            SelEditListener listener = SelEditDialog.getCallBack(selEditDialog);
            PreviewActivity.onEditSelected((PreviewActivity) ((CallbackDispatcher) listener).target, selItem.type);
        }
    }

    /**
     * Applies the new ratio to the crop frame, using the image's current rectangle from the touch
     * view. Target must be a PicCropActivity.
     */
    @Override
    public void onCropScaleChanged(float scale) {
        PicCropActivity picCropActivity = (PicCropActivity) this.target;
        picCropActivity.mDataBinding.cropView.setRatio(picCropActivity.mDataBinding.imageTouch.getBitmapRect(), scale);
    }

    /**
     * Position 0 shows the bitmap from getRetBitmap and sets the filtered bitmap to null. Any
     * other position is passed to applyFilter.
     */
    @Override
    public void onFilterSelected(int position) {
        PicFilterActivity picFilterActivity = (PicFilterActivity) this.target;
        if (position == 0) {
            picFilterActivity.mDataBinding.zoomImageView.setImageBitmap(PicFilterActivity.getRetBitmap(picFilterActivity));
            PicFilterActivity.setFilterBitmap(picFilterActivity, null);
            return;
        }
        PicFilterActivity.applyFilter(picFilterActivity, position);
    }

    /**
     * Maps the slider position into the camera's exposure correction range and applies it. Changes
     * not made by the user, and changes before camera options exist, are ignored. This target is
     * the kit's CameraActivity, not the app's one used in onBitmapReady.
     */
    @Override
    public void onExposureChanged(ProgressSlider slider, float progress, boolean fromUser) {
        float progress2value;
        Object obj = this.target;
        if (fromUser) {
            CameraActivity cameraActivity = (CameraActivity) obj;
            if (cameraActivity.mCameraOptions != null) {
                // Both the float progress and the slider maximum are truncated to int before
                // conversion.
                progress2value = ProgressConvertUtil.progress2value((int) progress, cameraActivity.mCameraOptions.getExposureCorrectionMinValue(), cameraActivity.mCameraOptions.getExposureCorrectionMaxValue(), (int)slider.getMaxProgress());
                cameraActivity.mDataBinding.cameraView.setExposureCorrection(progress2value);
            }
        }
    }

    /**
     * Type 11 goes back from PinChangTuActivity, and any other type goes back from
     * CommonMoreInfoActivity.
     */
    @Override
    public void onLeftClick(View view) {
        switch (this.type) {
            case 11:
                ((PinChangTuActivity) this.target).onBackPressed();
                return;
            default:
                ((CommonMoreInfoActivity) this.target).onBackPressed();
                return;
        }
    }

    /**
     * Only type 11 saves. It falls through to the default return, so every other type does
     * nothing.
     */
    @Override
    public void onRightClick(View view) {
        switch (this.type) {
            case 11:
                ((PinChangTuActivity) this.target).save();
            default:
                return;
        }
    }

    /**
     * Returns a new nine-entry copy, so callers can change it without touching this matrix. target
     * must be a float array of at least nine.
     */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        System.arraycopy((float[]) this.target, 0, values, 0, 9);
        return values;
    }

    // Inverts a scale-and-translate matrix
    public CallbackDispatcher invertMatrix() {
        // Works on a copy, so this matrix is never changed.
        CallbackDispatcher copy = new CallbackDispatcher(getMatrixValues());
        float[] matrixValues = copy.getMatrixValues();
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];
        // For x' = s*x + t the inverse is x = x'/s - t/s, so scales become reciprocals and
        // translations become -t/s. With scale 2 and translation 10 the result holds 0.5 and -5. A
        // zero scale gives an infinite entry, since float division does not throw.
        matrixValues[0] = 1.0f / scaleX;
        // Entries 1, 3, 6 and 7 are set to zero and entry 8 to one, so any rotation, skew or
        // perspective in the input is dropped rather than inverted.
        matrixValues[1] = 0.0f;
        matrixValues[2] = ((((float[])(this.target))[2] / scaleX) * -1.0f);
        matrixValues[3] = 0.0f;
        matrixValues[4] = 1.0f / scaleY;
        matrixValues[5] = ((((float[])(this.target))[5] / scaleY) * -1.0f);
        matrixValues[6] = 0.0f;
        matrixValues[7] = 0.0f;
        matrixValues[8] = 1.0f;
        // The constructor copies the array again, so the returned matrix does not share
        // matrixValues.
        return new CallbackDispatcher(matrixValues);
    }

    /**
     * Each of these private methods has an empty body, so calling one has no effect.
     */
    private void onTitleClickDefault(View view) {
    }

    private void onRenderFailDefault() {
    }

    private void onRenderSuccessDefault() {
    }

    private void onVideoCachedDefault() {
    }

    private void onADOpenedDefault() {
    }

    private void onADLeftApplicationDefault() {
    }

    private void onADExposureDefault() {
    }

    private void onLeftClickDefault(View view) {
    }

    private void onADClosedDefault() {
    }

    private void onRightClickDefault(View view) {
    }
}
