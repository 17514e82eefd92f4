package rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import io.reactivex.rxjava3.functions.Consumer

/** Adds the subscription to a view's or activity's disposables. */
operator fun DisposableContainer.plusAssign(disposable: Disposable) {
  add(disposable)
}

/** Subscribes a function (such as the tree's Function1 handlers) to each item. */
fun <T : Any> subscribe(observable: Observable<T>, onNext: (T) -> Any?): Disposable = observable.subscribe(Consumer { onNext(it) })
