/*
 * Adapts a Kotlin Function1 to RxJava's Consumer: accept passes each value straight to function
 * and drops its result.
 */
package adapters;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** An RxJava Consumer that hands each value to a Kotlin function (kind 2: a side effect in doOnNext). */
public final class ConsumerAdapter implements Consumer<Object> {
  public final int kind;
  public final Function1<Object, ?> function;

  @SuppressWarnings("unchecked")
  public ConsumerAdapter(int kind, Function1<?, ?> function) {
    this.kind = kind;
    // This cast is unchecked: the function must take whatever the stream emits, or invoke fails
    // with a ClassCastException.
    this.function = (Function1<Object, ?>) function;
  }

  @Override
  public void accept(Object value) {
    function.invoke(value);
  }
}
