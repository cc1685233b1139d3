package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Stand-in for the jigsaw SDK's BasePinChangTuActivity (com.stark.jigsaw): the long-picture
 * screen. It stitches the pictures handed to start() one under another (or side by side), each
 * scaled to a common width (height), shows the result in getScaleImageView(), and save() writes it
 * through the subclass's doSave() off the main thread, toasts and closes.
 */
public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private static final String EXTRA_PATHS = "pinct_paths";
    private static final String EXTRA_VERTICAL = "pinct_vertical";
    /** Longest side a single picture is decoded at, and the widest common width or height. */
    private static final int MAX_SIDE = 1080;
    public boolean isVertical = true;
    public Bitmap mRetBmp;
    private List<String> mPaths = new ArrayList<>();

    public static void start(Context context, Class<? extends BasePinChangTuActivity> clazz, ArrayList<String> paths, boolean vertical) {
        Intent intent = new Intent(context, clazz);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        intent.putExtra(EXTRA_VERTICAL, vertical);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public abstract SubsamplingScaleImageView getScaleImageView();

    /** Writes mRetBmp and returns its public Uri, or null; runs off the main thread. */
    public abstract Uri doSave();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) mPaths = paths;
        doPinTu(getIntent().getBooleanExtra(EXTRA_VERTICAL, true));
    }

    /** Stitches the pictures vertically (or horizontally) into mRetBmp and shows it. */
    public void doPinTu(boolean vertical) {
        isVertical = vertical;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(stitch(vertical));
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap == null) return;
                Bitmap old = mRetBmp;
                mRetBmp = bitmap;
                getScaleImageView().setImage(ImageSource.cachedBitmap(bitmap));
                if (old != null) old.recycle();
            }
        });
    }

    private Bitmap stitch(boolean vertical) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int common = MAX_SIDE;
        for (String path : mPaths) {
            Bitmap bitmap = ImageUtils.getBitmap(path, MAX_SIDE, MAX_SIDE);
            if (bitmap == null) continue;
            bitmaps.add(bitmap);
            common = Math.min(common, vertical ? bitmap.getWidth() : bitmap.getHeight());
        }
        if (bitmaps.isEmpty()) return null;
        int length = 0;
        for (Bitmap b : bitmaps) {
            length += Math.round(vertical ? b.getHeight() * (float) common / b.getWidth() : b.getWidth() * (float) common / b.getHeight());
        }
        Bitmap result = Bitmap.createBitmap(vertical ? common : length, vertical ? length : common, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int offset = 0;
        for (Bitmap b : bitmaps) {
            int size = Math.round(vertical ? b.getHeight() * (float) common / b.getWidth() : b.getWidth() * (float) common / b.getHeight());
            Rect dst = vertical ? new Rect(0, offset, common, offset + size) : new Rect(offset, 0, offset + size, common);
            canvas.drawBitmap(b, null, dst, null);
            offset += size;
            b.recycle();
        }
        return result;
    }

    /** Saves through doSave() off the main thread, then toasts the result and closes. */
    public void save() {
        // The app's "saving", "saved to album" and "save failed" strings.
        showDialog(getString(0x7f1002f6));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                emitter.onNext(doSave());
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                ToastUtils.showShort(uri != null ? 0x7f1002f5 : 0x7f1002f2);
                finish();
            }
        });
    }
}
