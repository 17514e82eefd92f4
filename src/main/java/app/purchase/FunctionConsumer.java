/*
 * Adapts a Kotlin Function1 to RxJava's Consumer so it can act as a value callback; whatever the
 * target returns is ignored.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands an Rx Consumer call on to a Function1. */
public final class FunctionConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 target;

    public FunctionConsumer(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        target.invoke(value);
    }
}
