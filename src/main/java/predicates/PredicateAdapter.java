package predicates;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

/** Shim: an rx Predicate over a Kotlin function returning Boolean. */
public final class PredicateAdapter implements Predicate<Object> {
    public final Function1 function;

    public PredicateAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
