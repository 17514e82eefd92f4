/*
 * A no-argument callback that does nothing and returns Unit.
 */
package app.actionsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
