package charset;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the ISO-8859-1 charset, looked up through CharsetLookup.forName on every call.
 */
public final class Latin1Supplier implements Function0 {
    @Override
    public final Object invoke() {
        return CharsetLookup.forName("ISO-8859-1");
    }
}
