// Stand-in for an animation library's point (under an invented package), a field type of
// transform.ScaleAnimState.
package geometry;

public class Point2 {
    public float x;
    public float y;
}
