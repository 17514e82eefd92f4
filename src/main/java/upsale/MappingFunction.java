/*
 * Bridges a Kotlin one-argument function into RxJava's Function so it can be handed to operators;
 * apply forwards each value and returns the function's result.
 */
package upsale;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/** An RxJava Function that hands each value to a Kotlin function (kind 1: a start click to its text). */
public final class MappingFunction implements Function<Object, Object> {
  public final int kind;
  public final Function1<Object, ?> function;

  @SuppressWarnings("unchecked")
  public MappingFunction(int kind, Function1<?, ?> function) {
    this.kind = kind;
    // The cast is unchecked, so a value of the wrong type fails with ClassCastException only
    // inside invoke.
    this.function = (Function1<Object, ?>) function;
  }

  @Override
  public Object apply(Object value) {
    return function.invoke(value);
  }
}
