package B7;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** The tree's name for RxJava's SingleSubscribeOn: source.subscribeOn(scheduler). */
public final class m_2<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public m_2(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
