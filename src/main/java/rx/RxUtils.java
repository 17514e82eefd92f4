package rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

import kotlin.jvm.functions.Function1;

import observers.CallbackObserver;

/** Rx helpers of the input dialog (as app.rx.RxUtils). */
public final class RxUtils {
    private RxUtils() {
    }

    public static <T> CallbackObserver subscribeEach(Observable<T> observable, Function1 onNext) {
        return new CallbackObserver(app.rx.RxUtils.subscribeEvents(observable, onNext));
    }

    public static <T> Disposable subscribeSingle(Single<T> single, Function1 onSuccess) {
        return app.rx.RxUtils.subscribe(single, onSuccess);
    }

    public static void addTo(DisposableContainer bag, Disposable disposable) {
        bag.add(disposable);
    }
}
