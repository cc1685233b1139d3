package com.stark.imgedit.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.model.FuncBean;

import java.util.List;

import app.filter.OnFilterSelectedListener;

/**
 * Stand-in for the image-edit SDK's FilterAdapter (com.stark.imgedit): the filter list, icon over
 * name, the selected one highlighted; a tap selects it and tells listener its position.
 */
public class FilterAdapter extends RecyclerView.Adapter<CropAdapter.Holder> {
    public OnFilterSelectedListener listener;
    private final List<FuncBean> mItems;
    private int mSelected;

    public FilterAdapter(List<FuncBean> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public CropAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CropAdapter.Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull CropAdapter.Holder holder, int position) {
        FuncBean item = mItems.get(position);
        holder.bind(item.iconRes, item.name, position == mSelected);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            mSelected = pos;
            notifyDataSetChanged();
            if (listener != null) listener.onFilterSelected(pos);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
