/*
 * Lets a Kotlin Function1 serve as an RxJava error callback, such as the onError argument of
 * subscribe; the target's return value is discarded.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands an Rx error on to a Function1. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Function1 target;

    public ErrorConsumer(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable throwable) {
        this.target.invoke(throwable);
    }
}
