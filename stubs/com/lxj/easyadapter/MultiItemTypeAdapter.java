// Stand-in for EasyAdapter's (com.lxj.easyadapter, not served) MultiItemTypeAdapter: rows of data
// whose clicks and long clicks (adapter.ClickListener / LongClickListener kind 0, wired in
// setListener) reach its item-click listener with the position less the header rows. a and b are the
// library's long-click and click handlers.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.ClickListener;
import adapter.ItemClickListener;
import adapter.LongClickListener;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final List<T> data;
    public ItemClickListener mOnItemClickListener;
    public int headersCount;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setListener(ViewHolder holder) {
        holder.itemView.setOnClickListener(new ClickListener(0, this, holder));
        holder.itemView.setOnLongClickListener(new LongClickListener(0, this, holder));
    }

    public static void b(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, holder, holder.getAdapterPosition() - adapter.headersCount);
        }
    }

    public static boolean a(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.mOnItemClickListener != null
                && adapter.mOnItemClickListener.onItemLongClick(view, holder, holder.getAdapterPosition() - adapter.headersCount);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
