// Stand-in for BRVAH's row click and long-click steps (obfuscated BaseBinderAdapter f / e and
// BaseProviderMultiAdapter e / g in the code; the served jar keeps them private): the row's binder or
// provider gets the click with the row's data position. It sits in BRVAH's package to reach the
// provider adapter's protected getItemProvider.
package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ProviderClicks {
    public static void click(BaseViewHolder holder, BaseBinderAdapter adapter, View view) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        adapter.getItemBinder(holder.getItemViewType()).onClick(holder, view, adapter.getData().get(pos), pos);
    }

    public static boolean longClick(BaseViewHolder holder, BaseBinderAdapter adapter, View view) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        return adapter.getItemBinder(holder.getItemViewType()).onLongClick(holder, view, adapter.getData().get(pos), pos);
    }

    public static void click(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View view) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        adapter.getItemProvider(holder.getItemViewType()).onClick(holder, view, adapter.getData().get(pos), pos);
    }

    public static boolean longClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View view) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        return adapter.getItemProvider(holder.getItemViewType()).onLongClick(holder, view, adapter.getData().get(pos), pos);
    }
}
