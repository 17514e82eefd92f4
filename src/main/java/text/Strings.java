package text;

/** Shim: kotlin StringsKt under the name the decompiled code uses. */
public final class Strings {
    private Strings() {
    }

    /** The part after the last '.', or the default when there is none. */
    public static String extensionOf(String fileName, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(fileName, '.', missing);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
