/*
 * A mutable holder for a layout manager. The field starts null until assigned.
 */
package scroll;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

public final class LayoutManagerRef {
    public DiscreteScrollLayoutManager manager;
}
