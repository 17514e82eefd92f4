package x7;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** The tree's name for RxJava's CompletableToSingle: source.toSingleDefault(completionValue). */
public final class f_2<T> extends Single<T> {
    public final CompletableSource source;
    public final T completionValue;

    /** As R8 left it: the completion value (true) is a constant of the caller. */
    public f_2(CompletableSource source) {
        this(source, (T) Boolean.TRUE);
    }

    public f_2(CompletableSource source, T completionValue) {
        this.source = source;
        this.completionValue = completionValue;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Completable.wrap(source).toSingleDefault(completionValue).subscribe(observer);
    }
}
