package com.stark.ve.format;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.video.VideoFormat;

/**
 * Plain stand-in for the maker's video-editor kit format list adapter (com.stark.ve): c is the
 * selected position; each row shows the format's suffix.
 */
public class VideoFormatAdapter extends BaseQuickAdapter<VideoFormat, BaseViewHolder> {
    public int c;

    public VideoFormatAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoFormat item) {
        holder.setText(android.R.id.text1, item.getSuffix());
        holder.itemView.setSelected(holder.getBindingAdapterPosition() == c);
    }
}
