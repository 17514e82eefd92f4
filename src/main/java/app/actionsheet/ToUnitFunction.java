package app.actionsheet;

import kotlin.Unit;

/** Kind 0: maps any value to Unit. */
public final class ToUnitFunction implements functions.Function1 {
    public final int kind;

    public ToUnitFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
