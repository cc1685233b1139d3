// Stand-in for CameraX's future-resolver contract under the name R.SwitchingCallback implements; no
// member is used beyond CallbackToFutureAdapter.Resolver's.
package R;

public interface CompleterSource {
}
