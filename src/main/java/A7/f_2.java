package A7;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.Callable;

/** The tree's name for RxJava's ObservableDefer: Observable.defer(supplier). */
public final class f_2<T> extends Observable<T> {
    public final Callable<?> supplier;

    public f_2(Callable<?> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>defer(() -> (ObservableSource<T>) supplier.call()).subscribe(observer);
    }
}
