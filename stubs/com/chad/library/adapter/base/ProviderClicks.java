// Stand-in for BRVAH's item click and long-click steps of BaseProviderMultiAdapter (obfuscated e and g
// in the code; the served jar keeps them private): the row's provider gets the click. It sits in BRVAH's
// package to reach the adapter's protected getItemProvider.
package com.chad.library.adapter.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ProviderClicks {
    public static void click(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View view) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        adapter.getItemProvider(holder.getItemViewType()).onClick(holder, view, adapter.getData().get(pos), pos);
    }

    public static boolean longClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View view) {
        int pos = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        return adapter.getItemProvider(holder.getItemViewType()).onLongClick(holder, view, adapter.getData().get(pos), pos);
    }
}
