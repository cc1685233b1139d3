// Stand-in for EasyAdapter's (com.lxj.easyadapter, not served) MultiItemTypeAdapter: b and a are the
// library's row click and long-click handlers (adapter.ClickListener / LongClickListener kind 0),
// which tell its item-click listener the row's position.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemClickListener;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public ItemClickListener mOnItemClickListener;

    public static void b(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(view, holder, holder.getAdapterPosition());
        }
    }

    public static boolean a(MultiItemTypeAdapter adapter, ViewHolder holder, View view) {
        return adapter.mOnItemClickListener != null
                && adapter.mOnItemClickListener.onItemLongClick(view, holder, holder.getAdapterPosition());
    }
}
