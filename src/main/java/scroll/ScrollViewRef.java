/*
 * Holds one DiscreteScrollView in a final field set at construction.
 */
package scroll;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ScrollViewRef {
    public final DiscreteScrollView view;

    public ScrollViewRef(DiscreteScrollView view) {
        this.view = view;
    }
}
