/*
 * Routes a view click to one of several handlers picked by kind, casting target and extra to the
 * types that handler needs. Kinds 0 to 2 forward to adapter item-click helpers, and kind 4
 * forwards to a tab-home activity handler. Kind 3 handles choosing a video quality entry in place.
 * Any other kind goes to the permission helper. The kind and both objects are fixed at
 * construction, so the creator must pair each kind with matching objects, or the casts throw
 * ClassCastException on the click.
 */
package adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

import cn.jzvd.JZDataSource;
import com.chad.library.adapter.base.ProviderClicks;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch(kind){
            case 0:
                MultiItemTypeAdapter.b((MultiItemTypeAdapter) target, (ViewHolder) extra, view);
                break;
            case 1:
                ProviderClicks.click((BaseViewHolder) target, (BaseBinderAdapter) extra, view);
                break;
            case 2:
                ProviderClicks.click((BaseViewHolder) target, (BaseProviderMultiAdapter) extra, view);
                break;
            case 3:
                {
                    final JzvdStd base = (JzvdStd) target;
                    // The clicked option's tag must be an Integer index into the data source's URL
                    // list. A missing tag throws on unboxing.
                    int position = (Integer) view.getTag();
                    JZDataSource source = base.jzDataSource;
                    source.currentUrlIndex = position;
                    // The playing position is read before the URL switch so that it can be handed
                    // over as seekToInAdvance for the new URL.
                    long currentPositionWhenPlaying = base.getCurrentPositionWhenPlaying();
                    base.jzDataSource = source;
                    base.seekToInAdvance = currentPositionWhenPlaying;
                    base.onStatePreparingChangeUrl();
                    base.titleTextView.setText(source.title);
                    TextView labelView = base.clarity;
                    JZDataSource current = base.jzDataSource;
                    labelView.setText(current.getCurrentKey().toString());
                    // Highlight the chosen entry in the option list
                    ViewGroup group = (LinearLayout) extra;
                    // Child i of the option list is taken to match URL index i, so the list must
                    // be built in the same order as the data source.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (i == base.jzDataSource.currentUrlIndex) {
                            ((TextView) group.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
                        } else {
                            ((TextView) group.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    PopupWindow popup = base.clarityPopWindow;
                    // The popup may never have been created, so it is dismissed only when present.
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
                break;
            case 4:
                BaseTabFragmentHomeActivity.onTabItemClick((BaseTabFragmentHomeActivity)target, (BaseTabFragmentHomeActivity.FragmentViewBinder) extra, view);
                break;
            // Reached by every kind other than 0 to 4, negative values included.
            default:
                StkPermissionHelper.onPermissionClick((Activity) target, (PermissionUtils.OnExplainListener.ShouldRequest) extra, view);
                break;
        }
    }
}
