/*
 * Routes a long click to an adapter helper picked by kind and returns that helper's result, which
 * tells Android whether the long click was consumed.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.ProviderClicks;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

public final class LongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public LongClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean onLongClick(View view) {
        switch(kind){
            case 0:
                return MultiItemTypeAdapter.a((MultiItemTypeAdapter) target, (ViewHolder) extra, view);
            case 1:
                return ProviderClicks.longClick((BaseViewHolder) target, (BaseBinderAdapter) extra, view);
            // Any kind other than 0 and 1 takes this path, so target and extra must then be a
            // BaseViewHolder and a BaseProviderMultiAdapter.
            default:
                return ProviderClicks.longClick((BaseViewHolder) target, (BaseProviderMultiAdapter) extra, view);
        }
    }
}
