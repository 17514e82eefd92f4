package C5;

/**
 * The tree's name for two merged kotlin stdlib statics: h = MathKt.roundToInt(Float), a =
 * ExceptionsKt.addSuppressed.
 */
public final class d_2 {
    private d_2() {
    }

    /** Rounds to the nearest int; NaN cannot be rounded and throws, as roundToInt does. */
    public static int h(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static void a(Throwable throwable, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(throwable, suppressed);
    }
}
