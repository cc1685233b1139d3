/*
 * Binds each FilterItem to a row with an icon and a label. The row at position selectedPosition
 * gets the selected text color and the selected state.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.FilterItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.ResUtil;

import filter.FilterItem;

public class VideoFilterAdapter extends BaseDBRVAdapter<FilterItem, FilterItemBinding> {
    /**
     * Starts at 0, so the first row begins selected. Rebinding is needed after this changes.
     */
    public int selectedPosition = 0;

    public VideoFilterAdapter() {
        super(R.layout.filter_item, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<FilterItemBinding> baseDataBindingHolder, FilterItem filterItem) {
        boolean selected;
        super.convert(baseDataBindingHolder, filterItem);
        int bindingAdapterPosition = baseDataBindingHolder.getBindingAdapterPosition();
        // Position 0 gets one icon and every other position gets the other.
        baseDataBindingHolder.getDataBinding().itemIcon.setImageResource(bindingAdapterPosition == 0 ? R.drawable.icon_ts_display_flag : R.drawable.icon_t0_display_flag);
        baseDataBindingHolder.getDataBinding().itemLabel.setText(filterItem.name);
        // For example, with selectedPosition 2, only the row bound at position 2 is marked
        // selected. A position of NO_POSITION (-1) matches nothing unless selectedPosition is also
        // -1.
        if (this.selectedPosition == bindingAdapterPosition) {
            selected = true;
        } else {
            selected = false;
        }
        baseDataBindingHolder.getDataBinding().itemLabel.setTextColor(ResUtil.color(selected ? R.color.text_selected : R.color.text_unselected));
        // The selected state on itemLayout lets a state-based background follow the same choice as
        // the text color.
        baseDataBindingHolder.getDataBinding().itemLayout.setSelected(selected);
    }
}
