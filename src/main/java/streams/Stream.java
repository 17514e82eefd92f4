package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** Shim: an Observable; merge(a, b) is Observable.merge. */
public class Stream<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public Stream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public static <T> Stream<T> merge(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return new Stream<T>(Observable.merge(first, second));
    }
}
