package A7;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** The tree's name for RxJava's ObservableElementAtMaybe at 0: source.firstElement(). */
public final class h_2<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public h_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Observable.wrap(source).firstElement().subscribe(observer);
    }
}
