package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

/** The tree's name for RxJava's SingleError: Single.error(supplier). */
public final class c_2<T> extends Single<T> {
    public final Supplier<? extends Throwable> error;

    public c_2(Supplier<? extends Throwable> error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>error(error).subscribe(observer);
    }
}
