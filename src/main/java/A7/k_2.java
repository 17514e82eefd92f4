package A7;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** The tree's name for RxJava's ObservableFilter: source.filter(predicate). */
public final class k_2<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final Predicate predicate;

    public k_2(ObservableSource<T> source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
