// Stand-in for DiscreteScrollView's DSVOrientation.Helper (under an invented package): the axis
// arithmetic of a horizontal or vertical list; app.ads.AdHelper implements it.
package orientation;

import android.graphics.Point;

public interface AxisHelper {
    int pickForAxis(int horizontal, int vertical);

    int horizontalShare(int value);

    int verticalShare(int value);

    boolean isViewVisible(Point center, int halfWidth, int halfHeight, int endBound, int extraSpace);
}
