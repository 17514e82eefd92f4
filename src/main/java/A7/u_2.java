package A7;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/** The tree's name for RxJava's ObservableSubscribeOn: source.subscribeOn(scheduler). */
public final class u_2<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final Scheduler scheduler;

    public u_2(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
