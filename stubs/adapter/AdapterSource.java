// Stand-in for the EasyAdapter contract (an outside type under an invented package) that
// adapter.AdapterRef implements: the source of an adapter.
package adapter;

public interface AdapterSource {
}
