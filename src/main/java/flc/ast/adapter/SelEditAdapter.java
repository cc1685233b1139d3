/*
 * Binds each SelItem to a row showing its text, with its icon drawn above the text.
 */
package flc.ast.adapter;

import app.model.SelItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemSelEditBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelEditAdapter extends BaseDBRVAdapter<SelItem, ItemSelEditBinding> {
    public SelEditAdapter() {
        super(R.layout.item_sel_edit, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSelEditBinding> baseDataBindingHolder, SelItem selItem) {
        super.convert(baseDataBindingHolder, selItem);
        baseDataBindingHolder.getDataBinding().itemText.setText(selItem.text);
        // The icon goes in the top slot. Zero in the other slots means no drawable there.
        baseDataBindingHolder.getDataBinding().itemText.setCompoundDrawablesWithIntrinsicBounds(0, selItem.iconRes, 0, 0);
    }
}
