// Stand-in for rxandroid 3's MainThreadDisposable (rxandroid is not served, and its onDispose is
// protected where app.runnables.RunnableDispatcher kind 0 calls it): dispose runs onDispose once, on
// the main thread.
package io.reactivex.rxjava3.android;

import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    @Override
    public final boolean isDisposed() {
        return unsubscribed.get();
    }

    @Override
    public final void dispose() {
        if (unsubscribed.compareAndSet(false, true)) {
            // Off the main thread rxandroid schedules onDispose through
            // AndroidSchedulers.mainThread(); this stub posts it to a main-looper Handler.
            if (Looper.myLooper() == Looper.getMainLooper()) onDispose();
            else new android.os.Handler(Looper.getMainLooper()).post(new app.runnables.RunnableDispatcher(this, 0));
        }
    }

    public abstract void onDispose();
}
