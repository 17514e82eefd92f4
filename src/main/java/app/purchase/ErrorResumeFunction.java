/*
 * Fits the shape of onErrorResumeNext: the target receives the throwable and its result is passed
 * back uncast, so a wrong type fails only when the operator uses it.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Hands an error on to a Function1 that answers the Single to go on with. */
public final class ErrorResumeFunction implements Function<Throwable, Object> {
    public final int kind;
    public final Function1 target;

    public ErrorResumeFunction(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Throwable throwable) {
        return target.invoke(throwable);
    }
}
