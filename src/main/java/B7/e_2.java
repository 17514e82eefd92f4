package B7;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The tree's name for RxJava's SingleFlatMapObservable: source.flatMapObservable(mapper). */
public final class e_2<T> extends Observable<T> {
    public final SingleSource<?> source;
    public final Function mapper;

    public e_2(SingleSource<?> source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Single.wrap(source).flatMapObservable(mapper).subscribe((Observer) observer);
    }
}
