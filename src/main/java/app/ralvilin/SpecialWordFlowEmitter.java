/*
 * Calls the given emit callback exactly once with "ralviLinSpecialWord", discards the callback's
 * result and returns Unit.
 */
package app.ralvilin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialWordFlowEmitter implements Function1 {
  @Override
  public final Object invoke(Object o) {
    Function1 emit = (Function1) o;
    Intrinsics.checkNotNullParameter(emit, "emit");
    emit.invoke("ralviLinSpecialWord");
    return Unit.INSTANCE;
  }
}
