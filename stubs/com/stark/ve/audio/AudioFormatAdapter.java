package com.stark.ve.audio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Plain stand-in for the maker's video-editor kit audio format list adapter (com.stark.ve): c is the
 * selected position; each row shows the format.
 */
public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {
    public int c;

    public AudioFormatAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item) {
        holder.setText(android.R.id.text1, String.valueOf(item));
        holder.itemView.setSelected(holder.getBindingAdapterPosition() == c);
    }
}
