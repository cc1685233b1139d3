/*
 * Binds each TextColorBean to a colored swatch by tinting the item background's GradientDrawable.
 * A check image is shown only on the selected item, and a grey border is added only for pure
 * white.
 */
package flc.ast.adapter;

import bean.TextColorBean;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemBgColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgColorAdapter extends BaseDBRVAdapter<TextColorBean, ItemBgColorBinding> {
    public BgColorAdapter() {
        super(R.layout.item_bg_color, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemBgColorBinding> baseDataBindingHolder, TextColorBean colorItem) {
        super.convert(baseDataBindingHolder, colorItem);
        GradientDrawable gradientDrawable = (GradientDrawable) baseDataBindingHolder.getDataBinding().colorLayout.getBackground();
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so each
        // color must be a valid color string such as "#FF0000".
        gradientDrawable.setColor(Color.parseColor(colorItem.color));
        if (colorItem.selected) {
            baseDataBindingHolder.getDataBinding().colorImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the item's layout size the same whether or not it
            // is selected.
            baseDataBindingHolder.getDataBinding().colorImage.setVisibility(View.INVISIBLE);
        }
        // The match is exact and case-sensitive, so "#ffffff" gets no border.
        if (colorItem.color.equals("#FFFFFF")) {
            gradientDrawable.setStroke(1, Color.parseColor("#D8D8D8"));
        } else {
            // The stroke is cleared explicitly because holders are reused, and a border left from
            // an earlier white item would otherwise remain.
            gradientDrawable.setStroke(0, 0);
        }
    }
}
