package preconditions;

/** Shim: RxJava's ObjectHelper.requireNonNull. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
