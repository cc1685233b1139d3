package flc.ast.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import listener.ItemClickListener;

/**
 * type 0 opens the preview at the clicked position; any other type refreshes all positions. Items
 * must be SelectMediaEntity or the cast throws.
 */
public final class PicVideoSelItemCallback implements ItemClickListener {
    public final int type;
    public final PicVideoSelActivity activity;

    public PicVideoSelItemCallback(PicVideoSelActivity picVideoSelActivity, int i) {
        this.type = i;
        this.activity = picVideoSelActivity;
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        switch (this.type) {
            case 0:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                this.activity.goPreview(0, i);
                return;
            default:
                SelectMediaEntity selectMediaEntity2 = (SelectMediaEntity) obj;
                this.activity.refreshAllPosition();
                return;
        }
    }
}
