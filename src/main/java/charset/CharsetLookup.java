/*
 * Resolves charset names through the library's CharsetNameMapping tables before calling
 * Charset.forName, and holds a lazily built UTF-8 charset. A name is normalized first, then looked
 * up in the standard map and then in the extended map. The first hit replaces the name passed to
 * Charset.forName; with no hit, the caller's original name is used unchanged.
 */
package charset;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.actionsheet.CharsetSupplier;
import app.actionsheet.SupplierFactory;

import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CharsetLookup {
    /**
     * Resolved on first access through a Utf8Supplier of type 0, which calls forName("UTF-8").
     */
    public static final Lazy utf8Lazy = LazyKt.lazy(new Utf8Supplier(0));

    static {
        LazyKt.lazy(new AsciiSupplier(0));
        LazyKt.lazy(new Latin1Supplier());
        LazyKt.lazy(new CharsetSupplier(1));
        LazyKt.lazy(new SupplierFactory(1));
    }

    public static Charset forName(String charsetName) {
        Intrinsics.checkNotNullParameter(charsetName, "name");
        com.fleeksoft.charset.internal.CharsetLookup.INSTANCE.getClass();
        String lookupName = normalizeName(charsetName);
        String jvmName = (String) com.fleeksoft.charset.internal.CharsetNameMapping.INSTANCE.getStandardCharsetMapKeys().get(lookupName);
        if (jvmName == null) {
            String aliasName = (String) com.fleeksoft.charset.internal.CharsetNameMapping.INSTANCE.getExtendedCharsetMapKeys().get(lookupName);
            if (aliasName != null) {
                charsetName = aliasName;
            }
        } else {
            charsetName = jvmName;
        }
        // A name that neither map knows and that the JVM does not support makes Charset.forName
        // throw UnsupportedCharsetException.
        Charset forName = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        return forName;
    }

    /**
     * Builds the key used for both maps in forName.
     */
    public static String normalizeName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // Example: "UTF_8", "utf-8" and "Utf8" all become "utf8". Locale.ROOT keeps lowercasing
        // the same under any default locale.
        String replacedName = StringsKt.replace(StringsKt.replace(str, "-", "", false), "_", "", false);
        String casedName = replacedName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(casedName, "toLowerCase(...)");
        return casedName;
    }
}
