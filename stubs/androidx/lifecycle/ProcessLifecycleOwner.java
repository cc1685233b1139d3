// Stand-in for lifecycle-process's ProcessLifecycleOwner (not served; its delayed-pause step, called a
// here, is private in the real artifact): the app's lifecycle, paused and stopped once no activity is
// resumed or started.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    public int mStartedCounter;
    public int mResumedCounter;
    public boolean mPauseSent = true;
    public boolean mStopSent = true;

    public static LifecycleOwner get() {
        return sInstance;
    }

    public static void a(ProcessLifecycleOwner owner) {
        if (owner.mResumedCounter == 0) {
            owner.mPauseSent = true;
            owner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (owner.mStartedCounter == 0 && owner.mPauseSent) {
            owner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.mStopSent = true;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
