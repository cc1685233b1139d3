package com.stark.picselect.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.adapter.PictureSelectItemAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

import app.dispatch2.MediaLoader;
import app.dispatch2.SelectedMedia;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the stark picselect SDK's own picker screen: a grid of the pictures (a tap
 * selects, "预览" opens MaterialPreviewActivity). The app uses its own PicVideoSelActivity; this
 * one is reached only through the SDK glue (app.callback.CallbackDispatcher, R.SwitchingCallback).
 */
public class PictureSelectActivity extends BaseSelectActivity {

    private PictureSelectItemAdapter adapter;

    /** Loads the device's pictures into the shared list and hands them on. */
    public static void a(PictureSelectActivity activity, ObservableEmitter emitter) {
        ArrayList<SelectMediaEntity> items = MediaLoader.loadMedia(activity, 1);
        emitter.onNext(items);
        emitter.onComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        setContentView(grid);
        showLoadingDialog();
        Observable.create(e -> a(this, e)).subscribeOn(Schedulers.io()).subscribe(items -> runOnUiThread(() -> {
            SelectedMedia.allItems = (ArrayList<SelectMediaEntity>) items;
            adapter = new PictureSelectItemAdapter(this, SelectedMedia.allItems);
            adapter.itemClickListener = (pos, item) -> refreshAllPosition();
            adapter.choiceListener = (pos, item) -> goPreview(0, pos);
            grid.setAdapter(adapter);
            dismissLoadingDialog();
        }));
    }

    public void goPreview(int tab, int position) {
        MaterialPreviewActivity.choiceMaterialListener = this::refreshAllPosition;
        MaterialPreviewActivity.start(this, tab, position);
    }

    public void refreshAllPosition() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
