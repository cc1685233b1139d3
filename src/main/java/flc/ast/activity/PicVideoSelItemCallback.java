/*
 * Routes a list item click to PicVideoSelActivity according to the type fixed when the callback
 * was built. The clicked item is cast but not otherwise used.
 */
package flc.ast.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import listener.ItemClickListener;

public final class PicVideoSelItemCallback implements ItemClickListener {
    public final int type;
    public final PicVideoSelActivity activity;

    public PicVideoSelItemCallback(PicVideoSelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // Type 0 opens the preview at the clicked position with first argument 0. Every other type
        // value refreshes all positions instead.
        switch (this.type) {
            case 0:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                this.activity.goPreview(0, position);
                return;
            default:
                SelectMediaEntity selectMediaEntity2 = (SelectMediaEntity) item;
                this.activity.refreshAllPosition();
                return;
        }
    }
}
