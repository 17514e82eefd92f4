/*
 * A Function0 whose type decides the value. Type 0 gives the UTF-8 charset through
 * CharsetLookup.forName, type 1 gives Unit, and any other type gives a new empty ArrayList on each
 * call.
 */
package charset;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Utf8Supplier implements Function0 {
    public final int type;

    public Utf8Supplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CharsetLookup.forName("UTF-8");
            case 1:
                return Unit.INSTANCE;
            default:
                return new ArrayList();
        }
    }
}
