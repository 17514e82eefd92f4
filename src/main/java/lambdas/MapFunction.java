/*
 * Lets a Kotlin lambda serve as an RxJava map step.
 */
package lambdas;

import io.reactivex.rxjava3.functions.Function;

/** An RxJava Function that hands each value to a Kotlin function (kind 4: map a text to its reader). */
public final class MapFunction implements Function<Object, Object> {
  public final int kind;
  public final kotlin.jvm.functions.Function1<Object, ?> function;

  @SuppressWarnings("unchecked")
  public MapFunction(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
    this.kind = kind;
    // The cast is unchecked, so a function for another input type fails only when apply passes it
    // a value it cannot take.
    this.function = (kotlin.jvm.functions.Function1<Object, ?>) function;
  }

  @Override
  public Object apply(Object value) {
    // An exception from the function leaves apply and, inside an rx operator such as map, ends the
    // stream with onError.
    return function.invoke(value);
  }
}
