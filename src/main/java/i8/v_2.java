package i8;

import java.util.List;

import kotlin.text.StringsKt;

/** Shim: kotlin.text.StringsKt statics under the name the decompiled code uses. */
public final class v_2 {
    private v_2() {
    }

    /** isBlank */
    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence b0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(delimiters) with ignoreCase = false and no limit */
    public static List<String> V(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim (also under this name) */
    public static CharSequence c0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** removePrefix */
    public static String R(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String S(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** indexOf(string, startIndex, ignoreCase); the mask is unused */
    public static int J(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean C(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
