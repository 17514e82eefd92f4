package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** The tree's name for RxJava's SingleJust: Single.just(value). */
public final class h_2<T> extends Single<T> {
    public final T value;

    public h_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.just(value).subscribe(observer);
    }
}
