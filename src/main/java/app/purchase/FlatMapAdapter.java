/*
 * Lets a Kotlin Function1 act where an RxJava operator such as flatMap expects a Function; the
 * argument and the target's result pass through without casts.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Hands an Rx Function call on to a Function1. */
public final class FlatMapAdapter implements Function<Object, Object> {
    public final int kind;
    public final Function1 target;

    public FlatMapAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        return target.invoke(value);
    }
}
