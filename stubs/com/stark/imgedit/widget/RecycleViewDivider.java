package com.stark.imgedit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the image-edit SDK's RecycleViewDivider (com.stark.imgedit): a gap of size pixels
 * in the given colour after every item of a horizontal list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();

    public RecycleViewDivider(Context context, int size, int color) {
        mSize = size;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, mSize, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
        }
    }
}
