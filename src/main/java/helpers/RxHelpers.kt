package helpers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/** Adds the subscription to the container (a view's or activity's disposables). */
operator fun DisposableContainer.plusAssign(disposable: Disposable) {
  add(disposable)
}

fun <T : Any> Observable<T>.subscribeBy(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }

fun <T : Any> Single<T>.subscribeBy(onSuccess: (T) -> Unit): Disposable = subscribe { value -> onSuccess(value) }

