/*
 * Lets a Kotlin Function1 act as an RxJava error Consumer: each throwable goes to target, and
 * target's result is dropped.
 */
package app.actionsheet;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands an Rx error on to a Function1. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final Function1 target;

    public ErrorHandler(Function1 target) {
        this.target = target;
    }

    @Override
    public void accept(Throwable throwable) {
        this.target.invoke(throwable);
    }
}
