package B7;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** The tree's name for RxJava's SingleObserveOn: {@code new j_2<>(source, scheduler)} is source.observeOn(scheduler). */
public final class j_2<T> extends Single<T> {
  public final SingleSource<T> source;
  public final Scheduler scheduler;

  public j_2(SingleSource<T> source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super T> observer) {
    Single.wrap(source).observeOn(scheduler).subscribe(observer);
  }
}
