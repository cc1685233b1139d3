package com.stark.picselect.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the stark picselect SDK's grid decoration: an even gap between the cells of a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int pos = parent.getChildAdapterPosition(view);
        if (pos < 0) return;
        int col = pos % span;
        // Each cell gives up the same total width, so the columns stay equal.
        outRect.left = col * spacing / span;
        outRect.right = spacing - (col + 1) * spacing / span;
        if (pos >= span) outRect.top = spacing;
    }
}
