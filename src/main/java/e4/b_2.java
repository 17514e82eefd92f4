package e4;

import java.util.Objects;

/** Shim: RxJava's ObjectHelper checks under the name the decompiled code uses. */
public final class b_2 {
    private b_2() {
    }

    /** requireNonNull(object, message) */
    public static <T> T h(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    /** verifyPositive(value, name) */
    public static int k(String name, int value) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
