/*
 * A no-op Function0 that only returns Unit, for a button without an action.
 */
package app.actionsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default dialog button action: does nothing. */
public final class DefaultNegativeCallback implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
