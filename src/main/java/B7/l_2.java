package B7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** The tree's name for RxJava's SingleResumeNext: source.onErrorResumeNext(nextFunction). */
public final class l_2<T> extends Single<T> {
    public final SingleSource<?> source;
    public final Function nextFunction;

    public l_2(SingleSource<?> source, Function nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        ((Single) Single.wrap(source)).onErrorResumeNext(nextFunction).subscribe(observer);
    }
}
