// Stand-in for TitleBar (com.hjq.bar, not served): a frame that re-lays out on layout changes, and
// the left, title and right clicks it reports.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.widget.OnTitleBarClickListener;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public OnTitleBarClickListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Stops listening while its own layout runs; app.runnables2.Dispatcher kind 0 listens again.
        removeOnLayoutChangeListener(this);
        post(new app.runnables2.Dispatcher(this, 0));
    }
}
