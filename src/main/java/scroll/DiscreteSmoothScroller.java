/*
 * A smooth scroller for a DiscreteScrollLayoutManager. It takes its direction, distance and
 * duration from the manager rather than from the target view.
 */
package scroll;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

public final class DiscreteSmoothScroller extends LinearSmoothScroller {

    public final DiscreteScrollLayoutManager manager;

    public DiscreteSmoothScroller(DiscreteScrollLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int target) {
        // The target index is ignored, and the vector comes from the manager's current state.
        return new PointF(
                manager.o.horizontalShare(manager.k),
                manager.o.verticalShare(manager.k));
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // The time is manager.r scaled by the absolute value of dx over manager.h, with that ratio
        // clamped to 0.01 to 1. With h at 1000, dx 250 gives 0.25r and dx 5 gives 0.01r.
        return (int) (Math.max(0.01f, Math.min(Math.abs(dx), manager.h) / ((float) manager.h)) * manager.r);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPref) {
        // Both offsets use the negated value, whatever view or snap preference is passed.
        return manager.o.horizontalShare(-manager.k);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPref) {
        return manager.o.verticalShare(-manager.k);
    }
}
