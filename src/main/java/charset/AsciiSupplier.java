package charset;

import kotlin.jvm.functions.Function0;

import q7.e_2;

/**
 * Type 0 gives the US-ASCII charset; every other type gives a new object built from u7.a_2.b.
 */
public final class AsciiSupplier implements Function0 {
    public final int type;

    public AsciiSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CharsetLookup.forName2("US-ASCII");
            default:
                u7.a_2.e_2 decoder = u7.a_2.b;
                return new e_2(decoder);
        }
    }
}
