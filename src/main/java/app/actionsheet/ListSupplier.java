package app.actionsheet;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Indexes 0, 1 and 2 return Unit. Any other index returns a new empty ArrayList on each call.
 */
public final class ListSupplier implements Function0 {
    public final int index;

    public ListSupplier(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        int i10 = this.index;
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 2) {
                    return new ArrayList();
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
