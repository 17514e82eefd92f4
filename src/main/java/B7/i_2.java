package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The tree's name for RxJava's SingleMap: source.map(mapper). */
public final class i_2<T> extends Single<T> {
    public final SingleSource<?> source;
    public final Function mapper;

    public i_2(SingleSource<?> source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).map(mapper).subscribe((SingleObserver) observer);
    }
}
