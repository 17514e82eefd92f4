package tasks

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Keeps [disposable] in this container, so it is disposed with it (RxKotlin's plusAssign). */
fun CompositeDisposable.register(disposable: Disposable) {
  add(disposable)
}
