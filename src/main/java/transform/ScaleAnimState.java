/*
 * Holds mutable pivot coordinates plus start and end points, typed as a Transform.
 */
package transform;

import geometry.Point2;

public final class ScaleAnimState implements Transform {

    public float pivotX;

    public float pivotY;

    public Point2 start;

    public Point2 end;
}
