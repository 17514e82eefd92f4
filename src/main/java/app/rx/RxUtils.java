/*
 * Java-callable wrappers over RxJava 3: the add variants put a disposable into a bag, and the
 * subscribe variants forward each value to a Kotlin Function1. Several names are aliases that
 * delegate to one implementation, so changing subscribe or subscribeEvents changes their aliases
 * too.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Small RxJava helpers (RxKotlin's plusAssign and subscribeBy for Java callers). */
public final class RxUtils {
    private RxUtils() {
    }

    /** Adds the disposable to the bag, so disposing the bag ends it. */
    public static void add(CompositeDisposable bag, Disposable disposable) {
        bag.add(disposable);
    }

    /** Same as add (the name other callers use). */
    public static void addDisposable(CompositeDisposable bag, Disposable disposable) {
        bag.add(disposable);
    }

    /** Same as subscribe (the name other callers use). */
    public static <T> Disposable subscribeResult(Single<T> single, Function1 onSuccess) {
        return subscribe(single, onSuccess);
    }

    /** Subscribes with onNext; an error goes to RxJava's error handler. */
    public static <T> Disposable subscribeEvents(io.reactivex.rxjava3.core.Observable<T> observable, Function1 onNext) {
        // Wrapping in OnErrorNotImplementedException matches RxJava's own handling of a missing
        // onError; with no plugin handler installed, the error is printed and passed to the
        // thread's uncaught-exception handler, which on Android ends the app.
        return observable.subscribe(onNext::invoke, error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error)));
    }

    /** Adds the disposable to the container (a CompositeDisposable). */
    public static void addTo(io.reactivex.rxjava3.disposables.DisposableContainer bag, Disposable disposable) {
        // For a CompositeDisposable that is already disposed, add disposes the new disposable at
        // once instead of keeping it.
        bag.add(disposable);
    }

    /** Same as subscribeEvents (the name other callers use). */
    public static <T> Disposable subscribeEach(io.reactivex.rxjava3.core.Observable<T> observable, Function1 onNext) {
        return subscribeEvents(observable, onNext);
    }

    /** Same as subscribe (the name other callers use). */
    public static <T> Disposable subscribeSingle(Single<T> single, Function1 onSuccess) {
        return subscribe(single, onSuccess);
    }

    /** Subscribes with onSuccess; an error goes to RxJava's error handler. */
    public static <T> Disposable subscribe(Single<T> single, Function1 onSuccess) {
        return single.subscribe(onSuccess::invoke, error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error)));
    }

    /** Subscribes onNext to each item (the text editor's text changes and clicks). */
    public static <T> Disposable subscribe(io.reactivex.rxjava3.core.Observable<T> observable, Function1<? super T, kotlin.Unit> onNext) {
        // No error callback is given, so RxJava routes an error the same way as the methods above,
        // via OnErrorNotImplementedException.
        return observable.subscribe(onNext::invoke);
    }
}
