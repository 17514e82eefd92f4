package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** The tree's name for RxJava's SingleDoOnSuccess: source.doOnSuccess(onSuccess). */
public final class b_2<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer onSuccess;

    public b_2(SingleSource<T> source, Consumer onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
