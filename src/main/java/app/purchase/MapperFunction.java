/*
 * The same Boolean bridge as FunctionPredicate but with no kind field; a null or non-Boolean
 * result from the target throws from test().
 */
package app.purchase;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

/** Hands an Rx Predicate call on to a Function1 that answers a Boolean. */
public final class MapperFunction implements Predicate<Object> {
    public final Function1 target;

    public MapperFunction(Function1 target) {
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) target.invoke(value);
    }
}
