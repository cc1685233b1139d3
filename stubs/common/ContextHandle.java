// Stand-in for the stark splash SDK's "go on" callback (under an invented package) that a splash-ad
// provider calls when the splash may end.
package common;

public interface ContextHandle {
    void proceed();
}
