/*
 * One object can act as an RxJava Consumer, where the target's result is dropped, or as a
 * Function, where the result is returned; the same target runs either way.
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Hands an Rx Consumer or Function call on to a Function1. */
public final class PurchaseAdapter implements Consumer<Object>, Function<Object, Object> {
    public final int kind;
    public final Function1 target;

    public PurchaseAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        this.target.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return this.target.invoke(value);
    }
}
