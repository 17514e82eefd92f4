package Q;

/** Shim: an outlined string concatenation of three parts. */
public final class K_2 {
    private K_2() {
    }

    public static String a(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
