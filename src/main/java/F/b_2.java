package F;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The decompiled name of merged RxKotlin statics: {@code n} is plusAssign, {@code p} / {@code q}
 * are subscribeBy(onSuccess / onNext) with the default error handler; {@code h} is kotlin's to.
 */
public final class b_2 {
  private b_2() {}

  public static void n(DisposableContainer container, Disposable disposable) {
    container.add(disposable);
  }

  public static <T> Disposable p(Single<T> single, Function1<? super T, ?> onSuccess) {
    return single.subscribe(onSuccess::invoke, b_2::onErrorStub);
  }

  public static <T> Disposable q(Observable<T> observable, Function1<? super T, ?> onNext) {
    return observable.subscribe(onNext::invoke, b_2::onErrorStub);
  }

  public static <A, B> Pair<A, B> h(A first, B second) {
    return new Pair<>(first, second);
  }

  private static void onErrorStub(Throwable throwable) {
    RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
  }
}
