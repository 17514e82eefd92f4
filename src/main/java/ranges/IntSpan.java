/*
 * A plain pair with no check that first ≤ last; IntSpan(3, 5) covers 3, 4 and 5.
 */
package ranges;

/** An int range from first to last (inclusive). */
public final class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
