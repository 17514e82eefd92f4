package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleObserver;

import streams.SingleResult;

/** Shim: Observable.firstOrError. */
public final class FirstElement<T> extends SingleResult<T> {
    private final ObservableSource<T> source;

    public FirstElement(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Observable.wrap(source).firstOrError().subscribe(observer);
    }
}
