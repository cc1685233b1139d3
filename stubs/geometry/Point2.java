// Stand-in for an animation library's point (under an invented package), a field type of
// transform.ScaleAnimState; no member of it is used.
package geometry;

public class Point2 {
}
