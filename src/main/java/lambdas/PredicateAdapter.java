/*
 * Lets a Kotlin function that returns Boolean serve as an RxJava filter test.
 */
package lambdas;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

/** An rx Predicate over a Kotlin function returning Boolean. */
public final class PredicateAdapter implements Predicate<Object> {
    public final int kind;
    public final Function1 function;

    public PredicateAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        // The cast unboxes the result; null or a non-Boolean throws, which rx turns into onError.
        return (Boolean) function.invoke(value);
    }
}
