// Stand-in for DiscreteScrollView's layout manager (com.yarolegovich, not served) as its smooth scroller
// reads it: the orientation helper o, the pending scroll k, the distance h that changes the current item
// and the time r an item takes to settle.
package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

import orientation.AxisHelper;

public class DiscreteScrollLayoutManager extends RecyclerView.LayoutManager {
    public final AxisHelper o;
    public int k;
    public int h;
    public int r = 300;

    public DiscreteScrollLayoutManager(AxisHelper orientation) {
        this.o = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
