package stark.common.basic.utils;

// Stand-in for the maker's SDK class stark.common.basic.utils.RxUtil: doBackground runs on RxJava's
// io scheduler, each value reaches accept on the main thread (a main-Looper Handler, as rxandroid
// is not served). A null value, or an error before any value, reaches accept as null, so the
// callers' failure branches run.

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    private static final Object NULL = new Object();

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter) throws Exception;

        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> Disposable create(@NonNull Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean delivered = new AtomicBoolean();
        return Observable.<Object>create(emitter -> callback.doBackground(new NullableEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .subscribe(value -> {
                    delivered.set(true);
                    T t = value == NULL ? null : (T) value;
                    main.post(() -> callback.accept(t));
                }, error -> {
                    error.printStackTrace();
                    if (!delivered.getAndSet(true)) main.post(() -> callback.accept(null));
                });
    }

    /** Lets onNext(null) through as a marker instead of RxJava's NullPointerException. */
    private static final class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object> inner;

        NullableEmitter(ObservableEmitter<Object> inner) {
            this.inner = inner;
        }

        @Override
        public void onNext(T value) {
            inner.onNext(value == null ? NULL : value);
        }

        @Override
        public void onError(Throwable error) {
            inner.onError(error);
        }

        @Override
        public void onComplete() {
            inner.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            inner.setDisposable(d);
        }

        @Override
        public void setCancellable(io.reactivex.rxjava3.functions.Cancellable c) {
            inner.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return inner.isDisposed();
        }

        @NonNull
        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return inner.tryOnError(t);
        }
    }
}
