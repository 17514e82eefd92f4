/*
 * The constructor always sets kind to 0; the target receives the throwable, and its uncast result
 * is what the operator continues with.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Hands an error on to a Function1 that answers the Single to go on with. */
public final class ErrorReturnFunction implements Function<Throwable, Object> {
    public final int kind;
    public final Function1 target;

    public ErrorReturnFunction(Function1 target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public Object apply(Throwable throwable) {
        return target.invoke(throwable);
    }
}
