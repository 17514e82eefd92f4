package V8;

/** Shim: R8 outlined helpers under the name the decompiled code uses. */
public final class b_2 {
    private b_2() {
    }

    /** One step of a hashCode chain: (acc + text.hashCode()) * multiplier. */
    public static int d(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    /** Appends an int and three strings. */
    public static void h(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value).append(first).append(second).append(third);
    }
}
