package i8;

import kotlin.text.StringsKt;

/** Shim: kotlin.text.StringsKt (StringsJVM) statics under the name the decompiled code uses. */
public final class t_2 {
    private t_2() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean t(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean B(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(oldValue, newValue): literal, case-sensitive */
    public static String y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
