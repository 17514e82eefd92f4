/*
 * A padding value with value equality: two handlers are equal when all four sides match. ZERO,
 * DEFAULT and NO_INSETS are one shared all-zero instance.
 */
package app.actionsheet;

/** The padding a view has before the system-bar insets are added to it. */
public final class InsetsHandler extends InitialPadding {
    public static final InsetsHandler ZERO = new InsetsHandler(0, 0, 0, 0);
    public static final InsetsHandler DEFAULT = ZERO;
    public static final InsetsHandler NO_INSETS = ZERO;

    public InsetsHandler(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    /** Kotlin default arguments: each set bit of mask (1 left, 2 top, 4 right, 8 bottom) gives 0. */
    public InsetsHandler(int left, int top, int right, int bottom, int mask) {
        // With mask 5 (bits 1 and 4), (8, 8, 8, 8) becomes (0, 8, 0, 8).
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom);
    }

    @Override
    public boolean equals(Object other) {
        // An InitialPadding that is not an InsetsHandler is never equal, even when its sides
        // match.
        if (!(other instanceof InsetsHandler)) {
            return false;
        }
        InsetsHandler o = (InsetsHandler) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "InsetsHandler(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
