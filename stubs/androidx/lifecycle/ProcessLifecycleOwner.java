// Stand-in for lifecycle-process's ProcessLifecycleOwner (not served; its delayed-pause step, called a
// here, is private in the real artifact): the app's lifecycle. No activity is counted here, so the
// delayed step finds none resumed or started and pauses, then stops.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    public static LifecycleOwner get() {
        return sInstance;
    }

    public static void a(ProcessLifecycleOwner owner) {
        owner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        owner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
