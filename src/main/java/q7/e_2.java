package q7;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The tree's name for RxJava's RunnableDisposable: a Disposable that runs its Runnable once when
 * disposed ({@code new e_2(u7.a_2.b)} is Disposable.empty()).
 */
public final class e_2 extends AtomicReference<Runnable> implements Disposable {
  public e_2(Runnable runnable) {
    super(runnable);
  }

  @Override
  public void dispose() {
    Runnable runnable = getAndSet(null);
    if (runnable != null) {
      runnable.run();
    }
  }

  @Override
  public boolean isDisposed() {
    return get() == null;
  }
}
