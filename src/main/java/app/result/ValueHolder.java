/*
 * One-method interface for any object that can hand back a stored value.
 */
package app.result;

public interface ValueHolder {
    Object getValue();
}
