/*
 * A raw Function1 that ignores its argument and always returns Unit; kind does not affect it.
 */
package app.actionsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: maps any value to Unit. */
public final class ToUnitFunction implements Function1 {
    public final int kind;

    public ToUnitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
