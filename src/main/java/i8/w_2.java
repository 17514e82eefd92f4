package i8;

import kotlin.text.StringsKt;

/** Shim: kotlin.text.StringsKt statics under the name the decompiled code uses. */
public final class w_2 {
    private w_2() {
    }

    /** last(): the last character; throws NoSuchElementException when empty */
    public static char e0(CharSequence text) {
        return StringsKt.last(text);
    }
}
