package com.stark.ve.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import filter.FilterItem;

/**
 * Plain stand-in for the maker's video-editor kit filter list adapter (com.stark.ve): c is the
 * selected position; each row shows the filter's name.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    public int c;

    public FilterAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem item) {
        holder.setText(android.R.id.text1, item.name);
        holder.itemView.setSelected(holder.getBindingAdapterPosition() == c);
    }
}
