/*
 * A single Function1 whose behaviour is fixed by the mode chosen at construction. Mode 0 calls the
 * emit callback it receives once and returns Unit. Any other mode turns a match argument into a
 * string result.
 */
package app.ralvilin;

import com.google.android.gms.internal.ads.OB;

import i8.i_2$a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RalviLinFlowMapper implements Function1 {

  // 0 emits the special word table name; any other value joins the first two regex groups with a space.
  public final int mode;

  public RalviLinFlowMapper(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (this.mode) {
      case 0: {
        // In mode 0 the argument must be a Function1. The callback's own return value is
        // discarded, and Unit is returned.
        Function1 emit = (Function1) argument;
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("ralviLinSpecialWord");
        return Unit.INSTANCE;
      }

      default: {
        // Any non-zero mode, negative ones included, lands here and expects an i8.h_2 argument.
        // Any other type throws ClassCastException.
        i8.h_2 match = (i8.h_2) argument;
        Intrinsics.checkNotNullParameter(match, "it");
        i8.i_2 groups = match.b().a;
        return OB.d((String) ((i_2$a) groups.a()).get(1), " ", (String) ((i_2$a) groups.a()).get(2));
      }
    }
  }
}
