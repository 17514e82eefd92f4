package A7;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/** The tree's name for RxJava's ObservableDoOnEach with only onNext: source.doOnNext(onNext). */
public final class g<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final Consumer onNext;

    public g(ObservableSource<T> source, Consumer onNext) {
        this.source = source;
        this.onNext = onNext;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnNext(onNext).subscribe(observer);
    }
}
