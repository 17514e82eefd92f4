package tasks

import io.reactivex.rxjava3.disposables.Disposable

/** Keeps [disposable] in this container, so it is disposed with it (RxKotlin's plusAssign). */
fun q7.b_2.register(disposable: Disposable) {
  add(disposable)
}
