/*
 * Reloads the media list in doBackground and emits TRUE only as a completion marker. accept
 * ignores that value, closes the dialog and calls runInitAfterLoadData so the screen is built from
 * the new list.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import app.dispatch2.MediaLoader;
import app.dispatch2.SelectedMedia;

public final class PicVideoSelLoadCallback implements RxUtil.Callback {
    public final PicVideoSelActivity activity;

    public PicVideoSelLoadCallback(PicVideoSelActivity picVideoSelActivity) {
        this.activity = picVideoSelActivity;
    }

    @Override
    public final void accept(Object result) {
        PicVideoSelActivity picVideoSelActivity = this.activity;
        picVideoSelActivity.dismissDialog();
        PicVideoSelActivity.runInitAfterLoadData(picVideoSelActivity);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicVideoSelActivity picVideoSelActivity = this.activity;
        // Clearing empties the old list object itself, so any other reference to it also becomes
        // empty before the field is replaced.
        SelectedMedia.allItems.clear();
        // The media kind is 1 when isPic is set and 2 otherwise.
        SelectedMedia.allItems = MediaLoader.loadMedia(picVideoSelActivity.mContext, PicVideoSelActivity.isPic ? 1 : 2);
        observableEmitter.onNext(Boolean.TRUE);
    }
}
