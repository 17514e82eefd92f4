package rxoperators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/** Shim: Observable.observeOn. */
public final class ObserveOnStream<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Scheduler scheduler;

    public ObserveOnStream(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
