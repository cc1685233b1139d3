// Stand-in for an animation library's transform contract (under an invented package) that
// transform.ScaleAnimState implements; no member is used.
package transform;

public interface Transform {
}
