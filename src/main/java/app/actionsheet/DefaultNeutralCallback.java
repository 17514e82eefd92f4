/*
 * A no-op Function0 that returns Unit; kind is stored, but invoke never reads it.
 */
package app.actionsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default dialog button action: does nothing. */
public final class DefaultNeutralCallback implements Function0<Unit> {
    public final int kind;

    public DefaultNeutralCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
