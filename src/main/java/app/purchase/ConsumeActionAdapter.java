/*
 * Raw types let it wrap any Function1 as an RxJava Function; the result is returned unchanged, and
 * anything the target throws reaches the Rx operator.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Hands an Rx Function call on to a Function1. */
public final class ConsumeActionAdapter implements Function<Object, Object> {
    public final Function1 target;

    public ConsumeActionAdapter(Function1 target) {
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        return target.invoke(value);
    }
}
