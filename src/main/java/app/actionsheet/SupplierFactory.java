/*
 * Supplier keyed by index: 0 returns Unit, 1 looks up UTF-32 through CharsetLookup, and any other
 * index allocates a fresh 8192-byte buffer on every call.
 */
package app.actionsheet;

import charset.CharsetLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierFactory implements Function0 {
    public final int index;

    public SupplierFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return CharsetLookup.forName("UTF-32");
            default:
                return new byte[8192];
        }
    }
}
