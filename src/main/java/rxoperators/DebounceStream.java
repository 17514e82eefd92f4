package rxoperators;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import mainthread.MainThread;

/** Shim: Observable.debounce(timeout, unit, scheduler). */
public final class DebounceStream<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final long timeout;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public DebounceStream(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).debounce(timeout, unit, scheduler).subscribe(observer);
    }

    /** observeOn the Android main thread. */
    public ObserveOnStream<T> observeOn(MainThread.Scheduler mainThread) {
        return new ObserveOnStream<>(this, mainThread.get());
    }
}
