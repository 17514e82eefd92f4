package B7;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The tree's name for RxJava's SingleFlatMap: source.flatMap(mapper). */
public final class d_2<T> extends Single<T> {
    public final SingleSource<?> source;
    public final Function mapper;

    public d_2(SingleSource<?> source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).flatMap(mapper).subscribe((SingleObserver) observer);
    }

    /** subscribeOn(scheduler) */
    public final m_2<T> e(Scheduler scheduler) {
        return new m_2<>(this, scheduler);
    }
}
