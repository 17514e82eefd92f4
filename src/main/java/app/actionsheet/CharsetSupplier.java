/*
 * Supplier whose result depends on index: zero yields Unit, and any other value yields the result
 * of looking up UTF-16 through CharsetLookup.
 */
package app.actionsheet;

import charset.CharsetLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CharsetSupplier implements Function0 {
    public final int index;

    public CharsetSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (index != 0) {
            return CharsetLookup.forName("UTF-16");
        }
        return Unit.INSTANCE;
    }
}
