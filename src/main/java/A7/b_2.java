package A7;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Predicate;

/** The tree's name for RxJava's ObservableAnySingle: source.any(predicate). */
public final class b_2<T> extends Single<Boolean> {
    public final ObservableSource<T> source;
    public final Predicate predicate;

    public b_2(ObservableSource<T> source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        Observable.wrap(source).any(predicate).subscribe(observer);
    }
}
