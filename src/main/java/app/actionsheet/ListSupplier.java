/*
 * Supplier keyed by index: 0, 1 and 2 return Unit, while any other index returns a new empty
 * ArrayList on each call, so callers never share one.
 */
package app.actionsheet;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int index;

    public ListSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return new ArrayList();
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
