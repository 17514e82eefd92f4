/*
 * Compares two values by the keys the selector returns, using Kotlin's compareValues. The selector
 * runs once for each argument on every compare, so it should be cheap.
 */
package app.epub;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** compareBy(selector): orders by the selected values, nulls first. */
public final class Comparison<T> implements Comparator<T> {
    public final Function1<? super T, ? extends Comparable<?>> selector;

    public Comparison(Function1<? super T, ? extends Comparable<?>> selector) {
        this.selector = selector;
    }

    @Override
    public int compare(T a, T b) {
        return ComparisonsKt.compareValues(selector.invoke(a), selector.invoke(b));
    }
}
