// Stand-in for DiscreteScrollView (com.yarolegovich, not served): a RecyclerView with a current item
// whose change it tells its listeners of (b() is the library's notifyCurrentItemChanged).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener {
        void onCurrentItemChanged(RecyclerView.ViewHolder holder, int position);
    }

    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    public int currentItem;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        for (OnItemChangedListener listener : onItemChangedListeners) listener.onCurrentItemChanged(holder, currentItem);
    }
}
