package p7;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/** The tree's name for RxAndroid's main-thread scheduler: it hands every call on to {@code delegate}. */
public final class b_2 extends Scheduler {
  public final Scheduler delegate;

  public b_2(Scheduler delegate) {
    this.delegate = delegate;
  }

  @Override
  public Worker createWorker() {
    return delegate.createWorker();
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    return delegate.scheduleDirect(run, delay, unit);
  }
}
