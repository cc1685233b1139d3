package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.FilterItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.ResUtil;

import filter.FilterItem;

public class VideoFilterAdapter extends BaseDBRVAdapter<FilterItem, FilterItemBinding> {
    /**
     * Starts at 0, so the first filter appears selected; after changing it, items must be rebound
     * to show the new choice.
     */
    public int selectedPosition = 0;

    public VideoFilterAdapter() {
        super(2131493003, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<FilterItemBinding> baseDataBindingHolder, FilterItem filterItem) {
        boolean selected;
        super.convert(baseDataBindingHolder, filterItem);
        int bindingAdapterPosition = baseDataBindingHolder.getBindingAdapterPosition();
        baseDataBindingHolder.getDataBinding().itemIcon.setImageResource(bindingAdapterPosition == 0 ? 2131231535 : 2131231527);
        baseDataBindingHolder.getDataBinding().itemLabel.setText(filterItem.name);
        // Uses the bound position, so the highlight follows list position, not the filter item
        // itself.
        if (this.selectedPosition == bindingAdapterPosition) {
            selected = true;
        } else {
            selected = false;
        }
        baseDataBindingHolder.getDataBinding().itemLabel.setTextColor(ResUtil.color(selected ? 2131100474 : 2131100472));
        baseDataBindingHolder.getDataBinding().itemLayout.setSelected(selected);
    }
}
