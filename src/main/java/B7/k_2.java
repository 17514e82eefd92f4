package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The tree's name for RxJava's SingleOnErrorReturn: source.onErrorReturn(valueSupplier). */
public final class k_2<T> extends Single<T> {
    public final SingleSource<?> source;
    public final Function valueSupplier;

    public k_2(SingleSource<?> source, Function valueSupplier) {
        this.source = source;
        this.valueSupplier = valueSupplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        ((Single) Single.wrap(source)).onErrorReturn(valueSupplier).subscribe(observer);
    }
}
