package y7;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** The tree's name for RxJava's MaybeSwitchIfEmptySingle: source.switchIfEmpty(other). */
public final class a_2<T> extends Single<T> {
    public final MaybeSource<T> source;
    public final SingleSource<? extends T> other;

    public a_2(MaybeSource<T> source, SingleSource<? extends T> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Maybe.wrap(source).switchIfEmpty(other).subscribe(observer);
    }
}
