/*
 * Binds each ClothesItem to a list row by setting its drawable resource on clothesImage, after the
 * base adapter's own binding.
 */
package flc.ast.adapter;

import model.ClothesItem;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemClothesBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClothesAdapter extends BaseDBRVAdapter<ClothesItem, ItemClothesBinding> {
    public ClothesAdapter() {
        super(R.layout.item_clothes, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemClothesBinding> baseDataBindingHolder, ClothesItem clothesItem) {
        super.convert(baseDataBindingHolder, clothesItem);
        // imageRes must be a valid drawable resource id.
        baseDataBindingHolder.getDataBinding().clothesImage.setImageResource(clothesItem.imageRes);
    }
}
