/*
 * Takes an emit callback, calls it once with the fixed string "ralviLinSpecialWord" and returns
 * Unit. An argument that is not a Function1 throws ClassCastException.
 */
package app.ralvilin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialWordFlowCollector implements Function1 {
  @Override
  public final Object invoke(Object o) {
    Function1 emit = (Function1) o;
    Intrinsics.checkNotNullParameter(emit, "emit");
    emit.invoke("ralviLinSpecialWord");
    return Unit.INSTANCE;
  }
}
